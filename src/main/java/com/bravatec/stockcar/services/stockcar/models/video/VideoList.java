/*
 * Wraps the response's video array. getVideos returns null if it was never set.
 */
package com.bravatec.stockcar.services.stockcar.models.video;

import java.util.List;

/**
 * Resposta da lista de vídeos.
 */
public class VideoList {

    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}

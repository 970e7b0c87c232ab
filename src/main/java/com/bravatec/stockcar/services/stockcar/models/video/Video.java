package com.bravatec.stockcar.services.stockcar.models.video;

/**
 * Um vídeo da lista; url é o link do YouTube no formato http://www.youtube.com/embed/ID.
 */
public class Video {

    private String titulo;
    private String thumbnail;
    private String url;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

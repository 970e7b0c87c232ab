package com.bravatec.stockcar.services.playme.models;

/**
 * Canal do serviço de rádio (Gson).
 */
public class Channel {
    private String streamUrl;

    public String getStreamUrl() {
        return streamUrl;
    }
}

package com.bravatec.stockcar.services.stockcar.models.noticia;

/**
 * Foto de uma notícia; url é o endereço da imagem.
 */
public class Foto {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

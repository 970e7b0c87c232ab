package com.bravatec.stockcar.player;

/**
 * Música tocando agora no canal, como o serviço de rádio responde (Gson).
 */
public class Music {
    private String artista;
    private String musica;

    public String getArtista() {
        return artista;
    }

    public String getMusica() {
        return musica;
    }
}

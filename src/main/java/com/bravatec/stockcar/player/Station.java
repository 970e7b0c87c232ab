package com.bravatec.stockcar.player;

/**
 * Estação que o player do app toca: o endereço do stream e o tipo dela.
 */
public class Station {

    public enum Type {
        CHANNEL
    }

    private final String url;
    private final Type type;

    public Station(String url, Type type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }

    /**
     * Id do canal no serviço de rádio, tirado do nome do arquivo do stream
     * (http://playme.example/stream/{id}.mp3 -> {id}). Null quando a url está vazia.
     */
    public String getChannelId() {
        if (url == null || url.length() == 0) {
            return null;
        }

        // Ignora query e fragmento antes de pegar o nome do arquivo
        String caminho = url;
        int fim = caminho.indexOf('?');
        if (fim >= 0) {
            caminho = caminho.substring(0, fim);
        }
        fim = caminho.indexOf('#');
        if (fim >= 0) {
            caminho = caminho.substring(0, fim);
        }

        String arquivo = caminho.substring(caminho.lastIndexOf('/') + 1);
        int ponto = arquivo.lastIndexOf('.');

        return ponto > 0 ? arquivo.substring(0, ponto) : arquivo;
    }
}

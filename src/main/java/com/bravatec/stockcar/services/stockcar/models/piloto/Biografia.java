package com.bravatec.stockcar.services.stockcar.models.piloto;

/**
 * Biografia do piloto; texto é HTML.
 */
public class Biografia {

    private String texto;

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }
}

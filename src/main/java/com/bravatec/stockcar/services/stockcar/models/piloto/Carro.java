package com.bravatec.stockcar.services.stockcar.models.piloto;

/**
 * Carro do piloto; foto é a URL da imagem.
 */
public class Carro {

    private String foto;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}

package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Uma foto da galeria da etapa; foto é a URL da imagem.
 */
public class Galeria {

    private String foto;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}

/*
 * Extends Equipe with tema, vitorias and a Ficha, each behind a plain getter and setter. vitorias
 * is an int, so an unset value reads as 0 and cannot be told apart from a real zero.
 */
package com.bravatec.stockcar.services.stockcar.models.equipe;

public class DetalhesEquipe extends Equipe {

    private String tema;
    private int vitorias;
    private Ficha ficha;

    public String getTema() {
        return tema;
    }

    public void setTema(String tema) {
        this.tema = tema;
    }

    public int getVitorias() {
        return vitorias;
    }

    public void setVitorias(int vitorias) {
        this.vitorias = vitorias;
    }

    public Ficha getFicha() {
        return ficha;
    }

    public void setFicha(Ficha ficha) {
        this.ficha = ficha;
    }

}

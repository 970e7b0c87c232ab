/*
 * Holds one row of a stage grid: finishing or starting position, driver name, car number and
 * points. The accessors store and return values unchanged.
 */
package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Uma linha de grid (chegada, largada ou treino). pontos zero aparece como "N/A" na tabela.
 */
public class GridEtapa {

    private int posicao;
    private String piloto;
    private int numero;
    /**
     * Because this is an int, a missing value defaults to 0 and cannot be told apart from a real
     * zero.
     */
    private int pontos;

    public int getPosicao() {
        return posicao;
    }

    public void setPosicao(int posicao) {
        this.posicao = posicao;
    }

    public String getPiloto() {
        return piloto;
    }

    public void setPiloto(String piloto) {
        this.piloto = piloto;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getPontos() {
        return pontos;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }
}

/*
 * Plain data holder for one driver as listed inside a team: name, car number, win and point
 * totals, and two image URLs. Each setter stores its argument as given and each getter returns it,
 * with no checks or derived values.
 */
package com.bravatec.stockcar.services.stockcar.models.equipe;

/**
 * Piloto como aparece dentro de uma equipe; foto e fotocarro são URLs de imagem.
 */
public class PilotoEquipe {

    private String nome;
    private int numero;
    /**
     * The counts are primitive ints, so a value that is never set reads as 0, not null.
     */
    private int vitorias;
    private int pontos;
    private String foto;
    private String fotocarro;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getNumero() {
        return numero;
    }

    public void setNumero(int numero) {
        this.numero = numero;
    }

    public int getVitorias() {
        return vitorias;
    }

    public void setVitorias(int vitorias) {
        this.vitorias = vitorias;
    }

    public int getPontos() {
        return pontos;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getFotocarro() {
        return fotocarro;
    }

    public void setFotocarro(String fotocarro) {
        this.fotocarro = fotocarro;
    }
}

/*
 * Mutable record of one season driver: id, car number, standings position and points, photo URL,
 * team name, and pole and win counts. Every accessor is a plain get or set with no checks.
 */
package com.bravatec.stockcar.services.stockcar.models.piloto;

/**
 * Piloto da temporada. nome tem ao menos duas palavras (nome e sobrenome); equipe é o nome da
 * equipe; posicao e pontos são os da classificação do ano.
 */
public class Piloto {

    /**
     * The int fields default to 0 when never set, so a zero id, position or count may mean the
     * value is absent.
     */
    private int id;
    /**
     * setNome does not check the two-word form, so that form holds only as far as the data source
     * keeps it.
     */
    private String nome;
    private int posicao;
    private int numero;
    private int pontos;
    private String foto;
    private String equipe;
    private int poles;
    private int vitorias;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getPosicao() {
        return posicao;
    }

    public void setPosicao(int posicao) {
        this.posicao = posicao;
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

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getEquipe() {
        return equipe;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public int getPoles() {
        return poles;
    }

    public void setPoles(int poles) {
        this.poles = poles;
    }

    public int getVitorias() {
        return vitorias;
    }

    public void setVitorias(int vitorias) {
        this.vitorias = vitorias;
    }
}

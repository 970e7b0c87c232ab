/*
 * Holds a team's technical sheet as plain fields, each with a getter and setter that store any
 * value as given, with no checks or logic.
 */
package com.bravatec.stockcar.services.stockcar.models.equipe;

/**
 * Ficha técnica da equipe. nome pode trazer o patrocinador depois de " / ".
 */
public class Ficha {

    private String nome;
    private String sede;
    /**
     * The getter and setter names keep the field's underscore, as in getDiretor_executivo.
     */
    private String diretor_executivo;
    private String diretor_tecnico;
    /**
     * Being an int, an unset year reads as 0, not null, so 0 cannot be told apart from a missing
     * value.
     */
    private int ano_estreia;
    /**
     * These counts are ints too, so a sheet that never set them reports zero poles, wins and
     * titles.
     */
    private int poles;
    private int vitorias;
    private int campeonatos;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSede() {
        return sede;
    }

    public void setSede(String sede) {
        this.sede = sede;
    }

    public String getDiretor_executivo() {
        return diretor_executivo;
    }

    public void setDiretor_executivo(String diretor_executivo) {
        this.diretor_executivo = diretor_executivo;
    }

    public String getDiretor_tecnico() {
        return diretor_tecnico;
    }

    public void setDiretor_tecnico(String diretor_tecnico) {
        this.diretor_tecnico = diretor_tecnico;
    }

    public int getAno_estreia() {
        return ano_estreia;
    }

    public void setAno_estreia(int ano_estreia) {
        this.ano_estreia = ano_estreia;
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

    public int getCampeonatos() {
        return campeonatos;
    }

    public void setCampeonatos(int campeonatos) {
        this.campeonatos = campeonatos;
    }
}

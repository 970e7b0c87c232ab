package com.bravatec.stockcar.services.stockcar.models.equipe;

import java.util.List;

/**
 * Equipe da temporada. pilotos traz ao menos um piloto; a API manda as equipes já ordenadas
 * pela classificação, e o app usa a posição na lista como colocação.
 */
public class Equipe {

    private int id;
    private String nome;
    private int pontos;
    private List<PilotoEquipe> pilotos;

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

    public int getPontos() {
        return pontos;
    }

    public void setPontos(int pontos) {
        this.pontos = pontos;
    }

    public List<PilotoEquipe> getPilotos() {
        return pilotos;
    }

    public void setPilotos(List<PilotoEquipe> pilotos) {
        this.pilotos = pilotos;
    }
}

package com.bravatec.stockcar.services.stockcar.models.equipe;

import java.util.List;

/**
 * Resposta da classificação de equipes de um ano, já ordenada.
 */
public class EquipesServiceResponse {

    private List<Equipe> equipes;

    public List<Equipe> getEquipes() {
        return equipes;
    }

    public void setEquipes(List<Equipe> equipes) {
        this.equipes = equipes;
    }
}

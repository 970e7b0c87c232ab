package com.bravatec.stockcar.services.stockcar.models.equipe;

/**
 * Resposta dos detalhes de uma equipe (o nome da classe é grafado assim nos imports).
 */
public class DetalhesEquipeServiceRespose {

    private DetalhesEquipe equipe;

    public DetalhesEquipe getEquipe() {
        return equipe;
    }

    public void setEquipe(DetalhesEquipe equipe) {
        this.equipe = equipe;
    }
}

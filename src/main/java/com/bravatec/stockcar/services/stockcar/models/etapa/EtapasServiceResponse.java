package com.bravatec.stockcar.services.stockcar.models.etapa;

import java.util.List;

/**
 * Resposta da lista de etapas de um ano.
 */
public class EtapasServiceResponse {

    private List<Etapa> etapas;

    public List<Etapa> getEtapas() {
        return etapas;
    }

    public void setEtapas(List<Etapa> etapas) {
        this.etapas = etapas;
    }
}

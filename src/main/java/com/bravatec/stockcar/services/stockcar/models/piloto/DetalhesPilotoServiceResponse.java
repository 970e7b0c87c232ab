/*
 * Wraps the single driver-details object of the response. getPiloto returns null if it was never
 * set.
 */
package com.bravatec.stockcar.services.stockcar.models.piloto;

/**
 * Resposta dos detalhes de um piloto.
 */
public class DetalhesPilotoServiceResponse {

    private DetalhesPiloto piloto;

    public DetalhesPiloto getPiloto() {
        return piloto;
    }

    public void setPiloto(DetalhesPiloto piloto) {
        this.piloto = piloto;
    }
}

package com.bravatec.stockcar.services.stockcar.models.piloto;

import java.util.List;

/**
 * Resposta da lista de pilotos de um ano, na ordem da classificação.
 */
public class PilotsServiceResponse {

    private List<Piloto> pilotos;

    public List<Piloto> getPilotos() {
        return pilotos;
    }

    public void setPilotos(List<Piloto> pilotos) {
        this.pilotos = pilotos;
    }
}

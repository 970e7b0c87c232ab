/*
 * Holds the resultados list of NoticiasGloboEsporte items; it stays null until setResultados
 * stores the caller's list reference.
 */
package com.bravatec.stockcar.services.stockcar.models.noticia;

import java.util.List;

public class NoticiasGloboEsporteServiceResponse
{

    private List<NoticiasGloboEsporte> resultados;

    public List<NoticiasGloboEsporte> getResultados() {
        return resultados;
    }

    public void setResultados(List<NoticiasGloboEsporte> resultados) {
        this.resultados = resultados;
    }
}

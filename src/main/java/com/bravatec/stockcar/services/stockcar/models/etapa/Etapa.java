package com.bravatec.stockcar.services.stockcar.models.etapa;

import java.util.List;

/**
 * Etapa da temporada como vem da API. data vem no formato "yyyy-MM-dd"; grid traz a
 * classificação final e fica vazia enquanto a etapa não foi disputada.
 * proximaEtapa não vem da API: o app marca a primeira etapa sem grid (CircuitoFragment).
 */
public class Etapa {

    private int id;
    private String etapa;
    private String circuito;
    private String data;
    private String tracado;
    private List<GridEtapa> grid;
    private boolean proximaEtapa;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEtapa() {
        return etapa;
    }

    public void setEtapa(String etapa) {
        this.etapa = etapa;
    }

    public String getCircuito() {
        return circuito;
    }

    public void setCircuito(String circuito) {
        this.circuito = circuito;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTracado() {
        return tracado;
    }

    public void setTracado(String tracado) {
        this.tracado = tracado;
    }

    public List<GridEtapa> getGrid() {
        return grid;
    }

    public void setGrid(List<GridEtapa> grid) {
        this.grid = grid;
    }

    public boolean isProximaEtapa() {
        return proximaEtapa;
    }

    public void setProximaEtapa(boolean proximaEtapa) {
        this.proximaEtapa = proximaEtapa;
    }
}

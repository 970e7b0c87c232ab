/*
 * Extends Etapa with six string fields, one Horario and seven lists. Each is held in a private
 * field behind a plain getter and setter that neither checks nor copies the value.
 */
package com.bravatec.stockcar.services.stockcar.models.etapa;

import java.util.List;

public class DetalhesEtapa extends Etapa {

    private String tema;
    /**
     * Underscored field names carry into the accessors, as getVolta_virtual and getRace_edit,
     * unlike the camel-case grid fields below.
     */
    private String volta_virtual;
    private String resumo_prova;
    private String race_edit;
    private String mapa;
    private String historia;
    /**
     * A single Horario object despite the plural name; getHorarios returns it, or null when it was
     * never set.
     */
    private Horario horarios;
    /**
     * Every list starts as null, not empty, so callers must check for null before iterating. Each
     * setter stores the given list itself, so later changes to that list show through the getter.
     */
    private List<Noticia> noticias;
    private List<Galeria> galeria;
    private List<Vencedor> vencedores;
    /**
     * The three grids share the GridEtapa element type but are kept as separate lists, and nothing
     * in this class links an entry in one grid to an entry in another.
     */
    private List<GridEtapa> gridChegada;
    private List<GridEtapa> gridLargada;
    private List<GridEtapa> gridTreino;
    private List<Interesse> interesses;

    public String getTema() {
        return tema;
    }

    public void setTema(String tema) {
        this.tema = tema;
    }

    public String getVolta_virtual() {
        return volta_virtual;
    }

    public void setVolta_virtual(String volta_virtual) {
        this.volta_virtual = volta_virtual;
    }

    public String getResumo_prova() {
        return resumo_prova;
    }

    public void setResumo_prova(String resumo_prova) {
        this.resumo_prova = resumo_prova;
    }

    public String getRace_edit() {
        return race_edit;
    }

    public void setRace_edit(String race_edit) {
        this.race_edit = race_edit;
    }

    public String getMapa() {
        return mapa;
    }

    public void setMapa(String mapa) {
        this.mapa = mapa;
    }

    public String getHistoria() {
        return historia;
    }

    public void setHistoria(String historia) {
        this.historia = historia;
    }

    public Horario getHorarios() {
        return horarios;
    }

    public void setHorarios(Horario horarios) {
        this.horarios = horarios;
    }

    public List<Noticia> getNoticias() {
        return noticias;
    }

    public void setNoticias(List<Noticia> noticias) {
        this.noticias = noticias;
    }

    public List<Galeria> getGaleria() {
        return galeria;
    }

    public void setGaleria(List<Galeria> galeria) {
        this.galeria = galeria;
    }

    public List<Vencedor> getVencedores() {
        return vencedores;
    }

    public void setVencedores(List<Vencedor> vencedores) {
        this.vencedores = vencedores;
    }

    public List<GridEtapa> getGridChegada() {
        return gridChegada;
    }

    public void setGridChegada(List<GridEtapa> gridChegada) {
        this.gridChegada = gridChegada;
    }

    public List<GridEtapa> getGridLargada() {
        return gridLargada;
    }

    public void setGridLargada(List<GridEtapa> gridLargada) {
        this.gridLargada = gridLargada;
    }

    public List<GridEtapa> getGridTreino() {
        return gridTreino;
    }

    public void setGridTreino(List<GridEtapa> gridTreino) {
        this.gridTreino = gridTreino;
    }

    public List<Interesse> getInteresses() {
        return interesses;
    }

    public void setInteresses(List<Interesse> interesses) {
        this.interesses = interesses;
    }
}

package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Ponto de interesse da etapa. Só é listado por DetalhesEtapa, nenhum campo é lido pelo app.
 */
public class Interesse {

}

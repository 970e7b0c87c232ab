package com.bravatec.stockcar.services.stockcar.models.etapa;

/**
 * Notícia ligada à etapa. Só é listada por DetalhesEtapa, nenhum campo é lido pelo app.
 */
public class Noticia {

}

package com.bravatec.stockcar.services.stockcar.models.piloto;

/**
 * Especialidade do piloto. Só é listada por DetalhesPiloto, nenhum campo é lido pelo app.
 */
public class Especialidade {

}

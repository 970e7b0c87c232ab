/*
 * Holds three int values with plain accessors and is Serializable; unset values read as 0.
 */
package com.bravatec.stockcar.services.stockcar.models.piloto;

import java.io.Serializable;

public class Habilidades implements Serializable {

	/**
	 * Pinned so serialized forms stay readable after compatible edits; changing it makes older
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = -6938081439963472330L;
	
	private int frequencia;
	private int velocidade;
	private int vitoria;

	public int getFrequencia() {
		return frequencia;
	}

	public void setFrequencia(int frequencia) {
		this.frequencia = frequencia;
	}

	public int getVelocidade() {
		return velocidade;
	}

	public void setVelocidade(int velocidade) {
		this.velocidade = velocidade;
	}

	public int getVitoria() {
		return vitoria;
	}

	public void setVitoria(int vitoria) {
		this.vitoria = vitoria;
	}

}

package com.bravatec.stockcar.services.stockcar.models.piloto;

import java.util.List;

/**
 * Adds the driver detail fields to Piloto; list and object fields stay null until set.
 */
public class DetalhesPiloto extends Piloto {

	private String tema;
	private String apelido;
	private Biografia biografia;
	private Carro carro;
	private String capacete;
	/**
	 * idade and campeonatos are primitive ints, so they read 0 when never set.
	 */
	private int idade;
	private int campeonatos;
	/**
	 * titulos is held as text, not as a number like campeonatos.
	 */
	private String titulos;
	private String frase;
	private Habilidades habilidades;
	/**
	 * The setter stores the given list itself, and getEspecialidades returns that same reference.
	 */
	private List<Especialidade> especialidades;

	public String getTema() {
		return tema;
	}

	public void setTema(String tema) {
		this.tema = tema;
	}

	public String getApelido() {
		return apelido;
	}

	public void setApelido(String apelido) {
		this.apelido = apelido;
	}

	public Biografia getBiografia() {
		return biografia;
	}

	public void setBiografia(Biografia biografia) {
		this.biografia = biografia;
	}

	public Carro getCarro() {
		return carro;
	}

	public void setCarro(Carro carro) {
		this.carro = carro;
	}

	public String getCapacete() {
		return capacete;
	}

	public void setCapacete(String capacete) {
		this.capacete = capacete;
	}

	public int getIdade() {
		return idade;
	}

	public void setIdade(int idade) {
		this.idade = idade;
	}

	/**
	 * @return the campeonatos
	 */
	public int getCampeonatos() {
		return campeonatos;
	}

	/**
	 * @param campeonatos the campeonatos to set
	 */
	public void setCampeonatos(int campeonatos) {
		this.campeonatos = campeonatos;
	}

	/**
	 * @return the titulos
	 */
	public String getTitulos() {
		return titulos;
	}

	/**
	 * @param titulos the titulos to set
	 */
	public void setTitulos(String titulos) {
		this.titulos = titulos;
	}

	/**
	 * @return the frase
	 */
	public String getFrase() {
		return frase;
	}

	/**
	 * @param frase the frase to set
	 */
	public void setFrase(String frase) {
		this.frase = frase;
	}

	/**
	 * @return the habilidades
	 */
	public Habilidades getHabilidades() {
		return habilidades;
	}

	/**
	 * @param habilidades the habilidades to set
	 */
	public void setHabilidades(Habilidades habilidades) {
		this.habilidades = habilidades;
	}

	/**
	 * @return the especialidades
	 */
	public List<Especialidade> getEspecialidades() {
		return especialidades;
	}

	/**
	 * @param especialidades the especialidades to set
	 */
	public void setEspecialidades(List<Especialidade> especialidades) {
		this.especialidades = especialidades;
	}
}

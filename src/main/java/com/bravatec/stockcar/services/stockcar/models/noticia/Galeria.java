/*
 * Empty class with no fields or methods, so instances hold nothing.
 */
package com.bravatec.stockcar.services.stockcar.models.noticia;

public class Galeria {

}

/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.bravatec.stockcar.services.stockcar.models.noticia;

public class Resultado {

}

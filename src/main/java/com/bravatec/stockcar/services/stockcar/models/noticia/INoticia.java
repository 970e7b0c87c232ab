/*
 * Declares no methods; NoticiasGloboEsporte implements it as a marker type.
 */
package com.bravatec.stockcar.services.stockcar.models.noticia;

public interface INoticia {

}

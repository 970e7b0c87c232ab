/*
 * Declares an empty class with no fields or methods.
 */
package com.bravatec.stockcar.ui.temporada;

public class NoticiasEtapaAdapter {
}

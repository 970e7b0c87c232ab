package com.bravatec.stockcar.util;

/***
 * Classe de links
 */
public class LinkUtils {

	/**
	 * Retorna o trecho da URL que segue "embed/".
	 */
	public static String recuperaIdVideoYoutube(String urlYoutubeFrame){

		// For ".../embed/abc?x=1" the result is "abc?x=1". Without "embed/" the URL loses only its
		// first five characters.
		int posicaoEmbed = urlYoutubeFrame.indexOf("embed/");

		return urlYoutubeFrame.substring(posicaoEmbed + 6);

	}

}

/*
 * Static helpers that turn date-time strings into short display strings and month numbers into
 * three-letter Portuguese abbreviations. The four formatters follow one path: replace T with a
 * space where needed, parse with a fixed input pattern, reformat with a fixed output pattern, and
 * return an empty string on parse failure. Formatters are created per call, so nothing is shared
 * between calls.
 */
package com.bravatec.stockcar.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DataUtil {

	/**
	 * Captura ano atual.
	 *
	 */
	public static int obterAnoCorrente(){

		// Read in the device's default time zone.
		Calendar calendar = GregorianCalendar.getInstance();
		return calendar.get(Calendar.YEAR);
	}


    /***
     * Conversão de data no formato "dd/MM HH:mm"
     */
    public static  String formatarDataTHoraShort(String data){

        String dataTransformada = "";
        // Turns 2015-03-07T14:30:00 into 2015-03-07 14:30:00 so it matches the input pattern.
        String dataConvertida = data.replace("T", " ");

        // Parsing ignores trailing text such as a zone offset and reads the value in the default
        // zone; a value without seconds fails. Example: 2015-03-07T14:30:00 gives 07/03 14:30.
        SimpleDateFormat dataFormatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dataFormatoSaida   = new SimpleDateFormat("dd/MM HH:mm");
        Date dataParser = null;

        try {
             dataParser = dataFormatoEntrada.parse(dataConvertida);
            dataTransformada = dataFormatoSaida.format(dataParser);

        } catch (ParseException e) {
            // The stack trace is printed and the initial empty string is returned, not null.
            e.printStackTrace();

        }

        return  dataTransformada;
    }

    /***
     * Conversão de data no formato "dd/MM"
     */
    public static  String formatarDataShort(String data){

        String dataTransformada = "";

        SimpleDateFormat dataFormatoEntrada = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dataFormatoSaida   = new SimpleDateFormat("dd/MM");
        Date dataParser = null;

        try {
            // Takes a date only, so 2015-03-07 gives 07/03; a longer value like
            // 2015-03-07T14:30:00 also parses because trailing text is ignored.
            dataParser = dataFormatoEntrada.parse(data);
            dataTransformada = dataFormatoSaida.format(dataParser);

        } catch (ParseException e) {
            e.printStackTrace();

        }

        return  dataTransformada;
    }


    /***
     * Conversão de data no formato "dd/MM/yyyy"
     */
    public static  String formatarDataFull(String data){

        String dataTransformada = "";
        String dataConvertida = data.replace("T", " ");

        SimpleDateFormat dataFormatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Example: 2015-03-07T14:30:00 gives 07/03/2015, dropping the time.
        SimpleDateFormat dataFormatoSaida   = new SimpleDateFormat("dd/MM/yyyy");
        Date dataParser = null;

        try {
            dataParser = dataFormatoEntrada.parse(dataConvertida);
            dataTransformada = dataFormatoSaida.format(dataParser);

        } catch (ParseException e) {
            e.printStackTrace();

        }

        return  dataTransformada;
    }

    /***
     * Conversão de hora no formato "HH:mm"
     */
    public static  String formatarHoraShort(String data){

        String horaTransformada = "";
        String dataConvertida = data.replace("T", " ");

        SimpleDateFormat dataFormatoEntrada = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Example: 2015-03-07T14:30:00 gives 14:30.
        SimpleDateFormat horaFormatoSaida   = new SimpleDateFormat("HH:mm");
        Date horaParser = null;

        try {
            horaParser = dataFormatoEntrada.parse(dataConvertida);
            horaTransformada = horaFormatoSaida.format(horaParser);

        } catch (ParseException e) {
            e.printStackTrace();

        }

        return  horaTransformada;
    }

    public static String retornaMesAbreviado(String mes){

        String mesAbreviado = "";
        // Integer.valueOf throws NumberFormatException for text that is not a plain integer; 03
        // parses as 3 and gives MAR, while numbers outside 1 to 12 match no case and return an
        // empty string.
        switch(Integer.valueOf(mes)){
            case 1:
                mesAbreviado = "JAN";
                break;
            case 2:
                mesAbreviado = "FEV";
                break;
            case 3:
                mesAbreviado = "MAR";
                break;
            case 4:
                mesAbreviado = "ABR";
                break;
            case 5:
                mesAbreviado = "MAI";
                break;
            case 6:
                mesAbreviado = "JUN";
                break;
            case 7:
                mesAbreviado = "JUL";
                break;
            case 8:
                mesAbreviado = "AGO";
                break;
            case 9:
                mesAbreviado = "SET";
                break;
            case 10:
                mesAbreviado = "OUT";
                break;
            case 11:
                mesAbreviado = "NOV";
                break;
            case 12:
                mesAbreviado = "DEZ";
                break;


        }

        return mesAbreviado;

    }


}

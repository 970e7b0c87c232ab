/*
 * Plain JUnit tests of the DataUtil date formatters and the month abbreviation lookup; no Android
 * class is involved.
 */
package com.bravatec.stockcar.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Regras dos formatos de data; JUnit puro, nenhuma classe do Android envolvida. */
public class DataUtilTest {

    @Test
    public void formatosDeDataAPartirDoTextoDaApi() {
        String data = "2015-03-07T14:30:00";
        // From 2015-03-07T14:30:00 the short form gives day/month and time, the full form the
        // whole date, and the hour form only the time.
        assertEquals("07/03 14:30", DataUtil.formatarDataTHoraShort(data));
        assertEquals("07/03/2015", DataUtil.formatarDataFull(data));
        assertEquals("14:30", DataUtil.formatarHoraShort(data));
        assertEquals("07/03", DataUtil.formatarDataShort("2015-03-07"));
        // O texto depois dos segundos (ou da data) é ignorado
        assertEquals("07/03 14:30", DataUtil.formatarDataTHoraShort("2015-03-07T14:30:00-03:00"));
        // Given a full date-time, the short date still keeps only day and month.
        assertEquals("07/03", DataUtil.formatarDataShort(data));
    }

    @Test
    public void dataIlegivelDaTextoVazio() {
        // A date in day/month/year order cannot be read, so the result is an empty string rather
        // than an exception.
        assertEquals("", DataUtil.formatarDataTHoraShort("07/03/2015"));
        // The full formatter requires the time part, so a bare date gives an empty string.
        assertEquals("", DataUtil.formatarDataFull("2015-03-07"));
        assertEquals("", DataUtil.formatarHoraShort(""));
        assertEquals("", DataUtil.formatarDataShort("sem data"));
    }

    @Test
    public void mesAbreviadoDe1a12EVazioForaDaFaixa() {
        String[] meses = {"JAN", "FEV", "MAR", "ABR", "MAI", "JUN", "JUL", "AGO", "SET", "OUT", "NOV", "DEZ"};
        for (int mes = 1; mes <= 12; mes++) {
            assertEquals(meses[mes - 1], DataUtil.retornaMesAbreviado(String.valueOf(mes)));
        }
        // A month with a leading zero, "03", is accepted as March.
        assertEquals("MAR", DataUtil.retornaMesAbreviado("03"));
        // 0 and 13 fall outside 1 to 12 and give an empty string.
        assertEquals("", DataUtil.retornaMesAbreviado("0"));
        assertEquals("", DataUtil.retornaMesAbreviado("13"));
    }
}

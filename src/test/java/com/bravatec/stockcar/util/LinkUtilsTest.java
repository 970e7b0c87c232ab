/*
 * A plain JUnit test of LinkUtils.recuperaIdVideoYoutube, showing the id is whatever follows
 * "embed/", query string included.
 */
package com.bravatec.stockcar.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinkUtilsTest {

    @Test
    public void idDoVideoEOQueSegueEmbedESemEmbedPerdeSoOsCincoPrimeirosCaracteres() {
        assertEquals("Vd1GoiMelh1", LinkUtils.recuperaIdVideoYoutube("http://www.youtube.com/embed/Vd1GoiMelh1"));
        assertEquals("abc?x=1", LinkUtils.recuperaIdVideoYoutube("https://www.youtube.com/embed/abc?x=1"));
        // Without "embed/" only the first five characters are dropped: "https" goes and
        // "://youtu.be/abc" stays.
        assertEquals("://youtu.be/abc", LinkUtils.recuperaIdVideoYoutube("https://youtu.be/abc"));
    }
}

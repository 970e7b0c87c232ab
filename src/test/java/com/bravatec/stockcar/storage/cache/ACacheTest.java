/*
 * Checks that ACache entry lifetimes are in seconds. An entry saved for 1 s is read back, then
 * reads as null after 1.1 s of sleep, while one saved for 604800 s (a week) survives and is seen
 * through a second ACache.get on the same application; a key never stored reads as null.
 */
package com.bravatec.stockcar.storage.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ACacheTest {

    @Test
    public void valorEhLidoAteExpirarESomeDepois() throws InterruptedException {
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("curta", "{\"etapas\":[]}", 1);
        cache.put("etapas_2015", "semana", 604800);

        assertEquals("{\"etapas\":[]}", cache.getAsString("curta"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("curta"));
        assertEquals("semana", ACache.get(RuntimeEnvironment.getApplication()).getAsString("etapas_2015"));
        assertNull(cache.getAsString("nunca_guardada"));
    }
}

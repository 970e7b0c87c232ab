/*
 * Checks the news list at startup. The list has three items, the first row's texts and formatted
 * date match, its thumbnail loads and the progress spinner is hidden. A tap on a row fires an
 * ACTION_VIEW intent with that item's link. A second test turns the server failure switch on
 * before startup and expects the generic error in place of both the news list and the videos grid.
 * esperarImagens is public so other screens can reuse the thumbnail wait.
 */
package com.bravatec.stockcar.ui.noticias;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.servidor.ServidorApi;
import com.bravatec.stockcar.ui.HomeActivity;
import com.bravatec.stockcar.util.DataUtil;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class NoticiasFragmentTest extends TesteBase {

    @Test
    public void inicioListaAsNoticiasEOToqueAbreOPermalink() {
        HomeActivity home = abrirHome();
        RecyclerView lista = (RecyclerView) home.findViewById(R.id.lista_noticias);
        // The row assertions below read the thumbnail drawable, so the wait has to come before
        // them.
        esperarImagens(lista, R.id.thumbnail_noticia);

        assertEquals(3, lista.getAdapter().getItemCount());
        View linha = lista.getChildAt(0);
        // The expected date goes through the same DataUtil formatter with the current year. The
        // literal check below pins the dd/MM HH:mm shape independently.
        String ano = String.valueOf(DataUtil.obterAnoCorrente());
        assertEquals(Arrays.asList("Fábio Rocha vence em Curitiba e embola o campeonato",
                "Piloto da Trovão larga na pole e lidera de ponta a ponta",
                DataUtil.formatarDataTHoraShort(ano + "-05-17T16:45:00")), textos(linha));
        assertEquals("17/05 16:45", ((TextView) linha.findViewById(R.id.data_noticia)).getText().toString());
        assertNotNull(((ImageView) linha.findViewById(R.id.thumbnail_noticia)).getDrawable());
        assertFalse(visivel(home, R.id.progress));

        // Row index 1 must open the second item's permalink. getNextStartedActivity pops the
        // intent Robolectric recorded instead of launching anything.
        lista.getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://globoesporte.globo.com/motor/stock-car/noticia/2.html", intent.getDataString());
    }

    @Test
    public void falhaDoServidorMostraOErroGenericoNasNoticiasENosVideos() {
        // The switch is turned on before the activity starts, so the very first news request
        // already fails.
        ServidorApi.simularFalha(true);
        HomeActivity home = abrirHome();
        String erro = home.getString(R.string.generic_error);
        assertErro(home, R.id.lista_noticias, erro);

        // Index 4 is videos. Its request fails on the looper, so the test waits for the error text
        // before asserting.
        tocarMenu(home, 4);
        esperar("erro dos vídeos", () -> visivel(home, R.id.texto_sem_internet));
        assertErro(home, R.id.grid_videos, erro);
    }

    /**
     * One helper checks both screens: error text visible with the generic message, the given list
     * hidden, progress hidden.
     */
    private static void assertErro(HomeActivity home, int lista, String erro) {
        assertTrue(visivel(home, R.id.texto_sem_internet));
        assertEquals(erro, ((TextView) home.findViewById(R.id.texto_sem_internet)).getText().toString());
        assertFalse(visivel(home, lista));
        assertFalse(visivel(home, R.id.progress));
    }

    /** Dá quadros ao looper até a primeira miniatura chegar do servidor pelo Picasso. */
    public static void esperarImagens(RecyclerView lista, int idImagem) {
        // Each poll advances 50 ms of main-looper time so image callbacks are delivered. The
        // condition needs at least one child and a non-null drawable on it.
        esperar("miniaturas", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return lista.getChildCount() > 0
                    && ((ImageView) lista.getChildAt(0).findViewById(idImagem)).getDrawable() != null;
        });
    }
}

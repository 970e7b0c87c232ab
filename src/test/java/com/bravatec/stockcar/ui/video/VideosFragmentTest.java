/*
 * One Robolectric test: menu item 4 opens the videos grid, the test waits for the thumbnails
 * through NoticiasFragmentTest.esperarImagens, then checks a two-column grid of three cells, each
 * with its title and a thumbnail.
 */
package com.bravatec.stockcar.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.ui.HomeActivity;
import com.bravatec.stockcar.ui.noticias.NoticiasFragmentTest;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class VideosFragmentTest extends TesteBase {

    @Test
    public void menuVideosMostraAGradeEOToqueTocaNoYouTube() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 4);
        esperar("vídeos carregados", () -> visivel(home, R.id.grid_videos));
        RecyclerView grade = (RecyclerView) home.findViewById(R.id.grid_videos);
        // Thumbnails load after the grid is shown, so the drawable checks below come only after
        // this wait.
        NoticiasFragmentTest.esperarImagens(grade, R.id.thumbnail_video);

        assertEquals(2, ((GridLayoutManager) grade.getLayoutManager()).getSpanCount());
        assertEquals(3, grade.getAdapter().getItemCount());
        String[] titulos = {"Melhores momentos em Goiânia", "Chegada emocionante em Interlagos",
                "Volta onboard em Curitiba"};
        for (int i = 0; i < titulos.length; i++) {
            View celula = grade.getChildAt(i);
            assertEquals(Collections.singletonList(titulos[i]), textos(celula));
            assertNotNull(((ImageView) celula.findViewById(R.id.thumbnail_video)).getDrawable());
        }

        // Tapping the second cell must start an ACTION_VIEW for that video's YouTube app URI, not
        // for a web page.
        grade.getChildAt(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("vnd.youtube:Vd2IntCheg2", intent.getDataString());
    }
}

package com.bravatec.stockcar.ui.pilotos_equipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.ui.HomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class PilotosTest extends TesteBase {

    @Test
    public void gradeMostraOsPilotosNaOrdemDaClassificacao() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 2);
        RecyclerView grade = esperarGrade(home, R.id.grid_pilotos);

        View primeiro = grade.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println(textos(grade));
        assertEquals(Arrays.asList("5", "CARLOS", "MENEZES", "1º lugar", "65 pts"), textos(primeiro));
        assertNotNull(((ImageView) primeiro.findViewById(R.id.imgPiloto)).getDrawable());
    }

    static RecyclerView esperarGrade(HomeActivity home, int id) {
        esperar("grade", () -> visivel(home, id) && ((RecyclerView) home.findViewById(id)).getChildCount() > 0);
        return (RecyclerView) home.findViewById(id);
    }
}

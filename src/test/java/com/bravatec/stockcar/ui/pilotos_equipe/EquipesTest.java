/*
 * Covers the teams view, reached through the spinner of the drivers-and-teams section. The grid
 * must follow standings order, and a one-driver team must hide its second driver block. Tapping a
 * team opens DetalheEquipeActivity, which shows both drivers' number, names, wins and points, the
 * team's info sheet and the footer title. abrirEquipes is package-visible so PilotosTest can reuse
 * it, and text reading comes from PilotosTest's helpers.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import static com.bravatec.stockcar.ui.pilotos_equipe.PilotosTest.esperarGrade;
import static com.bravatec.stockcar.ui.pilotos_equipe.PilotosTest.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.ui.HomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class EquipesTest extends TesteBase {

    @Test
    public void gradeMostraAsEquipesNaOrdemDaClassificacao() {
        RecyclerView grade = abrirEquipes(abrirHome());
        // Two seconds of virtual time let image loads and pending layouts finish before texts are
        // collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The whole grid is flattened into one list. Each cell gives ordinal, name, place, points,
        // then first and last name per driver; the third team contributes only one driver.
        assertEquals(Arrays.asList("1º", "Veloz Motorsport", "1º lugar", "136 pontos", "CARLOS", "MENEZES",
                "DIEGO", "ANDRADE", "2º", "Aurora Racing", "2º lugar", "101 pontos", "RAFAEL", "MOREIRA",
                "BRUNO", "TAVARES", "3º", "Trovão Competições", "3º lugar", "48 pontos", "FÁBIO", "ROCHA"),
                textos(grade));
        // Equipe de um piloto só: o segundo bloco some
        assertFalse(grade.getChildAt(2).findViewById(R.id.container_piloto_2).isShown());
    }

    @Test
    public void toqueAbreODetalheDaEquipeComPilotosEFicha() {
        HomeActivity home = abrirHome();
        // Index 1 is the second team in standings order, which is why the detail header reads "2º
        // /".
        abrirEquipes(home).getChildAt(1).performClick();
        DetalheEquipeActivity detalhe = abrirProxima(home, DetalheEquipeActivity.class);
        esperar("detalhe da equipe", () -> visivel(detalhe, R.id.scrow_view));
        // Extra virtual time lets the detail screen's images and layouts settle before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("2º /", texto(detalhe, R.id.posicao_equipe));
        assertEquals("AURORA RACING", texto(detalhe, R.id.nome_equipe_header));
        // The wins label is pluralized: one win reads "vitória", and zero uses the plural
        // "vitórias".
        assertEquals(Arrays.asList("10", "RAFAEL", "MOREIRA", "1 vitória", "61 pontos"),
                Arrays.asList(texto(detalhe, R.id.numero_piloto_1), texto(detalhe, R.id.nome_piloto_1),
                        texto(detalhe, R.id.sobrenome_piloto_1), texto(detalhe, R.id.vitorias_piloto_1),
                        texto(detalhe, R.id.pontosPiloto1)));
        assertEquals(Arrays.asList("21", "BRUNO", "TAVARES", "0 vitórias", "40 pontos"),
                Arrays.asList(texto(detalhe, R.id.numero_piloto_2), texto(detalhe, R.id.nome_piloto_2),
                        texto(detalhe, R.id.sobrenome_piloto_2), texto(detalhe, R.id.vitorias_piloto_2),
                        texto(detalhe, R.id.pontosPiloto2)));
        assertTrue(visivel(detalhe, R.id.container_piloto_2));
        assertEquals(Arrays.asList("Aurora Racing", "Campinas - SP", "Marcelo Quintela", "Renato Borges", "2004",
                "18", "25", "2"), Arrays.asList(texto(detalhe, R.id.nome_equipe_text), texto(detalhe, R.id.sede_equipe_text),
                texto(detalhe, R.id.diretor_executivo_text), texto(detalhe, R.id.diretor_tecnico_text),
                texto(detalhe, R.id.ano_estreia_text), texto(detalhe, R.id.poles_text),
                texto(detalhe, R.id.vitorias_text), texto(detalhe, R.id.campeonatos_text)));
        assertEquals("AURORA RACING / BANCO HORIZONTE", texto(detalhe, R.id.nome_equipe_footer));

        // Equipe de um piloto só: o bloco do segundo some
        esperarGrade(home, R.id.grid_equipes).getChildAt(2).performClick();
        DetalheEquipeActivity trovao = abrirProxima(home, DetalheEquipeActivity.class);
        esperar("detalhe da equipe", () -> visivel(trovao, R.id.scrow_view));
        assertEquals("3º /", texto(trovao, R.id.posicao_equipe));
        // A lone driver with one win still gets the singular label.
        assertEquals("1 vitória", texto(trovao, R.id.vitorias_piloto_1));
        assertFalse(visivel(trovao, R.id.container_piloto_2));
    }

    /**
     * Taps index 2 and waits for the drivers grid, the spinner's default choice. It then selects
     * spinner index 1 and idles so the selection's work runs before the teams grid is awaited and
     * returned.
     */
    static RecyclerView abrirEquipes(HomeActivity home) {
        tocarMenu(home, 2);
        esperarGrade(home, R.id.grid_pilotos);
        ((AppCompatSpinner) home.findViewById(R.id.toolbar_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        return esperarGrade(home, R.id.grid_equipes);
    }
}

/*
 * Tests the drivers grid and the driver detail screen. The grid must follow standings order, its
 * points label depends on screen density, and a single-word name must be handled. The detail
 * screen covers header, info sheet, speedometer values, tab switching between sheet and biography,
 * the optional phrase and a zero title count. A third test turns on server failure after the grid
 * has loaded and expects the generic error on both driver and team detail screens. esperarGrade
 * and the texto overloads are shared with EquipesTest.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.servidor.ServidorApi;
import com.bravatec.stockcar.ui.HomeActivity;
import com.bravatec.stockcar.widget.Speedometer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

public class PilotosTest extends TesteBase {

    @Test
    public void gradeMostraOsPilotosNaOrdemDaClassificacao() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 2);
        RecyclerView grade = esperarGrade(home, R.id.grid_pilotos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View primeiro = grade.getChildAt(0);
        // Row texts in layout order: car number, first name, last name, place, and the short "pts"
        // points label.
        assertEquals(Arrays.asList("5", "CARLOS", "MENEZES", "1º lugar", "65 pts"), textos(primeiro));
        assertEquals(Arrays.asList("29", "FÁBIO", "ROCHA", "3º lugar", "48 pts"), textos(grade.getChildAt(2)));
        assertNotNull(((ImageView) primeiro.findViewById(R.id.imgPiloto)).getDrawable());
        assertFalse(primeiro.findViewById(R.id.progressBarPiloto).isShown());
        // Nome de uma palavra só: o sobrenome fica vazio
        assertEquals(Arrays.asList("77", "EDUARDO", "6º lugar", "34 pts"), textos(celula(grade, 5)));

        // Em telas de densidade 2.0 ou mais os pontos vêm por extenso
        RuntimeEnvironment.setQualifiers("+xhdpi");
        // The new qualifier applies to activities built afterwards, so home is reopened to get
        // xhdpi resources.
        home = abrirHome();
        tocarMenu(home, 2);
        grade = esperarGrade(home, R.id.grid_pilotos);
        assertEquals("65 pontos", texto(grade.getChildAt(0), R.id.pontosPiloto));
    }

    @Test
    public void toqueAbreODetalheDoPilotoComFichaBiografiaEHabilidades() throws Exception {
        HomeActivity home = abrirHome();
        tocarMenu(home, 2);
        // Index 2 is the third driver in standings, matching "3º /" in the header.
        esperarGrade(home, R.id.grid_pilotos).getChildAt(2).performClick();
        DetalhePilotoActivity detalhe = abrirProxima(home, DetalhePilotoActivity.class);
        esperar("detalhe do piloto", () -> visivel(detalhe, R.id.scrow_view));

        assertEquals(Arrays.asList("3º /", "FÁBIO ROCHA", "TROVÃO COMPETIÇÕES", "29"),
                textos((View) detalhe.findViewById(R.id.nome_piloto_header).getParent().getParent()));
        // This driver has no phrase, so the phrase view stays hidden.
        assertFalse(visivel(detalhe, R.id.frase_piloto));
        assertEquals("36 anos", texto(detalhe, R.id.idade_text));
        assertEquals("TROVÃO COMPETIÇÕES", texto(detalhe, R.id.equipe_text));
        assertEquals("1", texto(detalhe, R.id.poles_text));
        assertEquals("1", texto(detalhe, R.id.vitorias_text));
        assertEquals("0", texto(detalhe, R.id.campeonatos_text));
        assertEquals("2", texto(detalhe, R.id.titulos_text));
        assertEquals("TROVÃO COMPETIÇÕES", texto(detalhe, R.id.nome_equipe_footer));
        Speedometer velocimetro = (Speedometer) detalhe.findViewById(R.id.speedometer);
        // The three speedometer values live in fields read by reflection through valor, so
        // renaming those fields breaks this check.
        assertEquals(Arrays.asList(90, 60, 65), Arrays.asList(valor(velocimetro, "valueA"),
                valor(velocimetro, "valueB"), valor(velocimetro, "valueC")));

        ToggleButton ficha = (ToggleButton) detalhe.findViewById(R.id.aba_ficha_tecnica);
        ToggleButton biografia = (ToggleButton) detalhe.findViewById(R.id.aba_biografia);
        // A second click on the active tab leaves it selected instead of toggling it off.
        biografia.performClick();
        biografia.performClick();
        assertTrue(biografia.isChecked());
        assertFalse(ficha.isChecked());
        assertFalse(visivel(detalhe, R.id.container_ficha_piloto));
        assertEquals("Fábio é o único piloto da Trovão e conhece bem a pista de Goiânia.",
                texto(detalhe, R.id.biografia_piloto).trim());
        // Switching back to the sheet hides the biography container.
        ficha.performClick();
        assertTrue(visivel(detalhe, R.id.container_ficha_piloto));
        assertFalse(visivel(detalhe, R.id.container_biografia_piloto));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Com frase, ela aparece
        esperarGrade(home, R.id.grid_pilotos).getChildAt(0).performClick();
        DetalhePilotoActivity outro = abrirProxima(home, DetalhePilotoActivity.class);
        esperar("detalhe do piloto", () -> visivel(outro, R.id.scrow_view));
        assertEquals("CARLOS MENEZES", texto(outro, R.id.nome_piloto_header));
        // The header shows the short name while the sheet shows the complete name.
        assertEquals("CARLOS MENEZES FILHO", texto(outro, R.id.nome_completo_piloto_ficha));
        assertEquals("Constância vale mais que uma vitória.", texto(outro, R.id.frase_piloto));
        assertTrue(visivel(outro, R.id.frase_piloto));

        // Sem títulos, a contagem é zero
        celula(esperarGrade(home, R.id.grid_pilotos), 5).performClick();
        DetalhePilotoActivity semTitulos = abrirProxima(home, DetalhePilotoActivity.class);
        esperar("detalhe do piloto", () -> visivel(semTitulos, R.id.scrow_view));
        assertEquals("0", texto(semTitulos, R.id.titulos_text));

        // Recriada, a activity recebe o resultado (do login ou da publicação) antes do onResume
        DetalhePilotoActivity recriada = Robolectric.buildActivity(DetalhePilotoActivity.class).create().start().get();
        recriada.onActivityResult(1, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void falhaDoServidorNosDetalhesMostraOErroGenerico() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 2);
        RecyclerView grade = esperarGrade(home, R.id.grid_pilotos);
        // The switch is turned on after the grid loaded, so only the detail request fails.
        ServidorApi.simularFalha(true);
        grade.getChildAt(0).performClick();
        DetalhePilotoActivity piloto = abrirProxima(home, DetalhePilotoActivity.class);
        esperar("erro do piloto", () -> visivel(piloto, R.id.texto_sem_internet));
        assertEquals(piloto.getString(R.string.generic_error), texto(piloto, R.id.texto_sem_internet));
        assertFalse(visivel(piloto, R.id.main_progress));

        // Failure is off while the teams grid loads and turned back on just before the tap.
        ServidorApi.simularFalha(false);
        grade = EquipesTest.abrirEquipes(home);
        ServidorApi.simularFalha(true);
        grade.getChildAt(0).performClick();
        DetalheEquipeActivity equipe = abrirProxima(home, DetalheEquipeActivity.class);
        esperar("erro da equipe", () -> visivel(equipe, R.id.texto_sem_internet));
        assertEquals(equipe.getString(R.string.generic_error), texto(equipe, R.id.texto_sem_internet));
        assertFalse(visivel(equipe, R.id.main_progress));
        // On a team error the content scroll view must stay hidden as well.
        assertFalse(visivel(equipe, R.id.scrow_view));
    }

    static RecyclerView esperarGrade(HomeActivity home, int id) {
        // Visibility alone is not enough, because a shown RecyclerView can still have no children
        // before its data arrives.
        esperar("grade", () -> visivel(home, id) && ((RecyclerView) home.findViewById(id)).getChildCount() > 0);
        return (RecyclerView) home.findViewById(id);
    }

    private static View celula(RecyclerView grade, int posicao) {
        // scrollToPosition only requests a scroll. Idling runs the layout pass; without it,
        // findViewByPosition returns null for positions off screen.
        grade.scrollToPosition(posicao);
        shadowOf(Looper.getMainLooper()).idle();
        return grade.getLayoutManager().findViewByPosition(posicao);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String texto(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField sees only fields declared on Speedometer itself. setAccessible lets getInt
     * read a non-public field.
     */
    private static int valor(Speedometer velocimetro, String campo) throws Exception {
        Field f = Speedometer.class.getDeclaredField(campo);
        f.setAccessible(true);
        return f.getInt(velocimetro);
    }
}

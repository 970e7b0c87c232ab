/*
 * Robolectric tests that open a stage from the season's circuit grid and check the details screen
 * it leads to. They cover the header, the history text, the winners table, the three result grids
 * of a past stage and the schedule of the upcoming one, the video and summary buttons, the photo
 * gallery round trip and the error shown for an unknown stage id. Every test except the indicator
 * and error ones goes through abrirEtapa, which taps the grid cell, takes the started
 * DetalhesCircuitoActivity and waits for both the content and the delayed header images. The main
 * looper is advanced by hand because clicks, page changes and image loads post work that only runs
 * when it moves.
 */
package com.bravatec.stockcar.ui.temporada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.ui.HomeActivity;
import com.bravatec.stockcar.widget.DotIndicator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class DetalhesCircuitoActivityTest extends TesteBase {

    @Test
    public void etapaPassadaMostraCabecalhoHistoriaVencedoresEAsTresGrades() {
        // Grid position 1 is the second stage, a past one. Because abrirEtapa returns only after
        // the header images arrived, the assertions below read the views without waiting.
        DetalhesCircuitoActivity detalhes = abrirEtapa(abrirHome(), 1); // São Paulo (102)

        assertEquals("Autódromo José Carlos Pace", detalhes.getSupportActionBar().getTitle().toString());
        assertEquals("12", texto(detalhes, R.id.dia_etapa));
        assertEquals("ABR", texto(detalhes, R.id.mes_etapa));
        assertEquals("SÃO PAULO", texto(detalhes, R.id.etapa_cabecalho));
        // For a past stage the header line shows the winner with "1°", while an upcoming stage
        // shows the circuit name instead (see the next test).
        assertEquals("1° CARLOS MENEZES FILHO", texto(detalhes, R.id.info_header));
        for (int imagem : new int[]{R.id.tema_circuito, R.id.tracado_cabecalho_circuito, R.id.mapa_circuito}) {
            // Each header and map image must have been resized to its own view's measured size.
            assertImagemNaView((ImageView) detalhes.findViewById(imagem));
        }

        Spanned historia = (Spanned) ((TextView) detalhes.findViewById(R.id.circuito_historia)).getText();
        // Only the first StyleSpan is taken: the history must open with a bold lead phrase, and
        // the text up to that span's end is compared.
        StyleSpan negrito = historia.getSpans(0, historia.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, negrito.getStyle());
        assertEquals("O circuito de Interlagos", historia.subSequence(0, historia.getSpanEnd(negrito)).toString());

        TableLayout vencedores = (TableLayout) detalhes.findViewById(R.id.tabela_vencedores);
        // textos flattens the table's texts in row order, so a driver with several wins is listed
        // once with each year after the name, e.g. Carlos Menezes, 2013, 2015.
        assertEquals("[Fábio Rocha, 2011, Carlos Menezes, 2013, 2015, Diego Andrade, 2014]", textos(vencedores).toString());
        // Rows alternate: even rows have no background and odd rows the light grey 0xFFF4F4F4.
        assertNull(vencedores.getChildAt(0).getBackground());
        assertEquals(0xFFF4F4F4, ((ColorDrawable) vencedores.getChildAt(1).getBackground()).getColor());
        assertNull(vencedores.getChildAt(2).getBackground());

        // A past stage shows the results container and hides the schedule container, the reverse
        // of the upcoming stage.
        assertTrue(visivel(detalhes, R.id.container_circuito_passado));
        assertFalse(visivel(detalhes, R.id.container_circuito_atual));
        ViewPager pager = (ViewPager) detalhes.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] titulos = {"Classificação final", "Treino classificatório", "Treino livre"};
        // posição, piloto, número e pontos (só a chegada pontua) da 1ª e da 4ª linha de cada grade
        String[] grades = {"[1º, Carlos Menezes Filho, 5, 25] [4º, Bruno Tavares, 21, 13]",
                "[1º, Rafael Moreira Lopes, 10, N/A] [4º, Diego Andrade, 8, N/A]",
                "[1º, Carlos Menezes Filho, 5, N/A] [4º, Fábio Rocha, 29, N/A]"};
        for (int pagina = 0; pagina < 3; pagina++) {
            // Selecting the page and idling the looper lets that page's fragment be created and
            // its RecyclerView laid out before its children are read.
            pager.setCurrentItem(pagina);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titulos[pagina], pager.getAdapter().getPageTitle(pagina).toString());
            // instantiateItem is asked for the GridClassificatorioFragment of the page, whose view
            // holds the results list.
            RecyclerView grade = (RecyclerView) ((GridClassificatorioFragment) pager.getAdapter()
                    .instantiateItem(pager, pagina)).getView().findViewById(R.id.table_content);
            // Each grid has six rows, so all six children can be read in the colour loop below.
            assertEquals(6, grade.getAdapter().getItemCount());
            assertEquals(grades[pagina], textos(grade.getChildAt(0)) + " " + textos(grade.getChildAt(3)));
            for (int linha = 0; linha < 6; linha++) {
                TextView posicao = (TextView) grade.getChildAt(linha).findViewById(R.id.posicaoPilotoClassificacao);
                // On every page the first three positions are red 0xFFC41F27 and the others grey
                // 0xFF909090.
                assertEquals(linha < 3 ? 0xFFC41F27 : 0xFF909090, posicao.getCurrentTextColor());
            }
        }
    }

    @Test
    public void proximaEtapaMostraOsHorariosComND() {
        // Position 3 is the next stage, so the screen shows start times instead of results.
        DetalhesCircuitoActivity detalhes = abrirEtapa(abrirHome(), 3); // Cascavel (104)

        assertEquals("21", texto(detalhes, R.id.dia_etapa));
        assertEquals("JUN", texto(detalhes, R.id.mes_etapa));
        assertEquals("AUTÓDROMO ZILMAR BEUX", texto(detalhes, R.id.info_header));
        // The upcoming stage's header line is white.
        assertEquals(Color.WHITE, ((TextView) detalhes.findViewById(R.id.info_header)).getCurrentTextColor());
        assertTrue(visivel(detalhes, R.id.container_circuito_atual));
        // A time that is absent from the data is shown as "N/D" rather than left blank.
        assertEquals("N/D", texto(detalhes, R.id.horario_abertura_portoes_text));
        assertEquals("10:30", texto(detalhes, R.id.horario_treino_livre_text));
        assertEquals("14:00", texto(detalhes, R.id.horario_corrida_text));
        assertFalse(visivel(detalhes, R.id.container_circuito_passado));
        // The results pager never gets an adapter for an upcoming stage.
        assertNull(((ViewPager) detalhes.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    public void botoesAbremOYouTubeEONavegadorOuAvisamQueNaoHaLink() {
        HomeActivity home = abrirHome();
        // Position 0 is a past stage that has every link.
        DetalhesCircuitoActivity detalhes = abrirEtapa(home, 0); // Goiânia (101)

        // With activity checking off, the started intent is recorded whether or not an app
        // resolves it, so the YouTube app URI itself comes back.
        assertEquals("vnd.youtube:Xq7LmR2pT1a", tocar(detalhes, R.id.volta_virtual).getDataString());
        assertEquals("vnd.youtube:Rd1aGoi0101", tocar(detalhes, R.id.race_edit).getDataString());
        Intent resumo = tocar(detalhes, R.id.resumo);
        assertEquals(Intent.ACTION_VIEW + " http://racing-series.example/resumos/101", resumo.getAction() + " " + resumo.getDataString());
        // Sem app do YouTube o vídeo abre no navegador
        Intent navegador = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=Rd1aGoi0101"));
        // A resolver is registered only for the browser URL; once checkActivities is on, the
        // vnd.youtube intent resolves to nothing and the button must fall back to the watch URL
        // for the same video id.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        shadowOf(detalhes.getPackageManager()).addResolveInfoForIntent(navegador, app);
        shadowOf(detalhes.getApplication()).checkActivities(true);
        assertEquals(navegador.getData(), tocar(detalhes, R.id.race_edit).getData());
        // Turned off again so later taps record their intents without needing a resolver.
        shadowOf(detalhes.getApplication()).checkActivities(false);

        // Opened again from the same home screen; this stage has neither a race edit nor a summary
        // link.
        detalhes = abrirEtapa(home, 3); // Cascavel (104): sem race edit nem resumo
        // A null intent means nothing was started, so the toast is the only feedback the user
        // gets.
        assertNull(tocar(detalhes, R.id.race_edit));
        assertEquals("Race edit não disponível.", ShadowToast.getTextOfLatestToast());
        assertNull(tocar(detalhes, R.id.resumo));
        assertEquals("Resumo da prova não disponível.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galeriaMostraUmaFotoPorPaginaEOPontoDaPaginaEVoltaAosDetalhes() {
        final DetalhesCircuitoActivity detalhes = abrirEtapa(abrirHome(), 0); // Goiânia (101)
        detalhes.findViewById(R.id.galeria).performClick();
        // abrirProxima takes the GaleriaActivity that the gallery tap started.
        GaleriaActivity galeria = abrirProxima(detalhes, GaleriaActivity.class);
        Instrumentation sistema = InstrumentationRegistry.getInstrumentation();
        // The details screen is paused and stopped by hand, as it would be when covered by the
        // gallery, so that it can later come back through onRestart.
        sistema.callActivityOnPause(detalhes);
        sistema.callActivityOnStop(detalhes);

        // The gallery receives its photos as a JSON string extra; finding the third photo's entry
        // shows the whole list was passed along.
        assertTrue(galeria.getIntent().getStringExtra(GaleriaActivity.KEY_GALERIA).contains("\"foto\":\"http://imagens.example/circuitos/goiania/galeria/3.png\""));
        ViewPager pager = (ViewPager) galeria.findViewById(R.id.view_pager_galeria);
        DotIndicator pontos = (DotIndicator) galeria.findViewById(R.id.indicador_galeria);
        // The page count and the number of dots must agree.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, pontos.getNumberOfItems());
        // Pages are visited out of order (0, 2, 1), so the highlighted dot has to follow the
        // current page rather than just step forward.
        for (int pagina : new int[]{0, 2, 1}) {
            pager.setCurrentItem(pagina);
            FotoFragment foto = (FotoFragment) pager.getAdapter().instantiateItem(pager, pagina);
            // esperarImagem advances the looper 100 ms before each check until the photo drawable
            // is set.
            esperarImagem("foto " + pagina, () -> ((ImageView) foto.getView().findViewById(R.id.foto_galeria)).getDrawable() != null);
            // The page's spinner is gone once its photo has loaded.
            assertFalse(foto.getView().findViewById(R.id.progress_foto).isShown());
            assertEquals(pagina, pontoDestacado(pontos));
        }

        // De volta, os detalhes são pedidos de novo e a tabela de vencedores não se repete
        galeria.onBackPressed();
        final ViewPager grades = (ViewPager) detalhes.findViewById(R.id.view_pager);
        // The old adapter is kept so that a new one can prove the details were fetched again after
        // the restart.
        final Object gradesAntes = grades.getAdapter();
        sistema.callActivityOnRestart(detalhes);
        sistema.callActivityOnStart(detalhes);
        sistema.callActivityOnResume(detalhes);
        esperar("detalhes de novo", () -> grades.getAdapter() != gradesAntes);
        TableLayout vencedores = (TableLayout) detalhes.findViewById(R.id.tabela_vencedores);
        // After the reload the winners table holds a single set of rows, not the first load's rows
        // plus the second's.
        assertEquals("[Carlos Menezes, 2012, 2014, Rafael Moreira, 2013]", textos(vencedores).toString());
    }

    @Test
    public void indicadorSemCoresOuComImagensDesenhaOsPontosInteiros() {
        // Criado em código, sem cores: desenha com as cores padrão
        new DotIndicator(RuntimeEnvironment.getApplication()).draw(new Canvas());

        // Com imagens, cada ponto cabe na altura medida
        AttributeSet atributos = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.di_selectedDrawable, "@drawable/ic_radio_on")
                .addAttribute(R.attr.di_unSelectedDrawable, "@drawable/ic_radio_off").build();
        DotIndicator pontos = new DotIndicator(RuntimeEnvironment.getApplication(), atributos);
        // measure(0, 0) passes UNSPECIFIED for both sides, so the height comes from the indicator
        // itself, here sized by the two drawables.
        pontos.measure(0, 0);
        final List<Float> bases = new ArrayList<Float>();
        // The Canvas override records the bottom edge of each bitmap drawn, its top plus its
        // height.
        pontos.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap imagem, float esquerda, float topo, Paint paint) {
                bases.add(topo + imagem.getHeight());
            }
        });
        // With these attributes six bitmaps are drawn.
        assertEquals(6, bases.size());
        for (float base : bases) {
            // Every dot's bottom edge must fit within the measured height, otherwise its lower
            // part would be cut off.
            assertTrue(base + " > " + pontos.getMeasuredHeight(), base <= pontos.getMeasuredHeight());
        }
    }

    @Test
    public void etapaDesconhecidaMostraOErroGenerico() {
        // Id 999 matches no stage, so loading the details fails.
        Intent intent = new Intent(abrirHome(), DetalhesCircuitoActivity.class)
                .putExtra(DetalhesCircuitoActivity.KEY_ID_ETAPA, 999)
                .putExtra(DetalhesCircuitoActivity.KEY_ETAPA_ATUAL, 0)
                .putExtra(DetalhesCircuitoActivity.KEY_NOME_CIRCUITO, "Autódromo de Lugar Nenhum");
        // setup takes the activity through create, start and resume before the wait.
        final DetalhesCircuitoActivity detalhes = Robolectric.buildActivity(DetalhesCircuitoActivity.class, intent).setup().get();
        esperar("erro da etapa", () -> visivel(detalhes, R.id.texto_sem_internet));

        // The shared message view shows the generic error here, not the no-internet text.
        assertEquals("Ocorreu um erro ao carregar as informações. Tente novamente mais tarde.", texto(detalhes, R.id.texto_sem_internet));
        // On the error the spinner and the content are both hidden.
        assertFalse(visivel(detalhes, R.id.progress));
        assertFalse(visivel(detalhes, R.id.scrow_view));
    }

    /** Toca o circuito da posição na grade da temporada e espera os detalhes e as imagens do cabeçalho. */
    private static DetalhesCircuitoActivity abrirEtapa(HomeActivity home, int posicao) {
        // Menu item 0 opens the season's circuit grid.
        tocarMenu(home, 0);
        final RecyclerView grade = (RecyclerView) home.findViewById(R.id.grid_circuitos);
        // The grid fills only after its data arrives, so the wait is for the ViewHolder at posicao
        // to exist before it is clicked.
        esperar("circuitos", () -> grade.findViewHolderForAdapterPosition(posicao) != null);
        grade.findViewHolderForAdapterPosition(posicao).itemView.performClick();
        final DetalhesCircuitoActivity detalhes = abrirProxima(home, DetalhesCircuitoActivity.class);
        // The scroll view becomes visible once the stage's details have loaded.
        esperar("detalhes da etapa", () -> visivel(detalhes, R.id.scrow_view));
        // As imagens do cabeçalho só são pedidas 2 s depois, com as views já medidas
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        final ImageView tracado = (ImageView) detalhes.findViewById(R.id.tracado_cabecalho_circuito);
        // Loading ends when both the header and map spinners are hidden and the track image has
        // been set.
        esperarImagem("imagens", () -> !visivel(detalhes, R.id.progress_header) && !visivel(detalhes, R.id.progress_mapa)
                && tracado.getDrawable() != null);
        return detalhes;
    }

    /** O Picasso entrega as respostas em lotes atrasados: o relógio do looper precisa andar. */
    private static void esperarImagem(String oQue, BooleanSupplier condicao) {
        esperar(oQue, () -> {
            // The clock moves before every check, so delayed image deliveries can reach the views
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condicao.getAsBoolean();
        });
    }

    /** Toca o botão e devolve o intent que ele pediu ao sistema (null se nenhum). */
    private static Intent tocar(DetalhesCircuitoActivity detalhes, int botao) {
        detalhes.findViewById(botao).performClick();
        // Idling runs whatever the click posted; getNextStartedActivity consumes the recorded
        // intent, so each tap sees only the one it started itself.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(detalhes).getNextStartedActivity();
    }

    /** A imagem chegou redimensionada para o tamanho da sua view. */
    private static void assertImagemNaView(ImageView view) {
        Bitmap imagem = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertTrue(view.getWidth() > 0);
        // Sizes are compared as "WxH" strings so a failure shows both, e.g. a 320x180 view needs a
        // 320x180 bitmap.
        assertEquals(view.getWidth() + "x" + view.getHeight(), imagem.getWidth() + "x" + imagem.getHeight());
    }

    /** Desenha o indicador e devolve o índice do único ponto com a cor de destaque. */
    private static int pontoDestacado(DotIndicator pontos) {
        final List<Integer> cores = new ArrayList<Integer>();
        // The Canvas override records each circle's paint colour in draw order, so a colour's
        // index is its page.
        pontos.draw(new Canvas() {
            @Override
            public void drawCircle(float x, float y, float raio, Paint paint) {
                cores.add(paint.getColor());
            }
        });
        assertEquals(3, cores.size());
        // lastIndexOf equals indexOf only when the highlight colour appears at most once; when it
        // is missing both are -1 and the caller's page comparison fails.
        assertEquals("um só ponto destacado", cores.lastIndexOf(0xFFFFD500), cores.indexOf(0xFFFFD500));
        return cores.indexOf(0xFFFFD500);
    }

    private static String texto(DetalhesCircuitoActivity detalhes, int id) {
        return ((TextView) detalhes.findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests of the home screen's season section: the circuit grid layout and contents, the
 * driver and team standings reached through the toolbar spinner, surviving a pause, a rotation and
 * a reopening, binding a cell from a minimal Etapa, and how all screens behave offline, on server
 * failure and from cache. Screens are read back as text: pagina finds a standings page inside the
 * content fragment's child manager, lista takes its RecyclerView, linhas flattens rows and marks
 * the red highlight with "*", and celulas scrolls the grid cell by cell. conexao keeps the
 * device's original network in the field rede so it can be restored after being removed.
 */
package com.bravatec.stockcar.ui.temporada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.servidor.ServidorApi;
import com.bravatec.stockcar.services.stockcar.models.etapa.Etapa;
import com.bravatec.stockcar.ui.HomeActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TemporadaTest extends TesteBase {

    @Test
    public void circuitosMostramAsEtapasDoAnoEmDuasColunasEDestacamAProxima() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 0);
        esperar("circuitos", () -> visivel(home, R.id.grid_circuitos));
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.grid_circuitos);

        // duas colunas: a segunda célula ao lado da primeira, a terceira abaixo
        View primeira = grid.getChildAt(0), segunda = grid.getChildAt(1), terceira = grid.getChildAt(2);
        // Same top for the first two cells and same left for the first and third cells show a
        // two-column layout.
        assertEquals(primeira.getTop(), segunda.getTop());
        assertEquals(primeira.getLeft(), terceira.getLeft());
        assertTrue(segunda.getLeft() >= primeira.getRight());

        List<List<String>> celulas = celulas(grid);
        // Past stages show the date and the top three drivers split into first and last name, the
        // next stage shows the "PRÓXIMA ETAPA" label with the highlight border, and later stages
        // show only "DIA" and the date.
        assertEquals(Arrays.asList(
                Arrays.asList("GOIÂNIA", "08/03", "RAFAEL", "MOREIRA", "CARLOS", "MENEZES", "BRUNO", "TAVARES"),
                Arrays.asList("SÃO PAULO", "12/04", "CARLOS", "MENEZES", "RAFAEL", "MOREIRA", "DIEGO", "ANDRADE"),
                Arrays.asList("CURITIBA", "17/05", "FÁBIO", "ROCHA", "CARLOS", "MENEZES", "RAFAEL", "MOREIRA"),
                Arrays.asList("CASCAVEL", "PRÓXIMA ETAPA", "DIA", "21/06", "borda"),
                Arrays.asList("NOVA SANTA RITA", "DIA", "09/08"),
                Arrays.asList("BRASÍLIA", "DIA", "27/09")), celulas);
    }

    @Test
    public void classificacaoMostraPilotosEEquipesNaOrdemDoServidorComOsTresPrimeirosEmDestaque() {
        HomeActivity home = abrirHome();
        tocarMenu(home, 0);
        // Spinner position 1 switches the section to the standings.
        escolherNoSpinner(home, 1);
        esperar("pilotos", () -> lista(home, ClassificacaoPilotoFragment.class).getChildCount() > 0);

        // Rows keep the server's order, the first three are marked "*", and a one-word name such
        // as Eduardo stays a single text.
        assertEquals(Arrays.asList(
                "1º Carlos Menezes Filho 5 65 *", "2º Rafael Moreira Lopes 10 61 *", "3º Fábio Rocha 29 48 *",
                "4º Bruno Tavares 21 40", "5º Diego Andrade 8 37", "6º Eduardo 77 34"),
                linhas(lista(home, ClassificacaoPilotoFragment.class)));

        ((ViewPager) home.findViewById(R.id.paginador)).setCurrentItem(1);
        esperar("equipes", () -> lista(home, ClassificacaoEquipeFragment.class).getChildCount() > 0);
        assertEquals(Arrays.asList("1º Veloz Motorsport 136 *", "2º Aurora Racing 101 *", "3º Trovão Competições 48 *"),
                linhas(lista(home, ClassificacaoEquipeFragment.class)));
    }

    @Test
    public void classificacaoAguentaPausaGiroEReabertura() {
        // The controller is kept so the test can drive the activity lifecycle itself.
        ActivityController<HomeActivity> controle = Robolectric.buildActivity(HomeActivity.class).setup();
        tocarMenu(controle.get(), 0);
        escolherNoSpinner(controle.get(), 1);
        esperar("pilotos", () -> lista(controle.get(), ClassificacaoPilotoFragment.class).getChildCount() > 0);

        // Pausada e retomada sem parar, como sob um diálogo
        controle.pause().resume();

        // Girada, a tela recriada segue livre para girar e mostra a classificação de novo
        RuntimeEnvironment.setQualifiers("+land");
        // configurationChange recreates the activity under the landscape qualifier, and visible
        // attaches its window before it is read.
        HomeActivity home = controle.configurationChange().visible().get();
        // The recreated activity must not lock its orientation; it stays on the sensor setting.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, home.getRequestedOrientation());
        // The page fragment must exist again before its list is read, since lista dereferences
        // whatever pagina returns.
        esperar("pilotos após girar", () -> pagina(home, ClassificacaoPilotoFragment.class) != null
                && lista(home, ClassificacaoPilotoFragment.class).getChildCount() > 0);

        // Reaberta, nenhuma página antiga fica na activity
        tocarMenu(home, 0);
        escolherNoSpinner(home, 1);
        esperar("pilotos de novo", () -> lista(home, ClassificacaoPilotoFragment.class).getChildCount() > 0);
        // The activity's own fragment manager is checked: standings pages must live only in the
        // content fragment's child manager, so none may be left here after reopening.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertFalse(String.valueOf(f), f instanceof ClassificacaoPilotoFragment || f instanceof ClassificacaoEquipeFragment);
        }
    }

    @Test
    public void etapaComGradeCurtaOuNomeDeUmaPalavraDeixaOsCamposVazios() {
        // Minimal JSON: only two grid entries, one of them with a single-word name.
        Etapa etapa = new Gson().fromJson("{\"etapa\":\"Goiânia\",\"data\":\"2015-03-08\","
                + "\"grid\":[{\"piloto\":\"Eduardo\"},{\"piloto\":\"Carlos Menezes\"}]}", Etapa.class);
        CircuitosAdapter adapter = new CircuitosAdapter(Collections.singletonList(etapa));
        // A FrameLayout with the home activity as context serves as the parent the cell is
        // inflated into.
        CircuitosAdapter.ViewHolder celula = adapter.onCreateViewHolder(new FrameLayout(abrirHome()), 0);
        adapter.onBindViewHolder(celula, 0);

        // Only the texts that are present appear: EDUARDO alone, CARLOS and MENEZES split, and
        // nothing for the missing third place.
        assertEquals(Arrays.asList("GOIÂNIA", "08/03", "EDUARDO", "CARLOS", "MENEZES"), textos(celula.itemView));
    }

    @Test
    public void semConexaoOuComFalhaAsTelasAvisamEComCacheMostramAUltimaResposta() {
        HomeActivity home = abrirHome();
        String semInternet = home.getString(R.string.texto_sem_internet);
        String erro = home.getString(R.string.generic_error);

        conexao(home, false);
        // With no active network, the circuits, drivers and teams screens each show the
        // no-internet text.
        assertEquals(Arrays.asList(semInternet, semInternet, semInternet), avisos(home));

        conexao(home, true);
        // With the network back but the server made to fail, each screen shows the generic error
        // instead.
        ServidorApi.simularFalha(true);
        assertEquals(Arrays.asList(erro, erro, erro), avisos(home));

        // uma resposta carregada com conexão volta do cache quando a conexão cai
        ServidorApi.simularFalha(false);
        tocarMenu(home, 0);
        esperar("circuitos", () -> visivel(home, R.id.grid_circuitos));
        escolherNoSpinner(home, 1);
        esperar("pilotos", () -> lista(home, ClassificacaoPilotoFragment.class).isShown());
        esperar("equipes", () -> lista(home, ClassificacaoEquipeFragment.class).isShown());
        // The connection is dropped only after all three screens have loaded once, so each has a
        // cached response to fall back on.
        conexao(home, false);
        tocarMenu(home, 0);
        esperar("circuitos do cache", () -> visivel(home, R.id.grid_circuitos));
        // The cached circuit list still holds all six stages.
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.grid_circuitos)).getAdapter().getItemCount());
        escolherNoSpinner(home, 1);
        esperar("pilotos do cache", () -> lista(home, ClassificacaoPilotoFragment.class).getChildCount() > 0);
        esperar("equipes do cache", () -> lista(home, ClassificacaoEquipeFragment.class).getChildCount() > 0);
        assertEquals("1º Carlos Menezes Filho 5 65 *", linhas(lista(home, ClassificacaoPilotoFragment.class)).get(0));
        assertEquals("1º Veloz Motorsport 136 *", linhas(lista(home, ClassificacaoEquipeFragment.class)).get(0));
    }

    /** Abre os circuitos e a classificação e devolve o aviso de cada tela (circuitos, pilotos, equipes). */
    private static List<String> avisos(HomeActivity home) {
        List<String> avisos = new ArrayList<String>();
        // Each screen is opened in turn: the circuits first, then the two standings pages.
        tocarMenu(home, 0);
        esperar("aviso dos circuitos", () -> visivel(home, R.id.texto_sem_internet));
        avisos.add(((TextView) home.findViewById(R.id.texto_sem_internet)).getText().toString());
        escolherNoSpinner(home, 1);
        for (Class<? extends Fragment> pagina : Arrays.asList(ClassificacaoPilotoFragment.class, ClassificacaoEquipeFragment.class)) {
            // Each page's own message view is read, since each standings page has one of its own.
            TextView aviso = (TextView) pagina(home, pagina).getView().findViewById(R.id.texto_sem_internet);
            esperar("aviso de " + pagina.getSimpleName(), () -> aviso.getVisibility() == View.VISIBLE);
            avisos.add(aviso.getText().toString());
        }
        return avisos;
    }

    private NetworkInfo rede;

    /** Desliga a rede ativa do aparelho, ou religa a que havia. */
    private void conexao(HomeActivity home, boolean ligada) {
        ConnectivityManager cm = (ConnectivityManager) home.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is captured only on the first call, so every later call restores that
        // original network.
        if (rede == null) {
            rede = cm.getActiveNetworkInfo();
        }
        shadowOf(cm).setActiveNetworkInfo(ligada ? rede : null);
    }

    /** Uma só escolha, como no toque: o setSelection(int) do Robolectric avisa o listener duas vezes. */
    private static void escolherNoSpinner(HomeActivity home, int posicao) {
        ((AppCompatSpinner) home.findViewById(R.id.toolbar_spinner)).setSelection(posicao, false);
        // Idling runs the work the spinner listener posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A página da classificação na tela: as páginas são do próprio ClassificacoesFragment. */
    private static Fragment pagina(HomeActivity home, Class<? extends Fragment> classe) {
        // The pages are looked up in the child fragment manager of the fragment in content_frame.
        List<Fragment> paginas = home.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getChildFragmentManager().getFragments();
        // getFragments can return null, which is treated as no pages.
        for (Fragment f : paginas == null ? Collections.<Fragment>emptyList() : paginas) {
            // A fragment without a view is skipped, so only a page actually on screen is returned.
            if (classe.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView lista(HomeActivity home, Class<? extends Fragment> classe) {
        return (RecyclerView) pagina(home, classe).getView().findViewById(R.id.table_content);
    }

    /** Textos de cada linha da tabela; "*" marca a posição (o primeiro texto) em vermelho, o destaque. */
    private static List<String> linhas(RecyclerView tabela) {
        List<String> linhas = new ArrayList<String>();
        int vermelho = tabela.getResources().getColor(R.color.red_C41F27);
        for (int i = 0; i < tabela.getChildCount(); i++) {
            ViewGroup linha = (ViewGroup) tabela.getChildAt(i);
            // The first child of a row is the position text, whose colour marks the highlight.
            boolean destaque = ((TextView) linha.getChildAt(0)).getCurrentTextColor() == vermelho;
            linhas.add(String.join(" ", textos(linha)) + (destaque ? " *" : ""));
        }
        return linhas;
    }

    /** Textos de cada célula da grade, rolando até a última; "borda" marca a borda de destaque. */
    private static List<List<String>> celulas(RecyclerView grid) {
        List<List<String>> celulas = new ArrayList<List<String>>();
        for (int posicao = 0; posicao < grid.getAdapter().getItemCount(); posicao++) {
            // Scrolling and idling lay out the cell at posicao; without that, findViewByPosition
            // gives null for cells off screen.
            grid.scrollToPosition(posicao);
            shadowOf(Looper.getMainLooper()).idle();
            View celula = grid.getLayoutManager().findViewByPosition(posicao);
            List<String> textos = textos(celula);
            // The highlight border counts only when it is VISIBLE.
            if (celula.findViewById(R.id.borda_etapa_atual).getVisibility() == View.VISIBLE) {
                textos.add("borda");
            }
            celulas.add(textos);
        }
        return celulas;
    }
}

package com.bravatec.stockcar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bravatec.stockcar.servidor.ServidorApi;
import com.bravatec.stockcar.storage.cache.Cache;
import com.bravatec.stockcar.ui.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base dos testes: sobe o servidor substituto das APIs (stubs/servidor), abre o app pela
 * HomeActivity e espera as respostas que chegam pelo looper principal.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase {

    public static final String STREAM_RADIO =
            "http://playme.example/stream/042ac8f2-212b-4213-a50b-32929812c784.mp3";

    @BeforeClass
    public static void subirServidor() {
        ServidorApi.iniciar();
    }

    @Before
    public void prepararAmbiente() throws Exception {
        // O Cache guarda o contexto da primeira chamada: cada teste começa com o do seu próprio app
        Field instancia = Cache.class.getDeclaredField("instance");
        instancia.setAccessible(true);
        instancia.set(null, null);
        ServidorApi.simularFalha(false);
        ServidorApi.reiniciarRelogio();
        // O MediaPlayer do Robolectric só toca fontes registradas: o stream da rádio não termina
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM_RADIO),
                new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
    }

    /** Roda o looper principal até a condição valer (no máximo 15 s). */
    public static void esperar(String oQue, BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                fail("Tempo esgotado esperando: " + oQue);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Abre o app como no toque do ícone e espera as notícias, a seção inicial. */
    public static HomeActivity abrirHome() {
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        esperar("notícias carregadas", () -> visivel(home, R.id.lista_noticias) || visivel(home, R.id.texto_sem_internet));
        return home;
    }

    /** Toca a linha do menu lateral. */
    public static void tocarMenu(HomeActivity home, int posicao) {
        ListView lista = (ListView) home.findViewById(R.id.drawer_menu_list);
        shadowOf(lista).performItemClick(posicao);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Abre a activity que a anterior pediu ao sistema. */
    public static <T extends Activity> T abrirProxima(Activity origem, Class<T> classe) {
        Intent intent = shadowOf(origem).getNextStartedActivity();
        if (intent == null || !classe.getName().equals(intent.getComponent().getClassName())) {
            fail("Esperava abrir " + classe.getSimpleName() + ", abriu " + intent);
        }
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    public static boolean visivel(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Textos visíveis sob a view, na ordem do layout. */
    public static List<String> textos(View view) {
        List<String> textos = new ArrayList<String>();
        juntarTextos(view, textos);
        return textos;
    }

    private static void juntarTextos(View view, List<String> textos) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            textos.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                juntarTextos(grupo.getChildAt(i), textos);
            }
        }
    }
}

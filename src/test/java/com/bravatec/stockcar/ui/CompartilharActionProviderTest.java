/*
 * Drives the toolbar share button of HomeActivity. Each test opens the home screen, taps
 * btCompartilhar, checks the QuickAction popup lists Facebook, Twitter and E-mail in that order,
 * and taps one channel by position. Facebook outcomes are read from SimpleFacebook's recorded feed
 * and from toasts, Twitter and e-mail from the next started ACTION_SEND intent, and each
 * successful channel must log a Flurry event named after it.
 */
package com.bravatec.stockcar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.flurry.android.FlurryAgent;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebook.Resultado;
import com.sromku.simple.fb.entities.Feed;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class CompartilharActionProviderTest extends TesteBase {

    /**
     * The share text must carry this link unchanged in the Facebook description and in the Twitter
     * and e-mail text.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.bravatec.stockcar";
    private static final String MENSAGEM = "Acompanhe a Stock Car no app oficial: " + LINK;

    /**
     * Clears the recorded Facebook results and feed and the Flurry events, so getUltimoFeed and
     * ultimoEvento only see what the current test produced.
     */
    @Before
    public void limparStandIns() {
        SimpleFacebook.limpar();
        FlurryAgent.limpar();
    }

    @Test
    public void facebookEntraPedePermissaoEPublicaOFeed() {
        HomeActivity home = abrirHome();
        tocarCanal(home, 0);

        // Only a successful publication leaves a recorded feed, as the failure test relies on.
        Feed feed = SimpleFacebook.getUltimoFeed();
        assertEquals("Stock Car", feed.getName());
        assertEquals("Stock Car", feed.getCaption());
        assertEquals(MENSAGEM, feed.getDescription());
        assertEquals(LINK, feed.getLink());
        assertEquals("Compartilhe/Facebook", ultimoEvento());
    }

    @Test
    public void facebookCanceladoOuComFalhaMostraOAviso() {
        HomeActivity home = abrirHome();
        String cancelado = home.getString(R.string.msg_share_canceled);
        String erro = home.getString(R.string.msg_share_erro);
        // login, permissões, publicação -> aviso (permissão recusada termina sem aviso)
        Object[][] casos = {
                {Resultado.CANCELADO, Resultado.SUCESSO, Resultado.SUCESSO, cancelado},
                {Resultado.FALHA, Resultado.SUCESSO, Resultado.SUCESSO, erro},
                {Resultado.EXCECAO, Resultado.SUCESSO, Resultado.SUCESSO, erro},
                {Resultado.SUCESSO, Resultado.CANCELADO, Resultado.SUCESSO, null},
                {Resultado.SUCESSO, Resultado.FALHA, Resultado.SUCESSO, SimpleFacebook.MOTIVO_FALHA},
                {Resultado.SUCESSO, Resultado.EXCECAO, Resultado.SUCESSO, SimpleFacebook.MOTIVO_FALHA},
                {Resultado.SUCESSO, Resultado.SUCESSO, Resultado.CANCELADO, cancelado},
                {Resultado.SUCESSO, Resultado.SUCESSO, Resultado.FALHA, erro},
                {Resultado.SUCESSO, Resultado.SUCESSO, Resultado.EXCECAO, erro},
        };
        // Each row resets the recorded state and the toasts first, otherwise a toast or feed left
        // by the previous row could satisfy the asserts. For example, the row with login SUCESSO
        // and permissions FALHA expects SimpleFacebook.MOTIVO_FALHA as the toast instead of
        // msg_share_erro.
        for (Object[] caso : casos) {
            SimpleFacebook.limpar();
            ShadowToast.reset();
            SimpleFacebook.setResultadoLogin((Resultado) caso[0]);
            SimpleFacebook.setResultadoPermissoes((Resultado) caso[1]);
            SimpleFacebook.setResultadoPublicacao((Resultado) caso[2]);
            tocarCanal(home, 0);

            String descricao = Arrays.toString(caso);
            // A null expected value asserts that no toast appeared at all, as when the permission
            // request is cancelled.
            assertEquals(descricao, caso[3], ShadowToast.getTextOfLatestToast());
            // Every row has one step that is not SUCESSO, so none may reach a published feed.
            assertNull(descricao, SimpleFacebook.getUltimoFeed());
        }
    }

    @Test
    public void twitterEntregaAMensagemAoSistema() {
        HomeActivity home = abrirHome();
        tocarCanal(home, 1);

        // getNextStartedActivity returns the intent the share started; Twitter gets a plain
        // ACTION_SEND with the text, while the e-mail test also requires a subject.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(MENSAGEM, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Compartilhe/Twitter", ultimoEvento());
    }

    @Test
    public void emailAbreOEnvioComAssuntoETexto() {
        HomeActivity home = abrirHome();
        tocarCanal(home, 2);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("App Stock Car", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(MENSAGEM, intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Compartilhe/Email", ultimoEvento());
    }

    /** Toca o botão de compartilhar da toolbar, confere o popup e toca o canal da posição. */
    private static void tocarCanal(HomeActivity home, int posicao) {
        View botao = (View) home.findViewById(R.id.btCompartilhar);
        assertTrue(botao.isShown());
        // Idling the main looper after the click lets any posted work, such as showing the popup,
        // run before the checks.
        botao.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The popup is taken as the latest PopupWindow recorded for the application, not through
        // the provider itself.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ViewGroup itens = (ViewGroup) popup.getContentView();
        // Items are the popup content's children in the order they were added, so positions 0, 1
        // and 2 mean Facebook, Twitter and E-mail; textos(...).get(0) takes each item's first
        // visible text, its title.
        assertEquals(Arrays.asList("Facebook", "Twitter", "E-mail"), Arrays.asList(
                textos(itens.getChildAt(0)).get(0), textos(itens.getChildAt(1)).get(0), textos(itens.getChildAt(2)).get(0)));
        itens.getChildAt(posicao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // QuickAction dismisses the popup before calling its listener, so the popup must already
        // be closed once the tap is handled.
        assertFalse(popup.isShowing());
    }

    /**
     * Returns the most recent Flurry event; with none logged, get(-1) throws and the test fails.
     */
    private static String ultimoEvento() {
        List<String> eventos = FlurryAgent.getEventos();
        return eventos.get(eventos.size() - 1);
    }
}

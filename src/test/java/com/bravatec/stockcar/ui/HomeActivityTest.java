/*
 * Exercises the home screen's navigation drawer under Robolectric. It checks the five menu entries
 * and which fragment each entry puts in the content frame. It checks that the selection marker
 * follows the tapped row, that recreation keeps the drivers-and-teams section, and that Back first
 * closes the drawer and then asks for confirmation before leaving. Each test builds its own
 * activity. The private helpers open the drawer and pump animation frames by hand, because the
 * drawer only settles when its scroll is driven.
 */
package com.bravatec.stockcar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.ui.noticias.NoticiasFragment;
import com.bravatec.stockcar.ui.pilotos_equipe.PilotosFragment;
import com.bravatec.stockcar.ui.radio.RadioFragment;
import com.bravatec.stockcar.ui.temporada.CircuitoFragment;
import com.bravatec.stockcar.ui.video.VideosFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

public class HomeActivityTest extends TesteBase {

    @Test
    public void inicioMontaOMenuEAbreAsNoticias() {
        HomeActivity home = abrirHome();
        ListView lista = (ListView) home.findViewById(R.id.drawer_menu_list);

        // Entries map by index to season, news, drivers and teams, radio and videos. Later tests
        // tap by these indexes: 2 for drivers and teams, 3 for radio, 4 for videos.
        assertEquals(5, lista.getAdapter().getCount());
        // The season title embeds the current calendar year, so the expected text is built at run
        // time and the test keeps passing across a year change.
        String[] titulos = {"Temporada " + Calendar.getInstance().get(Calendar.YEAR), "Notícias",
                "Pilotos e Equipes", "Rádio", "Vídeos"};
        for (int i = 0; i < titulos.length; i++) {
            // Each position is inflated fresh with no recycled view, so the title read belongs to
            // that position only.
            TextView titulo = (TextView) lista.getAdapter().getView(i, null, lista).findViewById(R.id.title_item_menu);
            assertEquals(titulos[i], titulo.getText().toString());
        }
        // Startup must agree on index 1 in two places: the Menu model's selected flag and the
        // ListView's checked position.
        assertTrue(((Menu) lista.getAdapter().getItem(1)).isSelected());
        assertEquals(1, lista.getCheckedItemPosition());
        assertTrue(fragmento(home) instanceof NoticiasFragment);
        assertEquals("Notícias", home.getSupportActionBar().getTitle().toString());
        // The toolbar spinner belongs to the drivers-and-teams section, so it must stay hidden on
        // news.
        assertFalse(visivel(home, R.id.toolbar_spinner));
    }

    @Test
    public void menuAbreCadaSecaoMarcaALinhaEFechaODrawer() {
        HomeActivity home = abrirHome();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        ListView lista = (ListView) home.findViewById(R.id.drawer_menu_list);
        Class<?>[] secoes = {CircuitoFragment.class, NoticiasFragment.class, PilotosFragment.class,
                RadioFragment.class, VideosFragment.class};

        // Each pass reopens the drawer first, because the previous pass asserts that tapping an
        // entry closed it.
        for (int posicao = 0; posicao < secoes.length; posicao++) {
            abrirDrawer(drawer);
            tocarMenu(home, posicao);

            assertTrue(secoes[posicao].getSimpleName(), secoes[posicao].isInstance(fragmento(home)));
            assertEquals(posicao, lista.getCheckedItemPosition());
            // Every index is checked, so a selected flag left over on the previous section fails
            // the test; exactly one entry may be marked.
            for (int i = 0; i < secoes.length; i++) {
                assertEquals(i == posicao, ((Menu) lista.getAdapter().getItem(i)).isSelected());
            }
            // Closing runs as an animation, so isDrawerOpen may still report true until frames are
            // pumped.
            animar(drawer);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void recriadaEmPilotosEEquipesOSpinnerSegueComPilotosEEquipes() {
        // setup() drives create, start and resume, so the menu is tapped on a live activity.
        ActivityController<HomeActivity> controle = Robolectric.buildActivity(HomeActivity.class).setup();
        tocarMenu(controle.get(), 2);
        // After recreate() the controller holds a new instance, which is why every lookup below
        // goes through controle.get() rather than a saved reference.
        controle.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        AppCompatSpinner spinner = (AppCompatSpinner) controle.get().findViewById(R.id.toolbar_spinner);
        // The drivers option must come back selected with teams at index 1, and PilotosFragment
        // must still fill the frame.
        assertEquals("Pilotos", spinner.getSelectedItem().toString());
        assertEquals("Equipes", spinner.getAdapter().getItem(1).toString());
        assertTrue(fragmento(controle.get()) instanceof PilotosFragment);
    }

    @Test
    public void voltarFechaODrawerOuPerguntaAntesDeSair() {
        HomeActivity home = abrirHome();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);

        // With the drawer open, Back only closes it; no dialog may exist or be showing.
        abrirDrawer(drawer);
        home.onBackPressed();
        animar(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // With the drawer closed, Back shows the exit confirmation; idling lets the posted show
        // run.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        // Negative dismisses the dialog and the activity keeps running.
        dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialogo.isShowing());
        assertFalse(home.isFinishing());

        // A fresh dialog is fetched, since the first one was dismissed; its positive button
        // finishes the activity.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    /**
     * Fails right away if the drawer never settles open, so later assertions never run against a
     * closed drawer.
     */
    private static void abrirDrawer(DrawerLayout drawer) {
        drawer.openDrawer(Gravity.START);
        animar(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    /** O host não desenha as views: os quadros da animação do drawer são dados aqui. */
    private static void animar(DrawerLayout drawer) {
        // Sixty frames of 16 ms give about 960 ms of virtual time. Each frame advances the looper
        // clock, then calls computeScroll so the drawer steps its scroll.
        for (int quadro = 0; quadro < 60; quadro++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /**
     * Returns the fragment in content_frame, or null when none is attached; callers test it with
     * instanceof.
     */
    private static Object fragmento(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}

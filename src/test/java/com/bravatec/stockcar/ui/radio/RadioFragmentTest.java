/*
 * Drives the radio section through Robolectric's MediaPlayer and AsyncTask shadows. Opening the
 * section requests the channel, streams it and shows artist, song and cover. Play/stop and stream
 * errors return the screen to its stopped state. Song polling follows INTERVALO_MUSICA, and the
 * volume bar tracks the music stream and hardware keys. A service failure neither plays nor clears
 * the shown song. The @Before hook records each created MediaPlayer in players and counts each
 * executed task in pedidos. ServidorApi's clock and failure switch decide what the fixture
 * answers.
 */
package com.bravatec.stockcar.ui.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.TesteBase;
import com.bravatec.stockcar.servidor.ServidorApi;
import com.bravatec.stockcar.ui.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class RadioFragmentTest extends TesteBase {

    /**
     * Menu index of the radio entry.
     */
    private static final int RADIO = 3;

    /** Os MediaPlayers criados pelo app, na ordem. */
    private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
    /** Tasks (canal ou música) que o app executou: cada uma é um pedido ao serviço de rádio. */
    private int pedidos;

    @Before
    public void observarPlayerEPedidos() {
        // The listener fires once per new MediaPlayer. So players.get(0) is the first stream and
        // get(1) the one created after a restart.
        ShadowMediaPlayer.setCreateListener((player, sombra) -> players.add(player));
        // As tasks rodam na hora, no looper principal: cada resposta chega no idle seguinte
        ShadowPausedAsyncTask.overrideExecutor(tarefa -> {
            pedidos++;
            tarefa.run();
        });
    }

    @Test
    public void abrirTocaOCanalEPlayStopOuErroDoStreamParam() {
        // O stream leva 1 s para carregar
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM_RADIO), new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 1000));
        HomeActivity home = abrirHome();
        tocarMenu(home, RADIO);

        // Opening issues exactly one task. The player is still preparing, so the progress bar
        // shows and the button still shows play.
        assertEquals(1, pedidos);
        assertEquals(DataSource.toDataSource(STREAM_RADIO), shadowOf(players.get(0)).getDataSource());
        assertTrue(visivel(home, R.id.radio_music_progressbar));
        assertEquals(R.drawable.bt_radio_play, botao(home));

        // The 1000 ms preparation ends here: playback starts, the button turns to stop and the
        // song appears.
        passar(1000);
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.bt_radio_stop, botao(home));
        assertEquals("Os Pistões", texto(home, R.id.radio_txt_artista));
        assertEquals("Reta Oposta", texto(home, R.id.radio_txt_musica));
        assertFalse(visivel(home, R.id.radio_music_progressbar));

        // Stop releases the player (state END), so the next play must create a second one, hence
        // the size of 2.
        home.findViewById(R.id.radio_btn_playstop).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertParado(home);

        home.findViewById(R.id.radio_btn_playstop).performClick();
        passar(1000);
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
        assertEquals(R.drawable.bt_radio_stop, botao(home));
        assertEquals("Reta Oposta", texto(home, R.id.radio_txt_musica));

        // A server-died error releases the player and resets the screen just like stop.
        shadowOf(players.get(1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        assertParado(home);
        // Parado, o player não consulta mais a música
        int antes = pedidos;
        // With the player stopped, a full interval passes with no new task and the song text stays
        // empty.
        passar(StockCarApplication.INTERVALO_MUSICA);
        assertEquals(antes, pedidos);
        assertEquals("", texto(home, R.id.radio_txt_musica));
    }

    @Test
    public void musicaNovaTrocaCapaEVoltarATelaMostraAMusicaSemNovoCanal() {
        HomeActivity home = abrirHome();
        tocarMenu(home, RADIO);
        assertEquals("Reta Oposta", texto(home, R.id.radio_txt_musica));
        assertEquals(R.drawable.capa_disco_2, capa(home));

        // A mesma música: a consulta sai, mas nada muda
        passar(StockCarApplication.INTERVALO_MUSICA);
        assertEquals(3, pedidos);
        assertEquals(R.drawable.capa_disco_2, capa(home));

        // Moving the fixture clock by 200 makes the next poll report a different song, and the
        // cover follows it.
        ServidorApi.avancarRelogio(200);
        passar(StockCarApplication.INTERVALO_MUSICA);
        assertEquals("Lia Duarte", texto(home, R.id.radio_txt_artista));
        assertEquals("Curva do S", texto(home, R.id.radio_txt_musica));
        assertEquals(R.drawable.capa_disco_3, capa(home));

        // Fora da rádio a estação segue tocando e a música muda
        tocarMenu(home, 1);
        ServidorApi.avancarRelogio(240);
        passar(StockCarApplication.INTERVALO_MUSICA);
        int antes = pedidos;
        tocarMenu(home, RADIO);

        assertEquals(antes, pedidos);
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.bt_radio_stop, botao(home));
        assertEquals("Trio Boxe", texto(home, R.id.radio_txt_artista));
        assertEquals("Bandeira Quadriculada", texto(home, R.id.radio_txt_musica));
    }

    @Test
    public void volumeComecaNaMetadeEAcompanhaBarraETeclas() {
        HomeActivity home = abrirHome();
        AudioManager audio = (AudioManager) home.getSystemService(Context.AUDIO_SERVICE);
        // Starting at maximum makes the screen's halving visible: a maximum of 15 would give 7 on
        // both bar and stream by integer division.
        int maximo = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maximo, 0);
        tocarMenu(home, RADIO);
        // 100 ms lets the delayed bar read run before the bar is checked.
        passar(100);
        SeekBar barra = (SeekBar) home.findViewById(R.id.radio_seekbar_volume);

        assertEquals(maximo, barra.getMax());
        assertEquals(maximo / 2, barra.getProgress());
        assertEquals(maximo / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Moving the bar writes the stream volume right away.
        barra.setProgress(maximo - 1);
        assertEquals(maximo - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // O sistema aplica a tecla ao stream; a barra o lê 100 ms depois
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, maximo, 0);
        home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // At 99 ms the bar still holds the old value and at 100 ms it reads the new one, pinning
        // the delay exactly.
        passar(99);
        assertEquals(maximo - 1, barra.getProgress());
        passar(1);
        assertEquals(maximo, barra.getProgress());
    }

    @Test
    public void falhaDoServicoDeRadioNaoTocaNemApagaAMusica() {
        HomeActivity home = abrirHome();
        // The channel request fails, so no MediaPlayer is ever created.
        ServidorApi.simularFalha(true);
        tocarMenu(home, RADIO);
        assertTrue(players.isEmpty());
        assertParado(home);

        // Com o serviço de volta, o play pede o canal de novo e toca
        ServidorApi.simularFalha(false);
        // Play asks for the channel again. The request and preparation run through the looper, so
        // the test polls until playback starts.
        home.findViewById(R.id.radio_btn_playstop).performClick();
        esperar("canal tocando", () -> !players.isEmpty() && players.get(0).isPlaying());
        assertEquals(R.drawable.bt_radio_stop, botao(home));

        // Leaving and returning keeps the song text while the stream plays.
        tocarMenu(home, 1);
        tocarMenu(home, RADIO);
        assertEquals("Reta Oposta", texto(home, R.id.radio_txt_musica));

        // A consulta da música falha: a música mostrada fica e o player segue consultando
        ServidorApi.simularFalha(true);
        ServidorApi.avancarRelogio(200);
        // A failed poll changes nothing on screen. Because the clock was already advanced, the
        // next successful poll shows the next song.
        passar(StockCarApplication.INTERVALO_MUSICA);
        assertTrue(players.get(0).isPlaying());
        assertEquals(R.drawable.bt_radio_stop, botao(home));
        assertEquals("Reta Oposta", texto(home, R.id.radio_txt_musica));
        ServidorApi.simularFalha(false);
        passar(StockCarApplication.INTERVALO_MUSICA);
        assertEquals("Curva do S", texto(home, R.id.radio_txt_musica));
    }

    /**
     * Stopped state: play icon, empty artist and song, no progress bar.
     */
    private static void assertParado(HomeActivity home) {
        assertEquals(R.drawable.bt_radio_play, botao(home));
        assertEquals("", texto(home, R.id.radio_txt_artista));
        assertEquals("", texto(home, R.id.radio_txt_musica));
        assertFalse(visivel(home, R.id.radio_music_progressbar));
    }

    private static void passar(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Compares the drawable's source resource id, so play and stop icons are told apart without
     * comparing bitmaps.
     */
    private static int botao(HomeActivity home) {
        return shadowOf(((ImageView) home.findViewById(R.id.radio_btn_playstop)).getDrawable()).getCreatedFromResId();
    }

    private static int capa(HomeActivity home) {
        return shadowOf(((ImageView) home.findViewById(R.id.radio_capa_dico)).getDrawable()).getCreatedFromResId();
    }

    private static String texto(HomeActivity home, int id) {
        View view = home.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}

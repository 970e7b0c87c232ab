package com.bravatec.stockcar;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bravatec.stockcar.player.Music;
import com.bravatec.stockcar.player.PlayerCallback;
import com.bravatec.stockcar.player.Station;
import com.bravatec.stockcar.services.TaskResponse;
import com.bravatec.stockcar.services.TaskResult;
import com.bravatec.stockcar.services.playme.ChannelTask;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Classe da aplicação: guarda o Bus (Otto) do app e o player da rádio, que continua tocando
 * enquanto o usuário navega pelas telas.
 */
public class StockCarApplication extends Application {

    /**
     * Intervalo, em ms, entre as consultas da música atual enquanto uma estação toca.
     */
    public static final long INTERVALO_MUSICA = 10000;

    private static StockCarApplication instance;
    private static Bus bus;

    // Player da rádio
    private final List<PlayerCallback> playerCallbacks = new ArrayList<PlayerCallback>();
    private Handler handler;
    private MediaPlayer mediaPlayer;
    private Station station;
    private boolean tocando;
    private Music music;

    /**
     * Consulta a música atual e se agenda de novo enquanto a estação toca.
     */
    private final Runnable consultaMusica = new Runnable() {
        @Override
        public void run() {
            if (station != null && tocando) {
                buscarMusica(station);
                handler.postDelayed(this, INTERVALO_MUSICA);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        bus = new Bus();
        handler = new Handler(Looper.getMainLooper());

        // Fonte padrão das telas (ActivityBase envolve o contexto com o CalligraphyContextWrapper)
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Light.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
    }

    public static StockCarApplication getInstance() {
        return instance;
    }

    /**
     * Bus único do app. Os eventos são postados e recebidos na main thread.
     */
    public static Bus getBus() {
        if (bus == null) {
            bus = new Bus();
        }
        return bus;
    }

    //region Player

    /**
     * Toca o stream da estação. Avisa onLoading, e onStreamPlay quando o stream começa
     * (ou onStreamError se ele falhar). A estação que estiver tocando é parada antes.
     */
    public void playStation(Station station) {
        releasePlayer();
        handler.removeCallbacks(consultaMusica);

        boolean novaEstacao = this.station == null || this.station.getUrl() == null
                || !this.station.getUrl().equals(station.getUrl());

        this.station = station;
        this.tocando = false;
        this.music = null;

        for (PlayerCallback callback : getCallbacks()) {
            callback.onLoading(novaEstacao);
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                mp.start();
                tocando = true;

                for (PlayerCallback callback : getCallbacks()) {
                    callback.onStreamPlay();
                }

                // A primeira consulta sai já; as outras a cada INTERVALO_MUSICA
                handler.post(consultaMusica);
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    streamError();
                }
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // O stream de uma rádio só termina quando a conexão cai: o player para
                if (mp == mediaPlayer) {
                    stopStation();
                }
            }
        });

        try {
            mediaPlayer.setDataSource(station.getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            streamError();
        }
    }

    /**
     * Para a estação (se houver uma) e avisa onStopping e onStreamStop.
     */
    public void stopStation() {
        for (PlayerCallback callback : getCallbacks()) {
            callback.onStopping();
        }

        reset();

        for (PlayerCallback callback : getCallbacks()) {
            callback.onStreamStop();
        }
    }

    /**
     * True desde playStation até stopStation ou um erro do stream, inclusive enquanto o stream
     * carrega.
     */
    public boolean isStationPlaying() {
        return station != null;
    }

    /**
     * A última música recebida da estação que toca; null quando nada toca ou ainda não chegou.
     */
    public Music getMusic() {
        return music;
    }

    public void addPlayerCallback(PlayerCallback playerCallback) {
        if (playerCallback != null && !playerCallbacks.contains(playerCallback)) {
            playerCallbacks.add(playerCallback);
            playerCallback.onPlayerAttached();
        }
    }

    public void removePlayerCallback(PlayerCallback playerCallback) {
        playerCallbacks.remove(playerCallback);
    }

    //endregion

    //region Private

    // Cópia da lista: um callback pode se remover enquanto é avisado
    private List<PlayerCallback> getCallbacks() {
        return new ArrayList<PlayerCallback>(playerCallbacks);
    }

    private void streamError() {
        reset();

        for (PlayerCallback callback : getCallbacks()) {
            callback.onStreamError();
        }
    }

    // Volta o player ao estado inicial: nada tocando, sem música e sem consultas agendadas
    private void reset() {
        handler.removeCallbacks(consultaMusica);
        releasePlayer();

        station = null;
        tocando = false;
        music = null;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;

            try {
                player.reset();
            } catch (Exception e) {
                // o player já estava em estado de erro
            }
            player.release();
        }
    }

    private void buscarMusica(final Station estacao) {
        final String channelId = estacao.getChannelId();
        if (channelId == null || channelId.length() == 0) {
            return;
        }

        for (PlayerCallback callback : getCallbacks()) {
            callback.beforeGetCurrentMusic();
        }

        final long inicio = SystemClock.uptimeMillis();

        new MusicaTask(new TaskResult() {
            @Override
            public void onTaskResult(AsyncTask<?, ?, ?> task, TaskResponse taskResponse) {
                // A resposta de uma estação que já parou (ou foi trocada) é descartada
                if (estacao != station || !tocando) {
                    return;
                }

                for (PlayerCallback callback : getCallbacks()) {
                    callback.onGetCurrentMusic(SystemClock.uptimeMillis() - inicio);
                }

                Music nova = (Music) taskResponse.getData();

                if (nova != null && nova.getMusica() != null && !mesmaMusica(music, nova)) {
                    music = nova;

                    for (PlayerCallback callback : getCallbacks()) {
                        callback.onMusicUpdate(nova);
                    }
                }
            }
        }).execute(channelId);
    }

    private static boolean mesmaMusica(Music atual, Music nova) {
        return atual != null
                && igual(atual.getArtista(), nova.getArtista())
                && igual(atual.getMusica(), nova.getMusica());
    }

    private static boolean igual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Busca no serviço de rádio a música tocando agora no canal cujo id é o parâmetro de
     * execute; data null em qualquer falha.
     */
    private static class MusicaTask extends AsyncTask<String, Void, TaskResponse> {
        private final TaskResult taskResult;

        MusicaTask(TaskResult taskResult) {
            this.taskResult = taskResult;
        }

        @Override
        protected TaskResponse doInBackground(String... params) {
            TaskResponse taskResponse = new TaskResponse();

            try {
                String json = ChannelTask.get(ChannelTask.URL_CHANNELS + params[0] + "/musica");
                taskResponse.setData(new Gson().fromJson(json, Music.class));
            } catch (Exception e) {
                taskResponse.setData(null);
            }

            return taskResponse;
        }

        @Override
        protected void onPostExecute(TaskResponse taskResponse) {
            taskResult.onTaskResult(this, taskResponse);
        }
    }

    //endregion
}

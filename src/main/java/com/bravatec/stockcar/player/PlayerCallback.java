package com.bravatec.stockcar.player;

import android.graphics.Bitmap;

/**
 * Quem quer acompanhar o player do app se registra com
 * StockCarApplication.addPlayerCallback. Todos os métodos são chamados na main thread.
 */
public interface PlayerCallback {

    /** Chamado ao registrar o callback no player. */
    void onPlayerAttached();

    /** O stream falhou: nada está tocando. */
    void onStreamError();

    /** O stream começou a tocar. */
    void onStreamPlay();

    /** O stream parou (pedido de stop ou fim do stream): nada está tocando. */
    void onStreamStop();

    /** A música tocando no canal mudou. */
    void onMusicUpdate(Music music);

    void onAlbumCoverUpdate(Bitmap cover);

    void onTimeUpdate(String formatTimeElapsed, String formatTimeRemaining, long total, long progress);

    /** Antes de cada consulta da música atual ao serviço de rádio. */
    void beforeGetCurrentMusic();

    /** Resposta da consulta da música atual, com o tempo que levou em ms. */
    void onGetCurrentMusic(long responseTime);

    /** O player vai parar. */
    void onStopping();

    /** O player está carregando uma estação. */
    void onLoading(boolean isNewConfig);
}

/*
 * Plays one fixed radio channel through the application-wide player and shows its state with a
 * play/stop button, artist and title text, a rotating cover picture, a loading spinner and a
 * volume bar tied to the music stream. The channel's stream data is fetched with ChannelTask, and
 * once it arrives play() hands a Station built from its stream URL to StockCarApplication. While
 * its view exists the fragment is registered as a PlayerCallback, and those callbacks drive the
 * button image, texts, cover and spinner. Whether the station is playing is read from
 * StockCarApplication rather than kept here, so playback continues past this view.
 */
package com.bravatec.stockcar.ui.radio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.player.Music;
import com.bravatec.stockcar.player.PlayerCallback;
import com.bravatec.stockcar.player.Station;
import com.bravatec.stockcar.services.TaskResponse;
import com.bravatec.stockcar.services.TaskResult;
import com.bravatec.stockcar.services.playme.ChannelTask;
import com.bravatec.stockcar.services.playme.models.Channel;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.FlurryUtil;

public class RadioFragment extends FragmentBase implements PlayerCallback, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Number of the last cover shown; getCoverId advances it before each use.
     */
    private int coverId = 1;
    private AudioManager audioManager;
    /**
     * Title of the track whose cover was last picked; starting empty means the first non-empty
     * title picks a cover.
     */
    private String currentMusic = "";
    /**
     * Stays null until ChannelTask returns data; play() asks for it again while it is null.
     */
    private Channel channel;

    private ImageView btnPlayStop;
    private SeekBar sbrVolume;
    private TextView txtArtista;
    private TextView txtMusica;
    private ImageView imgCapaDisco;
    private ProgressBar musicProgress;

    //region Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);

        setTitle(getString(R.string.title_activity_radio));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout attributes in the layout file are not applied.
        View viewRoot = inflater.inflate(R.layout.fragment_radio, null);

        this.initViews(viewRoot);
        // Must follow initViews, because it configures sbrVolume.
        this.initAudioManager();

        // Paired with the removal in onDestroyView, since every callback touches views that only
        // exist between the two.
        StockCarApplication.getInstance().addPlayerCallback(this);

        // When nothing is playing, fetching the channel also starts playback as soon as it
        // arrives; otherwise only the button and the current track texts are restored.
        if (!StockCarApplication.getInstance().isStationPlaying()) {
            this.getChannel();
        } else {
            btnPlayStop.setImageResource(R.drawable.bt_radio_stop);

            Music music = StockCarApplication.getInstance().getMusic();

            // The player may be playing before any track info has arrived.
            if (music != null) {
                txtArtista.setText(music.getArtista());
                txtMusica.setText(music.getMusica());
            }
        }

        return viewRoot;
    }

    @Override
    public void onDestroyView() {
        StockCarApplication.getInstance().removePlayerCallback(this);

        super.onDestroyView();
    }

    //endregion

    //region Private

    private void initViews(View view) {
        btnPlayStop = (ImageView)view.findViewById(R.id.radio_btn_playstop);
        sbrVolume = (SeekBar)view.findViewById(R.id.radio_seekbar_volume);
        txtArtista = (TextView)view.findViewById(R.id.radio_txt_artista);
        txtMusica = (TextView)view.findViewById(R.id.radio_txt_musica);
        imgCapaDisco = (ImageView)view.findViewById(R.id.radio_capa_dico);
        musicProgress = (ProgressBar) view.findViewById(R.id.radio_music_progressbar);

        btnPlayStop.setOnClickListener(this);
        clearMusicInfo();
    }

    private void initAudioManager() {
        this.audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        final int volMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division, so a maximum of 15 gives 7.
        final int volMed = volMax/2;

        //Define a midia como volume médio
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volMed, 0);

        final Drawable thumbVolume = getResources().getDrawable(R.drawable.slider_som);
        // A drawable needs bounds to be drawn; these use its natural size.
        thumbVolume.setBounds(new Rect(0, 0, thumbVolume.getIntrinsicWidth(), thumbVolume.getIntrinsicHeight()));

        sbrVolume.setMax(volMax);
        sbrVolume.setProgress(volMed);
        sbrVolume.setThumb(thumbVolume);
        sbrVolume.setThumbOffset(0);
        // Set last, so setProgress(volMed) above does not call onProgressChanged; the volume was
        // already set directly.
        sbrVolume.setOnSeekBarChangeListener(this);
    }

    private void clearMusicInfo() {
        txtArtista.setText("");
        txtMusica.setText("");
    }

    private void getChannel() {
        // request the channel data to play me server
        final ChannelTask channelTask = new ChannelTask(new TaskResult() {
            @Override
            public void onTaskResult(AsyncTask<?, ?, ?> task, TaskResponse taskResponse) {
                // With no data the channel stays null and nothing plays until play() is called
                // again.
                if (taskResponse.getData() != null) {
                    RadioFragment.this.channel = (Channel)taskResponse.getData();
                    RadioFragment.this.play();
                }
            }
        });

        channelTask.execute("042ac8f2-212b-4213-a50b-32929812c784");
    }

    private void btnPlayStopClick() {
        // The toggle follows the player's real state, not the button image.
        if(StockCarApplication.getInstance().isStationPlaying()) {
            stop();
        } else {
            play();
        }
    }

    private void play() {
        // With no channel yet (not arrived, or the request failed), it is asked for again and
        // plays once it arrives.
        if (this.channel == null) {
            this.getChannel();
            return;
        }
        try {
            // Keeps a second tap or a late channel reply from restarting a stream that is already
            // playing.
            if (!StockCarApplication.getInstance().isStationPlaying()) {
                StockCarApplication.getInstance()
                        .playStation(new Station(this.channel.getStreamUrl(), Station.Type.CHANNEL));

                // Logged only when playStation returned without throwing.
                FlurryUtil.logCommonEvent("RadioFragment/Play");
            }
        } catch(Exception ex) {

        }
    }

    private void stop() {
        try {
            StockCarApplication.getInstance().stopStation();
            FlurryUtil.logCommonEvent("RadioFragment/Pause");
        } catch (Exception ex) {

        }
    }

    private void refreshVolume() {
        // The new Handler posts to the calling thread, and the 100 ms delay lets the key press
        // change the stream volume before it is read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // setProgress calls onProgressChanged, which writes the same volume back to the
                // stream.
                sbrVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        }, 100);
    }

    private void updateCover() {
        // getCoverId advances the counter on each call, so it is called once per cover change.
        String resName = "capa_disco_" + getCoverId();
        int resId = getResources().getIdentifier(resName, "drawable", getActivity().getPackageName());

        imgCapaDisco.setImageResource(resId);
    }

    // cycles through the covers capa_disco_1 .. capa_disco_15
    private int getCoverId() {
        // Pre-increment then wrap: from the start value 1 the first call gives 2, then 3 up to 15,
        // then 1, 2 and so on.
        coverId = (++this.coverId > 15 ? 1 : coverId);

        return coverId;
    }

    //endregion

    //region Public

    public void onKeyDown(int keyCode, KeyEvent event) {
        // change the volume controls
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Fragments receive no key events themselves, so this only runs when the host forwards
            // them.
            this.refreshVolume();
        }
    }

    //endregion

    //region Override Methods

    @Override
    public void onResume() {
        // change the bar progress value
        this.refreshVolume();

        super.onResume();
    }

    public String getTitulo() {
        return getResources().getString(R.string.title_activity_radio);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already placed by the activity before the home menu is added.
        menu.clear();

        inflater.inflate(R.menu.home, menu);
        menu.removeItem(R.id.action_info);
    }

    //endregion

    //region PlayerCallback

    @Override
    public void onPlayerAttached() { }

    @Override
    public void onStreamError() {
        clearMusicInfo();

        // The spinner shown by onLoading is hidden here, in onStreamStop and in onMusicUpdate, but
        // not in onStreamPlay.
        musicProgress.setVisibility(View.GONE);
        btnPlayStop.setImageResource(R.drawable.bt_radio_play);
    }

    @Override
    public void onStreamPlay() {
        btnPlayStop.setImageResource(R.drawable.bt_radio_stop);
    }

    @Override
    public void onStreamStop() {
        clearMusicInfo();

        musicProgress.setVisibility(View.GONE);
        btnPlayStop.setImageResource(R.drawable.bt_radio_play);
    }

    @Override
    public void onMusicUpdate(Music music) {
        // Compared without case, so repeated updates for the same title keep the cover and only a
        // new title picks the next one.
        if (!currentMusic.equalsIgnoreCase(music.getMusica())) {
            currentMusic = music.getMusica();
            updateCover();
        }

        txtArtista.setText(music.getArtista());
        txtMusica.setText(music.getMusica());

        musicProgress.setVisibility(View.GONE);
    }

    @Override
    public void onAlbumCoverUpdate(Bitmap cover) { }

    @Override
    public void onTimeUpdate(String formatTimeElapsed, String formatTimeRemaining, long total, long progress) { }

    @Override
    public void beforeGetCurrentMusic() { }

    @Override
    public void onGetCurrentMusic(long responseTime) { }

    @Override
    public void onStopping() { }

    @Override
    public void onLoading(boolean isNewConfig) {
        musicProgress.setVisibility(View.VISIBLE);
    }

    //endregion

    //region OnClickListener

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_btn_playstop:
                this.btnPlayStopClick();
                break;
            default:
                break;
        }
    }

    //endregion

    //region SeekBar Methods

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic setProgress calls also set the stream volume;
        // flag 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //endregion
}

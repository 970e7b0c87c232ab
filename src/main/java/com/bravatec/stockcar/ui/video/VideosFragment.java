/*
 * Shows a two-column grid of videos, a progress bar while loading, or a message when loading
 * fails. Views are bound in onCreateView and released in onDestroyView. The fragment listens on
 * the application's Otto bus only between onResume and onPause, and asks the repository for videos
 * on each resume. A VideoList or StockCarError delivered on the bus reaches the two handlers,
 * which switch which of the three views is visible.
 */
package com.bravatec.stockcar.ui.video;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.services.stockcar.StockCarRepository;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.models.video.VideoList;
import com.bravatec.stockcar.ui.FragmentBase;
import com.squareup.otto.Subscribe;

public class VideosFragment extends FragmentBase {


    @InjectView(R.id.grid_videos)
    RecyclerView gridVideos;

    @InjectView(R.id.texto_sem_internet)
    TextView textoSemInternet;

    @InjectView(R.id.progress)
    ProgressBar progress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_activity_videos));


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout params are not applied against the container.
        View view = inflater.inflate(R.layout.fragment_videos, null);
        ButterKnife.inject(this, view);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before the request so that a result posted while the fragment is
        // resumed reaches the handlers.
        StockCarApplication.getInstance().getBus().register(this);
        StockCarRepository.with(getActivity()).getVideos("http://api.sportv.globo.com");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        // Unregistering on pause keeps the handlers from touching views while the fragment is not
        // in front.
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void getVideosEventSuccess(VideoList videoList) {
        // Each success builds a new manager and adapter, replacing those from an earlier resume.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        VideosAdapter adapter = new VideosAdapter(videoList.getVideos());

        gridVideos.setLayoutManager(layoutManager);

        gridVideos.setHasFixedSize(true);
        // set adapter
        gridVideos.setAdapter(adapter);

        // Mostra grid e oculta erro no caso de sucesso.
        progress.setVisibility(View.GONE);
        gridVideos.setVisibility(View.VISIBLE);
        textoSemInternet.setVisibility(View.GONE);

    }

    @Subscribe
    public void getVideosEventError(StockCarError error) {

        // A missing connection keeps the text the layout already holds; any other error shows the
        // generic message.
        if (!(error instanceof NoConnectionAvailableError)){
            textoSemInternet.setText(getString(R.string.generic_error));
        }

        progress.setVisibility(View.GONE);
        gridVideos.setVisibility(View.GONE);
        textoSemInternet.setVisibility(View.VISIBLE);

    }

}

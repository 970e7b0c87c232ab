/*
 * Copies three views from an inflated VideosFragment layout into the fragment's fields and clears
 * them again; inject must run before the fragment uses gridVideos, textoSemInternet or progress.
 */
package com.bravatec.stockcar.ui.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class VideosFragment$$ViewInjector<T extends VideosFragment> implements ButterKnife.Injector<T> {

    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The required lookup stops injection when the id is absent from the layout; the quoted
        // field name only labels that error, and castView converts each view to its field's
        // declared type.
        view = finder.findRequiredView(source, R.id.grid_videos, "field 'gridVideos'");
        target.gridVideos = finder.castView(view, R.id.grid_videos, "field 'gridVideos'");
        view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'textoSemInternet'");
        target.textoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'textoSemInternet'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    }

    public void reset(T target) {
        target.gridVideos = null;
        target.textoSemInternet = null;
        target.progress = null;
    }

}

/*
 * Connects PilotosFragment's grid, no-connection text and progress bar to their views by id, and
 * clears those three fields in reset. The fragment calls ButterKnife.inject in onCreateView and
 * ButterKnife.reset in onDestroyView, which reach these two methods.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class PilotosFragment$$ViewInjector<T extends PilotosFragment> implements ButterKnife.Injector<T> {
  /**
   * All three lookups are required, so a layout missing any of these ids fails as soon as the
   * fragment's view is created.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_pilotos, "field 'mGridPilotos'");
    target.mGridPilotos = finder.castView(view, R.id.grid_pilotos, "field 'mGridPilotos'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  @Override public void reset(T target) {
    target.mGridPilotos = null;
    target.mTextoSemInternet = null;
    target.mProgress = null;
  }
}

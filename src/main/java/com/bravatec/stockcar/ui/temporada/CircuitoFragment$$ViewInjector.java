/*
 * Binds CircuitoFragment's three view fields to their views by id; inject fails if any view is
 * missing, and reset sets all three back to null.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class CircuitoFragment$$ViewInjector<T extends CircuitoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_circuitos, "field 'gridCircuitos'");
    target.gridCircuitos = finder.castView(view, R.id.grid_circuitos, "field 'gridCircuitos'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'textoSemInternet'");
    target.textoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'textoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  /**
   * Runs through ButterKnife.reset in onDestroyView, so the fragment holds no views once its view
   * is destroyed.
   */
  @Override public void reset(T target) {
    target.gridCircuitos = null;
    target.textoSemInternet = null;
    target.progress = null;
  }
}

/*
 * Binds a winners row holder's name and years text views to the views nome_piloto and anos found
 * under the source, failing if either id is missing. reset sets both fields back to null.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravatec.stockcar.R;

public class VencedoresAdapter$ViewHolder$$ViewInjector<T extends VencedoresAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nome_piloto, "field 'mNomePiloto'");
    target.mNomePiloto = finder.castView(view, R.id.nome_piloto, "field 'mNomePiloto'");
    view = finder.findRequiredView(source, R.id.anos, "field 'mAnos'");
    target.mAnos = finder.castView(view, R.id.anos, "field 'mAnos'");
  }

  @Override public void reset(T target) {
    target.mNomePiloto = null;
    target.mAnos = null;
  }
}

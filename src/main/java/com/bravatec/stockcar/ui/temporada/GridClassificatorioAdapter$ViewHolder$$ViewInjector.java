/*
 * Binds the four text views of a classification row holder to their layout views and clears them
 * again. inject looks up each id as a required view under the source, casts it to the field's type
 * and stores it on the target. reset sets the same four fields back to null. Each quoted field
 * name is passed to the finder as the description used in its error message when a lookup or cast
 * fails.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravatec.stockcar.R;

public class GridClassificatorioAdapter$ViewHolder$$ViewInjector<T extends GridClassificatorioAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the row layout,
    // so all four fields are non-null after inject returns.
    view = finder.findRequiredView(source, R.id.posicaoPilotoClassificacao, "field 'mPosicaoPilotoClassificacao'");
    target.mPosicaoPilotoClassificacao = finder.castView(view, R.id.posicaoPilotoClassificacao, "field 'mPosicaoPilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.nomePilotoClassificacao, "field 'mNomePilotoClassificacao'");
    target.mNomePilotoClassificacao = finder.castView(view, R.id.nomePilotoClassificacao, "field 'mNomePilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.numeroPilotoClassificacao, "field 'mNumeroPilotoClassificacao'");
    target.mNumeroPilotoClassificacao = finder.castView(view, R.id.numeroPilotoClassificacao, "field 'mNumeroPilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.pontosPilotoClassificacao, "field 'mPontosPilotoClassificacao'");
    target.mPontosPilotoClassificacao = finder.castView(view, R.id.pontosPilotoClassificacao, "field 'mPontosPilotoClassificacao'");
  }

  @Override public void reset(T target) {
    target.mPosicaoPilotoClassificacao = null;
    target.mNomePilotoClassificacao = null;
    target.mNumeroPilotoClassificacao = null;
    target.mPontosPilotoClassificacao = null;
  }
}

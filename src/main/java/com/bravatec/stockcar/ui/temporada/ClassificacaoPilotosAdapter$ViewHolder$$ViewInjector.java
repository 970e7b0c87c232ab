/*
 * Binds the four text views of one pilot standings row to a ViewHolder and clears them. inject
 * finds each id in source, fails with the quoted field name if the view is missing, and assigns
 * the cast view. reset nulls the same four fields. The holder's constructor calls inject with the
 * row's item view, so each holder is bound once when it is created, not again when it is reused.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class ClassificacaoPilotosAdapter$ViewHolder$$ViewInjector<T extends ClassificacaoPilotosAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.posicaoPilotoClassificacao, "field 'mPosicaoPilotoClassificacao'");
    target.mPosicaoPilotoClassificacao = finder.castView(view, R.id.posicaoPilotoClassificacao, "field 'mPosicaoPilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.nomePilotoClassificacao, "field 'mNomePilotoClassificacao'");
    target.mNomePilotoClassificacao = finder.castView(view, R.id.nomePilotoClassificacao, "field 'mNomePilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.numeroPilotoClassificacao, "field 'mNumeroPilotoClassificacao'");
    target.mNumeroPilotoClassificacao = finder.castView(view, R.id.numeroPilotoClassificacao, "field 'mNumeroPilotoClassificacao'");
    view = finder.findRequiredView(source, R.id.pontosPilotoClassificacao, "field 'mPontosPilotoClassificacao'");
    target.mPontosPilotoClassificacao = finder.castView(view, R.id.pontosPilotoClassificacao, "field 'mPontosPilotoClassificacao'");
  }

  /**
   * Every field set in inject is cleared here, so a newly bound view has to be added to both
   * methods.
   */
  @Override public void reset(T target) {
    target.mPosicaoPilotoClassificacao = null;
    target.mNomePilotoClassificacao = null;
    target.mNumeroPilotoClassificacao = null;
    target.mPontosPilotoClassificacao = null;
  }
}

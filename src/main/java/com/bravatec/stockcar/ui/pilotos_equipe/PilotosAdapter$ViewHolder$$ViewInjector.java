/*
 * Connects the seven widget fields of PilotosAdapter.ViewHolder to views in a driver cell by id,
 * and clears them again in reset. The holder's constructor calls ButterKnife.inject, which runs
 * inject here, so the fields are set before PilotosAdapter binds any driver.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class PilotosAdapter$ViewHolder$$ViewInjector<T extends PilotosAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: a missing id fails with an error naming the field. castView gives
   * each view the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBarPiloto, "field 'mProgressBarPiloto'");
    target.mProgressBarPiloto = finder.castView(view, R.id.progressBarPiloto, "field 'mProgressBarPiloto'");
    view = finder.findRequiredView(source, R.id.imgPiloto, "field 'mImgPiloto'");
    target.mImgPiloto = finder.castView(view, R.id.imgPiloto, "field 'mImgPiloto'");
    view = finder.findRequiredView(source, R.id.nomePiloto, "field 'mNomePiloto'");
    target.mNomePiloto = finder.castView(view, R.id.nomePiloto, "field 'mNomePiloto'");
    view = finder.findRequiredView(source, R.id.sobrenomePiloto, "field 'mSobrenomePiloto'");
    target.mSobrenomePiloto = finder.castView(view, R.id.sobrenomePiloto, "field 'mSobrenomePiloto'");
    view = finder.findRequiredView(source, R.id.pontosPiloto, "field 'mPontosPiloto'");
    target.mPontosPiloto = finder.castView(view, R.id.pontosPiloto, "field 'mPontosPiloto'");
    view = finder.findRequiredView(source, R.id.classificacaoPiloto, "field 'mClassificacaoPiloto'");
    target.mClassificacaoPiloto = finder.castView(view, R.id.classificacaoPiloto, "field 'mClassificacaoPiloto'");
    view = finder.findRequiredView(source, R.id.numeroPiloto, "field 'mNumeroPiloto'");
    target.mNumeroPiloto = finder.castView(view, R.id.numeroPiloto, "field 'mNumeroPiloto'");
  }

  /**
   * Nulls exactly the fields inject assigned, releasing the holder's references to the cell views.
   */
  @Override public void reset(T target) {
    target.mProgressBarPiloto = null;
    target.mImgPiloto = null;
    target.mNomePiloto = null;
    target.mSobrenomePiloto = null;
    target.mPontosPiloto = null;
    target.mClassificacaoPiloto = null;
    target.mNumeroPiloto = null;
  }
}

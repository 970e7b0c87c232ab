package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * Liga a foto e o progresso de fragment_foto. Os dois ids são obrigatórios.
 */
public class FotoFragment$$ViewInjector<T extends FotoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foto_galeria, "field 'mFotoGaleria'");
    target.mFotoGaleria = finder.castView(view, R.id.foto_galeria, "field 'mFotoGaleria'");
    view = finder.findRequiredView(source, R.id.progress_foto, "field 'mProgressFoto'");
    target.mProgressFoto = finder.castView(view, R.id.progress_foto, "field 'mProgressFoto'");
  }

  /**
   * Chamado por ButterKnife.reset em onDestroyView.
   */
  @Override public void reset(T target) {
    target.mFotoGaleria = null;
    target.mProgressFoto = null;
  }
}

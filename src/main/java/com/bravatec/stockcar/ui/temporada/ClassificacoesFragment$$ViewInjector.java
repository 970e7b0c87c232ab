/*
 * Binds the season standings fragment's pager and title text view from its layout, failing with
 * the field name if either id is missing. reset nulls both fields so they are cleared when the
 * fragment's view goes away.
 */
package com.bravatec.stockcar.ui.temporada;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.widget.TypefacedTextView;

public class ClassificacoesFragment$$ViewInjector<T extends ClassificacoesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paginador, "field 'mPaginador'");
    target.mPaginador = finder.castView(view, R.id.paginador, "field 'mPaginador'");
    view = finder.findRequiredView(source, R.id.title_temporada_classificacoes, "field 'mTitleTemporadaClassificacoes'");
    target.mTitleTemporadaClassificacoes = finder.castView(view, R.id.title_temporada_classificacoes, "field 'mTitleTemporadaClassificacoes'");
  }

  @Override public void reset(T target) {
    target.mPaginador = null;
    target.mTitleTemporadaClassificacoes = null;
  }
}

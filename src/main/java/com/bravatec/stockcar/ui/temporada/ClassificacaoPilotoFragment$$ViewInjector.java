/*
 * Binds the pilot standings fragment's three views from an inflated layout and clears them again.
 * inject looks up each id in source, fails with the quoted field name if a required view is
 * absent, and casts it into the matching field. reset nulls the same three fields, so the fragment
 * holds no views once its view is gone.
 */
package com.bravatec.stockcar.ui.temporada;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class ClassificacaoPilotoFragment$$ViewInjector<T extends ClassificacaoPilotoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.table_content, "field 'mTableContent'");
    target.mTableContent = finder.castView(view, R.id.table_content, "field 'mTableContent'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  @Override public void reset(T target) {
    target.mTableContent = null;
    target.mTextoSemInternet = null;
    target.mProgress = null;
  }
}

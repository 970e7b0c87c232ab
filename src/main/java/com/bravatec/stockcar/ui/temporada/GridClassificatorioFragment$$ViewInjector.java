/*
 * Finds the RecyclerView with id table_content under the source and stores it in the fragment's
 * mTableContent field, failing if it is absent. reset sets the field back to null so the fragment
 * drops the view.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bravatec.stockcar.R;

public class GridClassificatorioFragment$$ViewInjector<T extends GridClassificatorioFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.table_content, "field 'mTableContent'");
    target.mTableContent = finder.castView(view, R.id.table_content, "field 'mTableContent'");
  }

  @Override public void reset(T target) {
    target.mTableContent = null;
  }
}

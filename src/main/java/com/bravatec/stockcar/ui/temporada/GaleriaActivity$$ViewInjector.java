/*
 * Binds the four views GaleriaActivity uses (toolbar, its spinner, the photo pager and the dot
 * indicator) from its content view into the activity's fields, and clears them again. inject runs
 * when onCreate calls ButterKnife.inject(this) after setContentView, so every id must already be
 * in activity_galeria; reset nulls the same four fields.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class GaleriaActivity$$ViewInjector<T extends GaleriaActivity> implements ButterKnife.Injector<T> {
  /**
   * Com inject(this) o source é a própria activity e as views são buscadas no seu content view.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks the id up and fails if it is absent, then
    // castView converts it to the field's type; the quoted field name is only used in the error
    // message of either step.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    target.mToolbarSpinner = finder.castView(view, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    view = finder.findRequiredView(source, R.id.view_pager_galeria, "field 'mViewPagerGaleria'");
    target.mViewPagerGaleria = finder.castView(view, R.id.view_pager_galeria, "field 'mViewPagerGaleria'");
    view = finder.findRequiredView(source, R.id.indicador_galeria, "field 'mIndicadorGaleria'");
    target.mIndicadorGaleria = finder.castView(view, R.id.indicador_galeria, "field 'mIndicadorGaleria'");
  }

  /**
   * Nulls exactly the fields set in inject, so no view reference outlives the call.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mToolbarSpinner = null;
    target.mViewPagerGaleria = null;
    target.mIndicadorGaleria = null;
  }
}

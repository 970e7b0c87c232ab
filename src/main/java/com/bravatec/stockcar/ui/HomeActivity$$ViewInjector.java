/*
 * Binds HomeActivity's four view fields from the views in source, and clears them again on reset.
 * Each id is looked up as a required view and then cast to the field's type. The quoted field name
 * is the description used in the error when a view is missing.
 */
package com.bravatec.stockcar.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class HomeActivity$$ViewInjector<T extends com.bravatec.stockcar.ui.HomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_menu_list, "field 'mDrawerMenuList'");
    target.mDrawerMenuList = finder.castView(view, R.id.drawer_menu_list, "field 'mDrawerMenuList'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'toolbarSpinner'");
    target.toolbarSpinner = finder.castView(view, R.id.toolbar_spinner, "field 'toolbarSpinner'");
  }

  /**
   * Nulls the same four fields that inject set, so the target stops referencing its views.
   */
  @Override public void reset(T target) {
    target.mDrawerMenuList = null;
    target.mDrawerLayout = null;
    target.toolbar = null;
    target.toolbarSpinner = null;
  }
}

package com.bravatec.stockcar.ui;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class HomeActivity$$ViewInjector<T extends com.bravatec.stockcar.ui.HomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. castView throws if the view has
    // a different type.
    view = finder.findRequiredView(source, R.id.drawer_menu_list, "field 'mDrawerMenuList'");
    target.mDrawerMenuList = (ListView) finder.castView(view, R.id.drawer_menu_list, "field 'mDrawerMenuList'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'toolbarSpinner'");
    target.toolbarSpinner = (AppCompatSpinner) finder.castView(view, R.id.toolbar_spinner, "field 'toolbarSpinner'");
  }

  /**
   * Nulls the fields, so views are unusable after reset.
   */
  @Override public void reset(T target) {
    target.mDrawerMenuList = null;
    target.mDrawerLayout = null;
    target.toolbar = null;
    target.toolbarSpinner = null;
  }
}

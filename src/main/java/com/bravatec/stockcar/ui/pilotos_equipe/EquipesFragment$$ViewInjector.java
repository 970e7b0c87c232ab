/*
 * Assigns EquipesFragment's grid, error text and progress bar from the inflated view. Each view is
 * looked up by id and cast to the field's type. reset sets the same three fields back to null.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * Liga a lista, o texto de erro e o progresso da view inflada. Os três são obrigatórios.
 */
public class EquipesFragment$$ViewInjector<T extends EquipesFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_equipes, "field 'mGridEquipes'");
    target.mGridEquipes = finder.castView(view, R.id.grid_equipes, "field 'mGridEquipes'");
    // The ids texto_sem_internet and progress are also required on the news screen, so each layout
    // used with these injectors must define them.
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  /**
   * Chamado por ButterKnife.reset em onDestroyView.
   */
  @Override public void reset(T target) {
    // Nulling releases the view references, so the fragment does not keep a destroyed view
    // hierarchy alive between onDestroyView and the next inject.
    target.mGridEquipes = null;
    target.mTextoSemInternet = null;
    target.mProgress = null;
  }
}

/*
 * Connects NoticiasFragment's list, no-connection text and progress bar to views of the inflated
 * layout by id, casting each one to its field type. reset clears the same three fields.
 */
package com.bravatec.stockcar.ui.noticias;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * Liga os campos pelo id. findRequiredView falha quando o id não está no layout.
 */
public class NoticiasFragment$$ViewInjector<T extends NoticiasFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this field description when the id is absent, before castView
    // is reached.
    view = finder.findRequiredView(source, R.id.lista_noticias, "field 'mListaNoticias'");
    target.mListaNoticias = finder.castView(view, R.id.lista_noticias, "field 'mListaNoticias'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
  }

  /**
   * Chamado por ButterKnife.reset em onDestroyView.
   */
  @Override public void reset(T target) {
    // After reset these fields are null, so any use before the next inject throws a
    // NullPointerException.
    target.mListaNoticias = null;
    target.mTextoSemInternet = null;
    target.mProgress = null;
  }
}

/*
 * Binds the team-standings fragment's list, message text and progress bar fields to views by id,
 * failing if any id is missing. reset nulls all three; ClassificacaoEquipeFragment.onDestroyView
 * triggers it through ButterKnife.reset.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class ClassificacaoEquipeFragment$$ViewInjector<T extends ClassificacaoEquipeFragment> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.table_content, "field 'mTableContent'");
        target.mTableContent = finder.castView(view, R.id.table_content, "field 'mTableContent'");
        view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
        target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
        view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    }

    public void reset(T target) {
        target.mTableContent = null;
        target.mTextoSemInternet = null;
        target.mProgress = null;
    }
}

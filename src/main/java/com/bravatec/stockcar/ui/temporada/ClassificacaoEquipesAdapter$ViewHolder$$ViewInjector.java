/*
 * Binds the position, name and points TextViews of a team-standings row holder by id, failing if
 * an id is missing, and nulls all three in reset.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class ClassificacaoEquipesAdapter$ViewHolder$$ViewInjector<T extends ClassificacaoEquipesAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
        target.mPosicaoEquipe = finder.castView(view, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
        view = finder.findRequiredView(source, R.id.nome_equipe, "field 'mNomeEquipe'");
        target.mNomeEquipe = finder.castView(view, R.id.nome_equipe, "field 'mNomeEquipe'");
        view = finder.findRequiredView(source, R.id.pontos_equipe, "field 'mPontosEquipe'");
        target.mPontosEquipe = finder.castView(view, R.id.pontos_equipe, "field 'mPontosEquipe'");
    }

    public void reset(T target) {
        target.mPosicaoEquipe = null;
        target.mNomeEquipe = null;
        target.mPontosEquipe = null;
    }
}

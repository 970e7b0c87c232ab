/*
 * Connects each widget field of EquipesAdapter.ViewHolder to the view with the matching id inside
 * a team row. inject looks up every id in the source and casts the result into its field, and
 * reset sets the same fields back to null. The holder's constructor calls ButterKnife.inject,
 * which reaches inject here, so all fields are filled before the adapter binds any team.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

public class EquipesAdapter$ViewHolder$$ViewInjector<T extends EquipesAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView locates the view by id in the source and fails
   * with an error quoting the field description when the id is absent. castView then gives the
   * view the field's declared type. All fourteen lookups are required, so the row layout must
   * contain every one of these ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linha_amarela, "field 'mLinhaAmarela'");
    target.mLinhaAmarela = finder.castView(view, R.id.linha_amarela, "field 'mLinhaAmarela'");
    view = finder.findRequiredView(source, R.id.carro_1, "field 'mCarro1'");
    target.mCarro1 = finder.castView(view, R.id.carro_1, "field 'mCarro1'");
    view = finder.findRequiredView(source, R.id.carro_2, "field 'mCarro2'");
    target.mCarro2 = finder.castView(view, R.id.carro_2, "field 'mCarro2'");
    view = finder.findRequiredView(source, R.id.posicao_equipe_box, "field 'mPosicaoEquipeBox'");
    target.mPosicaoEquipeBox = finder.castView(view, R.id.posicao_equipe_box, "field 'mPosicaoEquipeBox'");
    view = finder.findRequiredView(source, R.id.nome_equipe, "field 'mNomeEquipe'");
    target.mNomeEquipe = finder.castView(view, R.id.nome_equipe, "field 'mNomeEquipe'");
    view = finder.findRequiredView(source, R.id.pontos_equipe, "field 'mPontosEquipe'");
    target.mPontosEquipe = finder.castView(view, R.id.pontos_equipe, "field 'mPontosEquipe'");
    view = finder.findRequiredView(source, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
    target.mPosicaoEquipe = finder.castView(view, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
    view = finder.findRequiredView(source, R.id.nome_piloto_1, "field 'mNomePiloto1'");
    target.mNomePiloto1 = finder.castView(view, R.id.nome_piloto_1, "field 'mNomePiloto1'");
    view = finder.findRequiredView(source, R.id.sobrenome_piloto_1, "field 'mSobrenomePiloto1'");
    target.mSobrenomePiloto1 = finder.castView(view, R.id.sobrenome_piloto_1, "field 'mSobrenomePiloto1'");
    view = finder.findRequiredView(source, R.id.nome_piloto_2, "field 'mNomePiloto2'");
    target.mNomePiloto2 = finder.castView(view, R.id.nome_piloto_2, "field 'mNomePiloto2'");
    view = finder.findRequiredView(source, R.id.sobrenome_piloto_2, "field 'mSobrenomePiloto2'");
    target.mSobrenomePiloto2 = finder.castView(view, R.id.sobrenome_piloto_2, "field 'mSobrenomePiloto2'");
    view = finder.findRequiredView(source, R.id.progress_1, "field 'mProgress1'");
    target.mProgress1 = finder.castView(view, R.id.progress_1, "field 'mProgress1'");
    view = finder.findRequiredView(source, R.id.progress_2, "field 'mProgress2'");
    target.mProgress2 = finder.castView(view, R.id.progress_2, "field 'mProgress2'");
    // The second-driver container is looked up even for one-driver teams. The adapter only toggles
    // its visibility, so the view must still exist in the layout.
    view = finder.findRequiredView(source, R.id.container_piloto_2, "field 'mContainerPiloto2'");
    target.mContainerPiloto2 = finder.castView(view, R.id.container_piloto_2, "field 'mContainerPiloto2'");
  }

  /**
   * Clears exactly the fourteen fields that inject sets, dropping the holder's references to the
   * row views; any later read of them gets null.
   */
  @Override public void reset(T target) {
    target.mLinhaAmarela = null;
    target.mCarro1 = null;
    target.mCarro2 = null;
    target.mPosicaoEquipeBox = null;
    target.mNomeEquipe = null;
    target.mPontosEquipe = null;
    target.mPosicaoEquipe = null;
    target.mNomePiloto1 = null;
    target.mSobrenomePiloto1 = null;
    target.mNomePiloto2 = null;
    target.mSobrenomePiloto2 = null;
    target.mProgress1 = null;
    target.mProgress2 = null;
    target.mContainerPiloto2 = null;
  }
}

/*
 * Binds the detail screen's views to the fields of DetalhePilotoActivity. inject looks up each
 * view by its resource id in source, casts it to the type of the matching field and stores it on
 * target, and reset sets the same fields back to null. The activity's ButterKnife.inject(this)
 * call in onCreate runs inject with the activity as both target and source, right after
 * setContentView, so every id must already exist in the inflated layout. inject and reset cover
 * the same 33 fields, so a field added to one must also be added to the other.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * The bound on T lets one injector serve the activity or any subclass of it. Every field written
 * here is declared on DetalhePilotoActivity with package access, so this class has to stay in the
 * same package.
 */
public class DetalhePilotoActivity$$ViewInjector<T extends com.bravatec.stockcar.ui.pilotos_equipe.DetalhePilotoActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps in the same order. findRequiredView fails with an error naming the
   * quoted field when the id is absent from source, and castView fails, again naming the field,
   * when the found view is not of the field's declared type. view is only scratch space reused
   * between fields.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the failure message. For example, a layout without
    // tema_piloto stops injection at this first lookup, before any field is set.
    view = finder.findRequiredView(source, R.id.tema_piloto, "field 'mTemaPiloto'");
    // castView's return type is inferred from the field it is assigned to, here ImageView, so the
    // view with this id in the layout must be of that type.
    target.mTemaPiloto = finder.castView(view, R.id.tema_piloto, "field 'mTemaPiloto'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.posicao_piloto, "field 'mPosicaoPiloto'");
    target.mPosicaoPiloto = finder.castView(view, R.id.posicao_piloto, "field 'mPosicaoPiloto'");
    view = finder.findRequiredView(source, R.id.nome_piloto_header, "field 'mNomePilotoHeader'");
    target.mNomePilotoHeader = finder.castView(view, R.id.nome_piloto_header, "field 'mNomePilotoHeader'");
    view = finder.findRequiredView(source, R.id.nome_equipe_header, "field 'mNomeEquipeHeader'");
    target.mNomeEquipeHeader = finder.castView(view, R.id.nome_equipe_header, "field 'mNomeEquipeHeader'");
    view = finder.findRequiredView(source, R.id.numero_piloto_header, "field 'mNumeroPilotoHeader'");
    target.mNumeroPilotoHeader = finder.castView(view, R.id.numero_piloto_header, "field 'mNumeroPilotoHeader'");
    view = finder.findRequiredView(source, R.id.frase_piloto, "field 'mFrasePiloto'");
    target.mFrasePiloto = finder.castView(view, R.id.frase_piloto, "field 'mFrasePiloto'");
    view = finder.findRequiredView(source, R.id.aba_ficha_tecnica, "field 'mAbaFichaTecnica'");
    target.mAbaFichaTecnica = finder.castView(view, R.id.aba_ficha_tecnica, "field 'mAbaFichaTecnica'");
    view = finder.findRequiredView(source, R.id.aba_biografia, "field 'mAbaBiografia'");
    target.mAbaBiografia = finder.castView(view, R.id.aba_biografia, "field 'mAbaBiografia'");
    view = finder.findRequiredView(source, R.id.foto_capacete_piloto, "field 'mFotoCapacetePiloto'");
    target.mFotoCapacetePiloto = finder.castView(view, R.id.foto_capacete_piloto, "field 'mFotoCapacetePiloto'");
    view = finder.findRequiredView(source, R.id.nome_completo_piloto_ficha, "field 'mNomeCompletoPilotoFicha'");
    target.mNomeCompletoPilotoFicha = finder.castView(view, R.id.nome_completo_piloto_ficha, "field 'mNomeCompletoPilotoFicha'");
    view = finder.findRequiredView(source, R.id.nome_piloto, "field 'mNomePiloto'");
    target.mNomePiloto = finder.castView(view, R.id.nome_piloto, "field 'mNomePiloto'");
    view = finder.findRequiredView(source, R.id.sobrenome_piloto, "field 'mSobrenomePiloto'");
    target.mSobrenomePiloto = finder.castView(view, R.id.sobrenome_piloto, "field 'mSobrenomePiloto'");
    view = finder.findRequiredView(source, R.id.container_ficha_piloto, "field 'mContainerFichaPiloto'");
    target.mContainerFichaPiloto = finder.castView(view, R.id.container_ficha_piloto, "field 'mContainerFichaPiloto'");
    view = finder.findRequiredView(source, R.id.nome_completo_piloto_biografia, "field 'mNomeCompletoPilotoBiografia'");
    target.mNomeCompletoPilotoBiografia = finder.castView(view, R.id.nome_completo_piloto_biografia, "field 'mNomeCompletoPilotoBiografia'");
    view = finder.findRequiredView(source, R.id.biografia_piloto, "field 'mBiografiaPiloto'");
    target.mBiografiaPiloto = finder.castView(view, R.id.biografia_piloto, "field 'mBiografiaPiloto'");
    view = finder.findRequiredView(source, R.id.container_biografia_piloto, "field 'mContainerBiografiaPiloto'");
    target.mContainerBiografiaPiloto = finder.castView(view, R.id.container_biografia_piloto, "field 'mContainerBiografiaPiloto'");
    view = finder.findRequiredView(source, R.id.foto_carro_footer, "field 'mFotoCarroFooter'");
    target.mFotoCarroFooter = finder.castView(view, R.id.foto_carro_footer, "field 'mFotoCarroFooter'");
    view = finder.findRequiredView(source, R.id.nome_equipe_footer, "field 'mNomeEquipeFooter'");
    target.mNomeEquipeFooter = finder.castView(view, R.id.nome_equipe_footer, "field 'mNomeEquipeFooter'");
    view = finder.findRequiredView(source, R.id.progress_footer, "field 'mProgressFooter'");
    target.mProgressFooter = finder.castView(view, R.id.progress_footer, "field 'mProgressFooter'");
    view = finder.findRequiredView(source, R.id.progress_capacete, "field 'mProgressCapacete'");
    target.mProgressCapacete = finder.castView(view, R.id.progress_capacete, "field 'mProgressCapacete'");
    // toolbar_spinner must be bound before the activity's configureActionBar runs, since that
    // override hides this spinner right after injection in onCreate.
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    target.mToolbarSpinner = finder.castView(view, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.idade_text, "field 'mIdadeText'");
    target.mIdadeText = finder.castView(view, R.id.idade_text, "field 'mIdadeText'");
    view = finder.findRequiredView(source, R.id.equipe_text, "field 'mEquipeText'");
    target.mEquipeText = finder.castView(view, R.id.equipe_text, "field 'mEquipeText'");
    view = finder.findRequiredView(source, R.id.poles_text, "field 'mPolesText'");
    target.mPolesText = finder.castView(view, R.id.poles_text, "field 'mPolesText'");
    view = finder.findRequiredView(source, R.id.vitorias_text, "field 'mVitoriasText'");
    target.mVitoriasText = finder.castView(view, R.id.vitorias_text, "field 'mVitoriasText'");
    view = finder.findRequiredView(source, R.id.campeonatos_text, "field 'mCampeonatosText'");
    target.mCampeonatosText = finder.castView(view, R.id.campeonatos_text, "field 'mCampeonatosText'");
    view = finder.findRequiredView(source, R.id.titulos_text, "field 'mTitulosText'");
    target.mTitulosText = finder.castView(view, R.id.titulos_text, "field 'mTitulosText'");
    // The field name on the left must match the activity's field exactly, spelling included, or
    // this class stops compiling.
    view = finder.findRequiredView(source, R.id.scrow_view, "field 'mScrowView'");
    target.mScrowView = finder.castView(view, R.id.scrow_view, "field 'mScrowView'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.main_progress, "field 'mMainProgress'");
    target.mMainProgress = finder.castView(view, R.id.main_progress, "field 'mMainProgress'");
    // The last binding is the custom Speedometer view, cast like the others, so the layout's
    // speedometer element must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.speedometer, "field 'speedometer'");
    target.speedometer = finder.castView(view, R.id.speedometer, "field 'speedometer'");
  }

  /**
   * Undoes inject by dropping every view reference the activity holds. It touches no view itself,
   * and the fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    // Fields are cleared in the same order they were bound in inject.
    target.mTemaPiloto = null;
    target.mProgress = null;
    target.mPosicaoPiloto = null;
    target.mNomePilotoHeader = null;
    target.mNomeEquipeHeader = null;
    target.mNumeroPilotoHeader = null;
    target.mFrasePiloto = null;
    target.mAbaFichaTecnica = null;
    target.mAbaBiografia = null;
    target.mFotoCapacetePiloto = null;
    target.mNomeCompletoPilotoFicha = null;
    target.mNomePiloto = null;
    target.mSobrenomePiloto = null;
    target.mContainerFichaPiloto = null;
    target.mNomeCompletoPilotoBiografia = null;
    target.mBiografiaPiloto = null;
    target.mContainerBiografiaPiloto = null;
    target.mFotoCarroFooter = null;
    target.mNomeEquipeFooter = null;
    target.mProgressFooter = null;
    target.mProgressCapacete = null;
    target.mToolbarSpinner = null;
    target.mToolbar = null;
    target.mIdadeText = null;
    target.mEquipeText = null;
    target.mPolesText = null;
    target.mVitoriasText = null;
    target.mCampeonatosText = null;
    target.mTitulosText = null;
    target.mScrowView = null;
    target.mTextoSemInternet = null;
    target.mMainProgress = null;
    target.speedometer = null;
  }
}

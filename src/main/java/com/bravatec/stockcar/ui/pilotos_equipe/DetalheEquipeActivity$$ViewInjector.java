/*
 * Copies view references out of an inflated layout into the fields of a DetalheEquipeActivity, and
 * clears them again. inject runs once the layout exists: for each field it finds the view by
 * resource id, casts it to the field's declared type and writes it straight into the target. That
 * direct write works only because those fields are not private and sit in the same package. reset
 * sets the same fields back to null, so between the two calls the activity may use its views.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * The type parameter is bounded by DetalheEquipeActivity rather than fixed to it, so one injector
 * can also fill a subclass instance. Implementing ButterKnife.Injector is what lets ButterKnife
 * call it without knowing the concrete activity.
 */
public class DetalheEquipeActivity$$ViewInjector<T extends DetalheEquipeActivity>  implements ButterKnife.Injector<T> {

  /**
   * finder decides how views are searched, and source is the object searched in; when an activity
   * injects itself, that is its own content. Every lookup is required: if any id is missing from
   * the layout, findRequiredView fails and no later field is assigned. The layout must therefore
   * contain all 35 ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every lookup. In each pair the raw View is found first, then
    // castView converts it to the field's type. An id bound to another widget class, such as a
    // TextView where an ImageView is expected, fails at the cast rather than at first use. The
    // quoted description only names the field in that failure.
    view = finder.findRequiredView(source, R.id.tema_equipe, "field 'mTemaEquipe'");
    target.mTemaEquipe = finder.castView(view, R.id.tema_equipe, "field 'mTemaEquipe'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
    target.mPosicaoEquipe = finder.castView(view, R.id.posicao_equipe, "field 'mPosicaoEquipe'");
    view = finder.findRequiredView(source, R.id.nome_equipe_header, "field 'mNomeEquipeHeader'");
    target.mNomeEquipeHeader = finder.castView(view, R.id.nome_equipe_header, "field 'mNomeEquipeHeader'");
    // First driver card: photo, number, first name, surname, wins, points, and the spinner shown
    // while the photo loads.
    view = finder.findRequiredView(source, R.id.foto_piloto_1, "field 'mFotoPiloto1'");
    target.mFotoPiloto1 = finder.castView(view, R.id.foto_piloto_1, "field 'mFotoPiloto1'");
    view = finder.findRequiredView(source, R.id.numero_piloto_1, "field 'mNumeroPiloto1'");
    target.mNumeroPiloto1 = finder.castView(view, R.id.numero_piloto_1, "field 'mNumeroPiloto1'");
    view = finder.findRequiredView(source, R.id.nome_piloto_1, "field 'mNomePiloto1'");
    target.mNomePiloto1 = finder.castView(view, R.id.nome_piloto_1, "field 'mNomePiloto1'");
    view = finder.findRequiredView(source, R.id.sobrenome_piloto_1, "field 'mSobrenomePiloto1'");
    target.mSobrenomePiloto1 = finder.castView(view, R.id.sobrenome_piloto_1, "field 'mSobrenomePiloto1'");
    view = finder.findRequiredView(source, R.id.vitorias_piloto_1, "field 'mVitoriasPiloto1'");
    target.mVitoriasPiloto1 = finder.castView(view, R.id.vitorias_piloto_1, "field 'mVitoriasPiloto1'");
    view = finder.findRequiredView(source, R.id.pontosPiloto1, "field 'mPontosPiloto1'");
    target.mPontosPiloto1 = finder.castView(view, R.id.pontosPiloto1, "field 'mPontosPiloto1'");
    view = finder.findRequiredView(source, R.id.progress_piloto_1, "field 'mProgressPiloto1'");
    target.mProgressPiloto1 = finder.castView(view, R.id.progress_piloto_1, "field 'mProgressPiloto1'");
    // The second driver card repeats the same seven fields with the _2 ids. They are looked up
    // even when a team has one driver, so the layout must keep them.
    view = finder.findRequiredView(source, R.id.foto_piloto_2, "field 'mFotoPiloto2'");
    target.mFotoPiloto2 = finder.castView(view, R.id.foto_piloto_2, "field 'mFotoPiloto2'");
    view = finder.findRequiredView(source, R.id.numero_piloto_2, "field 'mNumeroPiloto2'");
    target.mNumeroPiloto2 = finder.castView(view, R.id.numero_piloto_2, "field 'mNumeroPiloto2'");
    view = finder.findRequiredView(source, R.id.nome_piloto_2, "field 'mNomePiloto2'");
    target.mNomePiloto2 = finder.castView(view, R.id.nome_piloto_2, "field 'mNomePiloto2'");
    view = finder.findRequiredView(source, R.id.sobrenome_piloto_2, "field 'mSobrenomePiloto2'");
    target.mSobrenomePiloto2 = finder.castView(view, R.id.sobrenome_piloto_2, "field 'mSobrenomePiloto2'");
    view = finder.findRequiredView(source, R.id.vitorias_piloto_2, "field 'mVitoriasPiloto2'");
    target.mVitoriasPiloto2 = finder.castView(view, R.id.vitorias_piloto_2, "field 'mVitoriasPiloto2'");
    view = finder.findRequiredView(source, R.id.pontosPiloto2, "field 'mPontosPiloto2'");
    target.mPontosPiloto2 = finder.castView(view, R.id.pontosPiloto2, "field 'mPontosPiloto2'");
    view = finder.findRequiredView(source, R.id.progress_piloto_2, "field 'mProgressPiloto2'");
    target.mProgressPiloto2 = finder.castView(view, R.id.progress_piloto_2, "field 'mProgressPiloto2'");
    view = finder.findRequiredView(source, R.id.foto_footer, "field 'mFotoFooter'");
    target.mFotoFooter = finder.castView(view, R.id.foto_footer, "field 'mFotoFooter'");
    view = finder.findRequiredView(source, R.id.progress_footer, "field 'mProgressFooter'");
    target.mProgressFooter = finder.castView(view, R.id.progress_footer, "field 'mProgressFooter'");
    // The spinner is bound here so the activity can hide it while setting up its toolbar.
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    target.mToolbarSpinner = finder.castView(view, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // Team sheet fields drop the m prefix; each name written here must match the activity field
    // exactly, since it is assigned directly.
    view = finder.findRequiredView(source, R.id.nome_equipe_text, "field 'nomeEquipeText'");
    target.nomeEquipeText = finder.castView(view, R.id.nome_equipe_text, "field 'nomeEquipeText'");
    view = finder.findRequiredView(source, R.id.sede_equipe_text, "field 'sedeEquipeText'");
    target.sedeEquipeText = finder.castView(view, R.id.sede_equipe_text, "field 'sedeEquipeText'");
    view = finder.findRequiredView(source, R.id.diretor_executivo_text, "field 'diretorExecutivoText'");
    target.diretorExecutivoText = finder.castView(view, R.id.diretor_executivo_text, "field 'diretorExecutivoText'");
    view = finder.findRequiredView(source, R.id.diretor_tecnico_text, "field 'diretorTecnicoText'");
    target.diretorTecnicoText = finder.castView(view, R.id.diretor_tecnico_text, "field 'diretorTecnicoText'");
    view = finder.findRequiredView(source, R.id.ano_estreia_text, "field 'anoEstreiaText'");
    target.anoEstreiaText = finder.castView(view, R.id.ano_estreia_text, "field 'anoEstreiaText'");
    view = finder.findRequiredView(source, R.id.poles_text, "field 'polesText'");
    target.polesText = finder.castView(view, R.id.poles_text, "field 'polesText'");
    view = finder.findRequiredView(source, R.id.vitorias_text, "field 'vitoriasText'");
    target.vitoriasText = finder.castView(view, R.id.vitorias_text, "field 'vitoriasText'");
    view = finder.findRequiredView(source, R.id.campeonatos_text, "field 'campeonatosText'");
    target.campeonatosText = finder.castView(view, R.id.campeonatos_text, "field 'campeonatosText'");
    view = finder.findRequiredView(source, R.id.nome_equipe_footer, "field 'nomeEquipeFooter'");
    target.nomeEquipeFooter = finder.castView(view, R.id.nome_equipe_footer, "field 'nomeEquipeFooter'");
    // The container wraps the whole second driver card so it can be shown or hidden as one unit.
    // The scroll view, the no-connection text and the main spinner that follow are switched
    // between loading, loaded and failed states.
    view = finder.findRequiredView(source, R.id.container_piloto_2, "field 'mContainerPiloto2'");
    target.mContainerPiloto2 = finder.castView(view, R.id.container_piloto_2, "field 'mContainerPiloto2'");
    view = finder.findRequiredView(source, R.id.scrow_view, "field 'mScrowView'");
    target.mScrowView = finder.castView(view, R.id.scrow_view, "field 'mScrowView'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.main_progress, "field 'mMainProgress'");
    target.mMainProgress = finder.castView(view, R.id.main_progress, "field 'mMainProgress'");
  }

  /**
   * Undoes inject by nulling each of the 35 fields in the same order, so the activity no longer
   * holds views of the layout. Any use of these fields after reset meets null.
   */
  @Override public void reset(T target) {
    target.mTemaEquipe = null;
    target.mProgress = null;
    target.mPosicaoEquipe = null;
    target.mNomeEquipeHeader = null;
    target.mFotoPiloto1 = null;
    target.mNumeroPiloto1 = null;
    target.mNomePiloto1 = null;
    target.mSobrenomePiloto1 = null;
    target.mVitoriasPiloto1 = null;
    target.mPontosPiloto1 = null;
    target.mProgressPiloto1 = null;
    target.mFotoPiloto2 = null;
    target.mNumeroPiloto2 = null;
    target.mNomePiloto2 = null;
    target.mSobrenomePiloto2 = null;
    target.mVitoriasPiloto2 = null;
    target.mPontosPiloto2 = null;
    target.mProgressPiloto2 = null;
    target.mFotoFooter = null;
    target.mProgressFooter = null;
    target.mToolbarSpinner = null;
    target.mToolbar = null;
    target.nomeEquipeText = null;
    target.sedeEquipeText = null;
    target.diretorExecutivoText = null;
    target.diretorTecnicoText = null;
    target.anoEstreiaText = null;
    target.polesText = null;
    target.vitoriasText = null;
    target.campeonatosText = null;
    target.nomeEquipeFooter = null;
    target.mContainerPiloto2 = null;
    target.mScrowView = null;
    target.mTextoSemInternet = null;
    target.mMainProgress = null;
  }
}

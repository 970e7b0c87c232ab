/*
 * Binds the views of a DetalhesCircuitoActivity to its fields and wires four click handlers to its
 * methods. inject does the binding and reset clears the fields again. Every view is looked up in
 * the source by resource id with findRequiredView and then cast to the field's type with castView.
 * Each quoted description names the field or method the id serves, so a missing or mistyped view
 * can be reported against it.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravatec.stockcar.R;

public class DetalhesCircuitoActivity$$ViewInjector<T extends DetalhesCircuitoActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs once per target after its content view exists. For each field, findRequiredView finds the
   * view by id and castView converts it to the declared type. The single local view variable is
   * reused for each lookup, so every lookup must be followed by its own cast or listener before
   * the next one. A layout lacking any of these ids stops injection at that id, and the remaining
   * fields stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    // The cast target is inferred from the field type, here AppCompatSpinner; a view of another
    // class in the layout fails at this point rather than later in the activity.
    target.mToolbarSpinner = finder.castView(view, R.id.toolbar_spinner, "field 'mToolbarSpinner'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tema_circuito, "field 'mTemaCircuito'");
    target.mTemaCircuito = finder.castView(view, R.id.tema_circuito, "field 'mTemaCircuito'");
    view = finder.findRequiredView(source, R.id.dia_etapa, "field 'mDiaEtapa'");
    target.mDiaEtapa = finder.castView(view, R.id.dia_etapa, "field 'mDiaEtapa'");
    view = finder.findRequiredView(source, R.id.mes_etapa, "field 'mMesEtapa'");
    target.mMesEtapa = finder.castView(view, R.id.mes_etapa, "field 'mMesEtapa'");
    view = finder.findRequiredView(source, R.id.etapa_cabecalho, "field 'mEtapaCabecalho'");
    target.mEtapaCabecalho = finder.castView(view, R.id.etapa_cabecalho, "field 'mEtapaCabecalho'");
    view = finder.findRequiredView(source, R.id.tracado_cabecalho_circuito, "field 'mTracadoCabecalhoCircuito'");
    target.mTracadoCabecalhoCircuito = finder.castView(view, R.id.tracado_cabecalho_circuito, "field 'mTracadoCabecalhoCircuito'");
    view = finder.findRequiredView(source, R.id.info_header, "field 'mInfoHeader'");
    target.mInfoHeader = finder.castView(view, R.id.info_header, "field 'mInfoHeader'");
    view = finder.findRequiredView(source, R.id.scrow_view, "field 'mScrowView'");
    target.mScrowView = finder.castView(view, R.id.scrow_view, "field 'mScrowView'");
    view = finder.findRequiredView(source, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    target.mTextoSemInternet = finder.castView(view, R.id.texto_sem_internet, "field 'mTextoSemInternet'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.progress_header, "field 'mProgressHeader'");
    target.mProgressHeader = finder.castView(view, R.id.progress_header, "field 'mProgressHeader'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.mapa_circuito, "field 'mMapaCircuito'");
    target.mMapaCircuito = finder.castView(view, R.id.mapa_circuito, "field 'mMapaCircuito'");
    view = finder.findRequiredView(source, R.id.progress_mapa, "field 'mProgressMapa'");
    target.mProgressMapa = finder.castView(view, R.id.progress_mapa, "field 'mProgressMapa'");
    view = finder.findRequiredView(source, R.id.circuito_historia, "field 'mCircuitoHistoria'");
    target.mCircuitoHistoria = finder.castView(view, R.id.circuito_historia, "field 'mCircuitoHistoria'");
    view = finder.findRequiredView(source, R.id.horario_abertura_portoes_text, "field 'mHorarioAberturaPortoesText'");
    target.mHorarioAberturaPortoesText = finder.castView(view, R.id.horario_abertura_portoes_text, "field 'mHorarioAberturaPortoesText'");
    view = finder.findRequiredView(source, R.id.horario_treino_livre_text, "field 'mHorarioTreinoLivreText'");
    target.mHorarioTreinoLivreText = finder.castView(view, R.id.horario_treino_livre_text, "field 'mHorarioTreinoLivreText'");
    view = finder.findRequiredView(source, R.id.horario_corrida_text, "field 'mHorarioCorridaText'");
    target.mHorarioCorridaText = finder.castView(view, R.id.horario_corrida_text, "field 'mHorarioCorridaText'");
    view = finder.findRequiredView(source, R.id.container_circuito_passado, "field 'mContainerCircuitoPassado'");
    target.mContainerCircuitoPassado = finder.castView(view, R.id.container_circuito_passado, "field 'mContainerCircuitoPassado'");
    view = finder.findRequiredView(source, R.id.container_circuito_atual, "field 'mContainerCircuitoAtual'");
    target.mContainerCircuitoAtual = finder.castView(view, R.id.container_circuito_atual, "field 'mContainerCircuitoAtual'");
    view = finder.findRequiredView(source, R.id.tabela_vencedores, "field 'mTabelaVencedores'");
    target.mTabelaVencedores = finder.castView(view, R.id.tabela_vencedores, "field 'mTabelaVencedores'");
    // From here on the views are not stored in fields; they are only found so a listener can be
    // attached that calls back into the target.
    view = finder.findRequiredView(source, R.id.volta_virtual, "method 'voltaVirtualClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the video, browser or gallery once; doClick receives the clicked view and passes it on
    // unchanged.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.voltaVirtualClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.resumo, "method 'resumoProvaClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.resumoProvaClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.race_edit, "method 'raceEditClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.raceEditClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.galeria, "method 'galeriaClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.galeriaClick(p0);
        }
      });
  }

  /**
   * Sets to null each field that inject assigned, including mProgressMapa, so the target no longer
   * holds the views. The click listeners attached in inject are not removed here; they stay on the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.mToolbarSpinner = null;
    target.mToolbar = null;
    target.mTemaCircuito = null;
    target.mDiaEtapa = null;
    target.mMesEtapa = null;
    target.mEtapaCabecalho = null;
    target.mTracadoCabecalhoCircuito = null;
    target.mInfoHeader = null;
    target.mScrowView = null;
    target.mTextoSemInternet = null;
    target.mProgress = null;
    target.mProgressHeader = null;
    target.mViewPager = null;
    target.mMapaCircuito = null;
    target.mProgressMapa = null;
    target.mCircuitoHistoria = null;
    target.mHorarioAberturaPortoesText = null;
    target.mHorarioTreinoLivreText = null;
    target.mHorarioCorridaText = null;
    target.mContainerCircuitoPassado = null;
    target.mContainerCircuitoAtual = null;
    target.mTabelaVencedores = null;
  }
}

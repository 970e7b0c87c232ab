/*
 * Binds the sixteen widget fields of a CircuitosAdapter.ViewHolder to views in its item layout,
 * and clears them again. inject looks each id up in the source view through the ButterKnife
 * Finder, casts the match to the field's declared type and stores it on the target. The quoted
 * field name passed with every id lets a failed lookup or cast report which field broke. reset
 * nulls every field. The ViewHolder constructor reaches inject through ButterKnife.inject, and
 * CircuitosAdapter.onBindViewHolder dereferences all of these fields without null checks.
 */
package com.bravatec.stockcar.ui.temporada;

import android.view.View;

import butterknife.ButterKnife;

import com.bravatec.stockcar.R;

/**
 * The type bound accepts CircuitosAdapter.ViewHolder or any subclass of it, so the same binding
 * serves subclasses that keep these fields.
 */
public class CircuitosAdapter$ViewHolder$$ViewInjector<T extends CircuitosAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps: findRequiredView fails with an error when the id is absent,
     * instead of leaving the field null, and castView then converts the View to the field's type.
     * The shared local is reused because each pair is independent.
     */
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.data_etapa_circuito, "field 'dataEtapaCircuito'");
        target.dataEtapaCircuito = finder.castView(view, R.id.data_etapa_circuito, "field 'dataEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.cidade_etapa_circuito, "field 'cidadeEtapaCircuito'");
        target.cidadeEtapaCircuito = finder.castView(view, R.id.cidade_etapa_circuito, "field 'cidadeEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.tracado_etapa_circuito, "field 'tracadoEtapaCircuito'");
        target.tracadoEtapaCircuito = finder.castView(view, R.id.tracado_etapa_circuito, "field 'tracadoEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.progress_tracado_circuito, "field 'progressTracadoCircuito'");
        target.progressTracadoCircuito = finder.castView(view, R.id.progress_tracado_circuito, "field 'progressTracadoCircuito'");
        view = finder.findRequiredView(source, R.id.nome_piloto_um_etapa_circuito, "field 'nomePilotoUmEtapaCircuito'");
        target.nomePilotoUmEtapaCircuito = finder.castView(view, R.id.nome_piloto_um_etapa_circuito, "field 'nomePilotoUmEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.sobrenome_piloto_um_etapa_circuito, "field 'sobrenomePilotoUmEtapaCircuito'");
        target.sobrenomePilotoUmEtapaCircuito = finder.castView(view, R.id.sobrenome_piloto_um_etapa_circuito, "field 'sobrenomePilotoUmEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.nome_piloto_dois_etapa_circuito, "field 'nomePilotoDoisEtapaCircuito'");
        target.nomePilotoDoisEtapaCircuito = finder.castView(view, R.id.nome_piloto_dois_etapa_circuito, "field 'nomePilotoDoisEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.sobrenome_piloto_dois_etapa_circuito, "field 'sobrenomePilotoDoisEtapaCircuito'");
        target.sobrenomePilotoDoisEtapaCircuito = finder.castView(view, R.id.sobrenome_piloto_dois_etapa_circuito, "field 'sobrenomePilotoDoisEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.nome_piloto_tres_etapa_circuito, "field 'nomePilotoTresEtapaCircuito'");
        target.nomePilotoTresEtapaCircuito = finder.castView(view, R.id.nome_piloto_tres_etapa_circuito, "field 'nomePilotoTresEtapaCircuito'");
        view = finder.findRequiredView(source, R.id.sobrenome_piloto_tres_etapa_circuito, "field 'sobrenomePilotoTresEtapaCircuito'");
        target.sobrenomePilotoTresEtapaCircuito = finder.castView(view, R.id.sobrenome_piloto_tres_etapa_circuito, "field 'sobrenomePilotoTresEtapaCircuito'");
        // case1 and case2 are the two alternative panels that onBindViewHolder switches between,
        // depending on whether a stage has a grid.
        view = finder.findRequiredView(source, R.id.case1, "field 'case1'");
        target.case1 = finder.castView(view, R.id.case1, "field 'case1'");
        view = finder.findRequiredView(source, R.id.proxima_etapa_circuito_item, "field 'proximaEtapaCircuitoItem'");
        target.proximaEtapaCircuitoItem = finder.castView(view, R.id.proxima_etapa_circuito_item, "field 'proximaEtapaCircuitoItem'");
        view = finder.findRequiredView(source, R.id.text_dia, "field 'textDia'");
        target.textDia = finder.castView(view, R.id.text_dia, "field 'textDia'");
        view = finder.findRequiredView(source, R.id.text_data_proxima_etapa, "field 'textDataProximaEtapa'");
        target.textDataProximaEtapa = finder.castView(view, R.id.text_data_proxima_etapa, "field 'textDataProximaEtapa'");
        view = finder.findRequiredView(source, R.id.case2, "field 'case2'");
        target.case2 = finder.castView(view, R.id.case2, "field 'case2'");
        // The border image is shown only for the stage flagged as next, so it needs its own
        // reference to toggle visibility.
        view = finder.findRequiredView(source, R.id.borda_etapa_atual, "field 'bordaEtapaAtual'");
        target.bordaEtapaAtual = finder.castView(view, R.id.borda_etapa_atual, "field 'bordaEtapaAtual'");
    }

    /**
     * This undoes inject field by field, so the holder stops referencing the view hierarchy.
     * Binding after reset would hit null fields, so it must not run on a holder still in use.
     */
    public void reset(T target) {
        target.dataEtapaCircuito = null;
        target.cidadeEtapaCircuito = null;
        target.tracadoEtapaCircuito = null;
        target.progressTracadoCircuito = null;
        target.nomePilotoUmEtapaCircuito = null;
        target.sobrenomePilotoUmEtapaCircuito = null;
        target.nomePilotoDoisEtapaCircuito = null;
        target.sobrenomePilotoDoisEtapaCircuito = null;
        target.nomePilotoTresEtapaCircuito = null;
        target.sobrenomePilotoTresEtapaCircuito = null;
        target.case1 = null;
        target.proximaEtapaCircuitoItem = null;
        target.textDia = null;
        target.textDataProximaEtapa = null;
        target.case2 = null;
        target.bordaEtapaAtual = null;
    }
}

/*
 * Fills a RecyclerView of season stages (Etapa) with one card each. For every stage, binding picks
 * one of two panels: with a non-empty grid, case1 shows the date and the first two words of the
 * first three grid drivers' names. Otherwise case2 shows the date and, for the stage flagged as
 * next, yellow text and the border image. The track image loads through Picasso while a progress
 * bar spins. Binding also stores the stage id, circuit name and a 0/1 current-stage flag on the
 * ViewHolder, and its click handler packs them into a Bundle for DetalhesCircuitoActivity.
 */
package com.bravatec.stockcar.ui.temporada;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.etapa.Etapa;
import com.bravatec.stockcar.util.DataUtil;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Esta classe é responsável por realizar o "bind" dos dados e definir a aparência de cada item com
 * base em suas propriedades.
 */
public class CircuitosAdapter extends RecyclerView.Adapter<CircuitosAdapter.ViewHolder> {

    /**
     * Kept by reference as passed, not copied; positions index straight into it and getItemCount
     * reads its size.
     */
    private List<Etapa> etapas;
    /**
     * Captured in onCreateViewHolder and used in onBindViewHolder for Picasso and color lookups,
     * so creation must happen before any bind.
     */
    private Context context;

    public CircuitosAdapter(List<Etapa> etapas) {
        this.etapas = etapas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Using the parent's context gives the inflated rows and color lookups the hosting
        // screen's theme.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_circuitos, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final Etapa etapa = etapas.get(position);

        // Upper-cases the stage label, so a null label would throw here.
        viewHolder.cidadeEtapaCircuito.setText(etapa.getEtapa().toUpperCase());
        // The progress bar is shown for each load and hidden on both success and error, so a track
        // image that fails to load does not leave the spinner running.
        viewHolder.progressTracadoCircuito.setVisibility(View.VISIBLE);
        // resizeDimen scales the image to the tracado dimensions, and centerInside fits the whole
        // track in that box without cropping.
        Picasso
                .with(context)
                .load(etapa.getTracado())
                .resizeDimen(R.dimen.tracado_width, R.dimen.tracado_height)
                .centerInside()
                .into(viewHolder.tracadoEtapaCircuito, new Callback() {
            @Override
            public void onSuccess() {
                viewHolder.progressTracadoCircuito.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                viewHolder.progressTracadoCircuito.setVisibility(View.GONE);
            }
        });

        // A null grid and an empty grid both fall to the case2 panel. Example: a grid of 2 entries
        // takes this branch, and the third driver's fields come out empty.
        if (etapa.getGrid() != null && etapa.getGrid().size() > 0) {
            viewHolder.dataEtapaCircuito.setVisibility(View.VISIBLE);
            viewHolder.case1.setVisibility(View.VISIBLE);
            viewHolder.case2.setVisibility(View.GONE);

            // Only this branch's date view is written; the case2 date view keeps stale text but is
            // hidden.
            viewHolder.dataEtapaCircuito.setText(DataUtil.formatarDataShort(etapa.getData()));

            // The first word fills the name field and the second fills the surname, so a
            // three-word name shows only its first two words. A missing word or grid entry is left
            // empty.
            viewHolder.nomePilotoUmEtapaCircuito.setText(parteNomePiloto(etapa, 0, 0));
            viewHolder.sobrenomePilotoUmEtapaCircuito.setText(parteNomePiloto(etapa, 0, 1));

            viewHolder.nomePilotoDoisEtapaCircuito.setText(parteNomePiloto(etapa, 1, 0));
            viewHolder.sobrenomePilotoDoisEtapaCircuito.setText(parteNomePiloto(etapa, 1, 1));

            viewHolder.nomePilotoTresEtapaCircuito.setText(parteNomePiloto(etapa, 2, 0));
            viewHolder.sobrenomePilotoTresEtapaCircuito.setText(parteNomePiloto(etapa, 2, 1));

            // Every branch sets visibility and etapaAtual explicitly, because a recycled holder
            // still carries the previous stage's state. Stages with a grid are never marked
            // current.
            viewHolder.bordaEtapaAtual.setVisibility(View.GONE);
            viewHolder.etapaAtual = 0;
        } else {
            viewHolder.dataEtapaCircuito.setVisibility(View.GONE);
            viewHolder.case1.setVisibility(View.GONE);
            viewHolder.case2.setVisibility(View.VISIBLE);

            viewHolder.textDataProximaEtapa.setText(DataUtil.formatarDataShort(etapa.getData()));

            // Only stages without a grid can be highlighted as next: yellow day and date text plus
            // the border, with etapaAtual set to 1 for the detail screen.
            if (etapa.isProximaEtapa()) {
                viewHolder.proximaEtapaCircuitoItem.setVisibility(View.VISIBLE);
                viewHolder.textDia.setTextColor(context.getResources().getColor(R.color.yellow_FFD500));
                viewHolder.textDataProximaEtapa.setTextColor(context.getResources().getColor(R.color.yellow_FFD500));
                viewHolder.bordaEtapaAtual.setVisibility(View.VISIBLE);
                viewHolder.etapaAtual = 1;
            } else {
                viewHolder.proximaEtapaCircuitoItem.setVisibility(View.GONE);
                // The white reset is needed because a recycled holder may still show yellow from a
                // next-stage row.
                viewHolder.textDia.setTextColor(context.getResources().getColor(android.R.color.white));
                viewHolder.textDataProximaEtapa.setTextColor(context.getResources().getColor(android.R.color.white));
                viewHolder.bordaEtapaAtual.setVisibility(View.GONE);
                viewHolder.etapaAtual = 0;
            }
        }

        // These values are read only by ViewHolder.onClick, so they must be refreshed on every
        // bind for clicks to open the right stage.
        viewHolder.idEtapa = etapa.getId();
        viewHolder.nomeCircuito = etapa.getCircuito();
    }

    @Override
    public int getItemCount() {
        return etapas.size();
    }

    /**
     * Word {@code parte} of the name of the driver at {@code posicao} in the stage's grid, in upper
     * case, or "" when the grid or the name is shorter.
     */
    private String parteNomePiloto(Etapa etapa, int posicao, int parte) {
        if (etapa.getGrid().size() <= posicao) {
            return "";
        }
        String[] partes = etapa.getGrid().get(posicao).getPiloto().split(" ");
        return partes.length > parte ? partes[parte].toUpperCase() : "";
    }

    /**
     * Holds the bound views plus the stage data needed to open the detail screen when the card is
     * tapped.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.data_etapa_circuito)
        TextView dataEtapaCircuito;
        @InjectView(R.id.cidade_etapa_circuito)
        TextView cidadeEtapaCircuito;
        @InjectView(R.id.tracado_etapa_circuito)
        ImageView tracadoEtapaCircuito;
        @InjectView(R.id.progress_tracado_circuito)
        ProgressBar progressTracadoCircuito;
        @InjectView(R.id.nome_piloto_um_etapa_circuito)
        TextView nomePilotoUmEtapaCircuito;
        @InjectView(R.id.sobrenome_piloto_um_etapa_circuito)
        TextView sobrenomePilotoUmEtapaCircuito;
        @InjectView(R.id.nome_piloto_dois_etapa_circuito)
        TextView nomePilotoDoisEtapaCircuito;
        @InjectView(R.id.sobrenome_piloto_dois_etapa_circuito)
        TextView sobrenomePilotoDoisEtapaCircuito;
        @InjectView(R.id.nome_piloto_tres_etapa_circuito)
        TextView nomePilotoTresEtapaCircuito;
        @InjectView(R.id.sobrenome_piloto_tres_etapa_circuito)
        TextView sobrenomePilotoTresEtapaCircuito;
        @InjectView(R.id.case1)
        LinearLayout case1;
        @InjectView(R.id.proxima_etapa_circuito_item)
        LinearLayout proximaEtapaCircuitoItem;
        @InjectView(R.id.text_dia)
        TextView textDia;
        @InjectView(R.id.text_data_proxima_etapa)
        TextView textDataProximaEtapa;
        @InjectView(R.id.case2)
        LinearLayout case2;
        @InjectView(R.id.borda_etapa_atual)
        ImageView bordaEtapaAtual;

        /**
         * idEtapa, nomeCircuito and etapaAtual are overwritten on each bind and read on click.
         */
        int idEtapa;
        String nomeCircuito;
        int etapaAtual;

        ViewHolder(View itemView) {
            super(itemView);
            // Injection runs before the listener is attached, so every field is set before any
            // interaction.
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Builds the extras from the values of the last bind; etapaAtual is 1 only for the
            // next stage without a grid.
            Bundle bundle = new Bundle();
            bundle.putInt(DetalhesCircuitoActivity.KEY_ID_ETAPA, idEtapa);
            bundle.putInt(DetalhesCircuitoActivity.KEY_ETAPA_ATUAL, etapaAtual);
            bundle.putString(DetalhesCircuitoActivity.KEY_NOME_CIRCUITO, nomeCircuito);
            // Opens the detail screen from the tapped view's own context, so the adapter's context
            // field is not needed here.
            UiUtil.with(view.getContext()).openActivity(bundle, DetalhesCircuitoActivity.class);
        }
    }
}

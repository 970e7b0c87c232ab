/*
 * Shows a list of GridEtapa entries as RecyclerView rows, one row per entry in list order.
 * getItemViewType marks odd positions as type 1, and onCreateViewHolder turns that type into a
 * gray or white background. onBindViewHolder fills the four text views and styles them by the
 * entry's position value. onCreateViewHolder saves the parent's context in a field that
 * onBindViewHolder reads for colours and fonts, so binding relies on a holder having been created
 * first.
 */
package com.bravatec.stockcar.ui.temporada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.etapa.GridEtapa;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class GridClassificatorioAdapter extends RecyclerView.Adapter<GridClassificatorioAdapter.ViewHolder> {

    /**
     * Stored as given, not copied. Count and binding read it directly, so it must not be null.
     */
    private List<GridEtapa> gridEtapa;
    /**
     * Null until the first onCreateViewHolder call, which sets it from the parent view.
     */
    private Context context;

    public GridClassificatorioAdapter(List<GridEtapa> grids) {
        this.gridEtapa = grids;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_classificacao_pilotos, parent, false);

        // The background is set once per holder. This holds up because RecyclerView reuses a
        // holder only for positions with the same view type: position 3 gives type 1 and a gray
        // row, position 4 gives type 0 and a white row.
        if (viewType == 1) {
            itemView.setBackgroundResource(R.color.gray_F4F4F4);
        } else {
            itemView.setBackgroundResource(android.R.color.white);
        }

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GridEtapa grid = gridEtapa.get(position);

        // A posicao of 5 is shown as "5º".
        holder.mPosicaoPilotoClassificacao.setText(grid.getPosicao() + "º");
        holder.mNomePilotoClassificacao.setText(grid.getPiloto());
        holder.mNumeroPilotoClassificacao.setText(String.valueOf(grid.getNumero()));
        // Zero or negative points are shown as "N/A", while 12 points are shown as "12".
        holder.mPontosPilotoClassificacao.setText((grid.getPontos() > 0) ? String.valueOf(grid.getPontos()) : "N/A");

        // Colour and font are set in both branches, so a recycled holder never keeps old styling.
        // Posicao 3 gets a red position in Roboto-Medium and black text elsewhere; posicao 4 gets
        // gray text and a position in Roboto-Light.
        if (grid.getPosicao() <= 3) {
            holder.mPosicaoPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.red_C41F27));
            CalligraphyUtils.applyFontToTextView(context, holder.mPosicaoPilotoClassificacao, "fonts/Roboto-Medium.ttf");

            holder.mNomePilotoClassificacao.setTextColor(context.getResources().getColor(R.color.black));
            holder.mNumeroPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.black));
            holder.mPontosPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.mPosicaoPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.gray_909090));
            CalligraphyUtils.applyFontToTextView(context, holder.mPosicaoPilotoClassificacao, "fonts/Roboto-Light.ttf");

            holder.mNomePilotoClassificacao.setTextColor(context.getResources().getColor(R.color.gray_909090));
            holder.mNumeroPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.gray_909090));
            holder.mPontosPilotoClassificacao.setTextColor(context.getResources().getColor(R.color.gray_909090));
        }

    }

    @Override
    public int getItemCount() {
        return gridEtapa.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 2 and 4 map to 0, and positions 1, 3 and 5 map to 1, which gives
        // alternating stripes.
        return position % 2 != 0 ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.posicaoPilotoClassificacao)
        TextView mPosicaoPilotoClassificacao;
        @InjectView(R.id.nomePilotoClassificacao)
        TextView mNomePilotoClassificacao;
        @InjectView(R.id.numeroPilotoClassificacao)
        TextView mNumeroPilotoClassificacao;
        @InjectView(R.id.pontosPilotoClassificacao)
        TextView mPontosPilotoClassificacao;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}

/*
 * Lists Vencedor entries in a RecyclerView, one row per entry, showing getPiloto and getAnos.
 * getItemViewType gives odd positions type 1, and onCreateViewHolder turns that into a gray
 * background, leaving even rows white. RecyclerView reuses holders only within a view type, so the
 * stripe set at creation stays right after recycling. onBindViewHolder sets only text, reading the
 * list by position.
 */
package com.bravatec.stockcar.ui.temporada;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.etapa.Vencedor;

import java.util.List;

public class VencedoresAdapter extends RecyclerView.Adapter<VencedoresAdapter.ViewHolder> {

    /**
     * Stored as given. getItemCount calls size on it, so it must not be null.
     */
    private List<Vencedor> vencedores;

    public VencedoresAdapter(List<Vencedor> vencedores) {
        this.vencedores = vencedores;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vencedores, parent, false);
        // Position 1 gives type 1 and a gray row, and position 2 gives type 0 and a white row.
        if (viewType == 1) {
            itemView.setBackgroundResource(R.color.gray_F4F4F4);
        } else {
            itemView.setBackgroundResource(android.R.color.white);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Vencedor vencedor = vencedores.get(position);
        holder.mNomePiloto.setText(vencedor.getPiloto());
        holder.mAnos.setText(vencedor.getAnos());
    }

    @Override
    public int getItemCount() {
        return vencedores.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2 != 0 ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.nome_piloto)
        TextView mNomePiloto;
        @InjectView(R.id.anos)
        TextView mAnos;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}

/*
 * Lists teams in the given order, one row each with its ordinal position, name and points.
 * getItemViewType returns 1 for odd positions, and onCreateViewHolder paints those rows gray and
 * the rest white. Because RecyclerView recycles holders only within a view type, a row's
 * background never needs resetting on bind. The first three positions get red medium-weight
 * position text with black name and points; later rows are gray with a light font.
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
import com.bravatec.stockcar.services.stockcar.models.equipe.Equipe;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class ClassificacaoEquipesAdapter extends RecyclerView.Adapter<ClassificacaoEquipesAdapter.ViewHolder> {

    private List<Equipe> equipes;
    private Context context;

    public ClassificacaoEquipesAdapter(List<Equipe> equipes) {
        this.equipes = equipes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Kept for the color and font lookups in onBindViewHolder.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_classificacao_equipes, viewGroup, false);

        if (viewType == 1) {
            view.setBackgroundResource(R.color.gray_F4F4F4);
        } else {
            view.setBackgroundResource(android.R.color.white);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Equipe equipe = equipes.get(position);

        // Evaluation runs left to right, so the int addition happens before string concatenation:
        // position 0 gives "1º", not "01º".
        holder.mPosicaoEquipe
                .setText(position + 1 + "º");
        holder.mNomeEquipe.setText(equipe.getNome());
        holder.mPontosEquipe.setText(String.valueOf(equipe.getPontos()));

        // Positions 0, 1 and 2 are the 1º to 3º rows. Both branches set every color and the font,
        // because a recycled holder may come from the other group.
        if (position <= 2) {
            holder.mPosicaoEquipe.setTextColor(context.getResources().getColor(R.color.red_C41F27));
            CalligraphyUtils.applyFontToTextView(context, holder.mPosicaoEquipe, "fonts/Roboto-Medium.ttf");
            holder.mNomeEquipe.setTextColor(context.getResources().getColor(android.R.color.black));
            holder.mPontosEquipe.setTextColor(context.getResources().getColor(android.R.color.black));
        } else {
            holder.mPosicaoEquipe.setTextColor(context.getResources().getColor(R.color.gray_909090));
            CalligraphyUtils.applyFontToTextView(context, holder.mPosicaoEquipe, "fonts/Roboto-Light.ttf");
            holder.mNomeEquipe.setTextColor(context.getResources().getColor(R.color.gray_909090));
            holder.mPontosEquipe.setTextColor(context.getResources().getColor(R.color.gray_909090));
        }
    }

    @Override
    public int getItemCount() {
        return equipes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 3 gives 1 (gray), and position 4 gives 0 (white).
        return (position % 2 != 0) ? 1 : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.posicao_equipe)
        TextView mPosicaoEquipe;
        @InjectView(R.id.nome_equipe)
        TextView mNomeEquipe;
        @InjectView(R.id.pontos_equipe)
        TextView mPontosEquipe;

        public ViewHolder(View itemView) {
            super(itemView);
            // All three fields are set before the holder is first bound.
            ButterKnife.inject(this, itemView);
        }
    }
}

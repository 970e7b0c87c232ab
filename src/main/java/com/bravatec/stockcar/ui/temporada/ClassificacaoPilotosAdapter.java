/*
 * Adapts a list of Piloto to the rows of the standings table. onCreateViewHolder inflates a row
 * and sets its background by view type, and getItemViewType derives that type from the row's
 * parity, which gives alternating stripes. onBindViewHolder writes the position, name, number and
 * points, and styles the top three differently. The Context captured in onCreateViewHolder is
 * reused by onBindViewHolder, so binding relies on a holder having been created first.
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
import com.bravatec.stockcar.services.stockcar.models.piloto.Piloto;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

public class ClassificacaoPilotosAdapter extends RecyclerView.Adapter<ClassificacaoPilotosAdapter.ViewHolder> {

    /**
     * Set from the parent in each onCreateViewHolder call; it is null until the first row is
     * created.
     */
    private Context context;

    private List<Piloto> pilotos;

    /**
     * The list is kept as given, not copied. Its size is the row count, so it must not be null.
     */
    public ClassificacaoPilotosAdapter(List<Piloto> pilotos) {
        this.pilotos = pilotos;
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

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public ClassificacaoPilotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_classificacao_pilotos, parent, false);

        // getItemViewType gives 1 for odd positions, so rows 1, 3 and 5 get the light gray
        // background and rows 0, 2 and 4 get white. The color is fixed when the holder is made,
        // and RecyclerView reuses a holder only for the same view type, so the stripes stay
        // correct.
        if (viewType == 1) {
            itemView.setBackgroundResource(R.color.gray_F4F4F4);
        } else {
            itemView.setBackgroundResource(android.R.color.white);
        }

        return new ClassificacaoPilotosAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassificacaoPilotosAdapter.ViewHolder holder, int position) {
        Piloto piloto = pilotos.get(position);

        // A pilot in position 2 shows as "2º".
        holder.mPosicaoPilotoClassificacao.setText(piloto.getPosicao() + "\u00ba");
        holder.mNomePilotoClassificacao.setText(piloto.getNome());
        holder.mNumeroPilotoClassificacao.setText(String.valueOf(piloto.getNumero()));
        holder.mPontosPilotoClassificacao.setText(String.valueOf(piloto.getPontos()));

        // Positions 1 to 3 get red, medium-weight position text and black fields; all others get
        // gray, light-weight text. Both branches set every color and the font, because a recycled
        // holder keeps the styling of the row it showed before.
        if (piloto.getPosicao() <= 3) {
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
        return pilotos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (position % 2 != 0) ? 1 : 0;
    }
}

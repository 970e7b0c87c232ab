/*
 * Fills a grid of driver cells from a list of Piloto objects, one cell per entry.
 * onCreateViewHolder inflates the cell and records the Context that onBindViewHolder needs for
 * Picasso, resources and density, so it must run before the first bind. Binding starts the photo
 * load, splits the name, picks full or short points text by screen density, and writes the rank
 * and car number. It also keeps the driver id and rank in the holder for its click handler, which
 * opens DetalhePilotoActivity.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.piloto.Piloto;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PilotosAdapter extends RecyclerView.Adapter<PilotosAdapter.ViewHolder> {

    private List<Piloto> pilotos;
    /**
     * Assigned in onCreateViewHolder and reused by every bind.
     */
    private Context context;

    public PilotosAdapter(List<Piloto> pilotos) {

        this.pilotos = pilotos;

    }

    @Override
    public PilotosAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        context = parent.getContext();

        View view =
                LayoutInflater.from(context).inflate(R.layout.item_piloto, parent, false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Piloto piloto = pilotos.get(position);



        // The photo is resized to the dimension resources and fitted inside those bounds. Both the
        // success and error callbacks only hide the cell's spinner.
        Picasso.with(context).load(piloto.getFoto()).
                resizeDimen(R.dimen.pilotos_largura_imagem, R.dimen.pilotos_altura_imagem).
                centerInside().
                into(holder.mImgPiloto, new Callback() {
                    @Override
                    public void onSuccess() {

                        holder.mProgressBarPiloto.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError() {

                        holder.mProgressBarPiloto.setVisibility(View.GONE);

                    }
                });

        // The first word is shown as the first name and the second as the surname; later words
        // are dropped, and a one-word name leaves the surname empty.
        String[] partesNome = piloto.getNome().split(" ");
        holder.mNomePiloto.setText(partesNome[0].toUpperCase());
        holder.mSobrenomePiloto.setText(partesNome.length > 1 ? partesNome[1].toUpperCase() : "");

        // When UiUtil reports a density of 2.0 or more, the full points plural is used; a lower
        // value such as 1.5 gets the abbreviated plural. In both cases the count picks the plural
        // form and also fills in the number.
        if (UiUtil.with(context).getDensity() >= 2.0f) {

            holder.mPontosPiloto.setText(context.getResources().getQuantityString(R.plurals.pontos, piloto.getPontos(),
                    piloto.getPontos()));

        } else {

            holder.mPontosPiloto.setText(context.getResources().getQuantityString(R.plurals.pontos_abreviado, piloto.getPontos(),
                    piloto.getPontos()));

        }

        // The rank comes from the driver object itself rather than from the list index, so the
        // list order does not change the rank shown.
        holder.mClassificacaoPiloto.setText(String.format(context.getString(R.string.posicao_piloto), piloto.getPosicao()));
        holder.mNumeroPiloto.setText(String.valueOf(piloto.getNumero()));

        // Stored for onClick, so a recycled cell opens the driver it currently shows.
        holder.idPiloto = piloto.getId();
        holder.posicaoPiloto = piloto.getPosicao();

    }

    @Override
    public int getItemCount() {

        return pilotos.size();

    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        int idPiloto;
        int posicaoPiloto;

        @InjectView(R.id.progressBarPiloto)
        ProgressBar mProgressBarPiloto;
        @InjectView(R.id.imgPiloto)
        ImageView mImgPiloto;
        @InjectView(R.id.nomePiloto)
        TextView mNomePiloto;
        @InjectView(R.id.sobrenomePiloto)
        TextView mSobrenomePiloto;
        @InjectView(R.id.pontosPiloto)
        TextView mPontosPiloto;
        @InjectView(R.id.classificacaoPiloto)
        TextView mClassificacaoPiloto;
        @InjectView(R.id.numeroPiloto)
        TextView mNumeroPiloto;

        public ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.inject(this, itemView);

            itemView.setOnClickListener(this);

        }

        /**
         * Sends the id and rank to the detail screen, with the key array and the value array in
         * matching order.
         */
        @Override
        public void onClick(View v) {

            String[] keys = {DetalhePilotoActivity.KEY_ID_PILOTO, DetalhePilotoActivity.KEY_POSICAO_PILOTO};

            int[] values = {idPiloto, posicaoPiloto};

            UiUtil.with(v.getContext()).openActivity(keys, values, DetalhePilotoActivity.class);

        }
    }

}

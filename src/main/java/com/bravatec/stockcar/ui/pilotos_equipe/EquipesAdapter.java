/*
 * Shows the team standings as a list of rows, one per Equipe in the given order, with the list
 * index supplying the rank. onCreateViewHolder inflates a row and records the Context that
 * onBindViewHolder later uses for resources and Picasso, so creation must come before binding.
 * Binding fills in the team name, points, rank and one or two drivers. It also starts car image
 * loads whose callbacks hide the spinners and switch a yellow line, and stores the team id and
 * rank in the holder. Tapping a row sends that id and rank to DetalheEquipeActivity.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.equipe.Equipe;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EquipesAdapter extends RecyclerView.Adapter<EquipesAdapter.ViewHolder> {


    /**
     * Kept as given. The rank shown is the index plus one, so the list order alone decides each
     * team's rank.
     */
    private List<Equipe> equipes;
    /**
     * Set in onCreateViewHolder and read by every bind, which therefore cannot run before the
     * first row is created.
     */
    private Context context;


    public EquipesAdapter(List<Equipe> equipes) {

        this.equipes = equipes;

    }

    @Override
    public EquipesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {


        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_equipes, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EquipesAdapter.ViewHolder holder, int position) {

        final Equipe equipe = equipes.get(position);

        // Index 0 shows 1º and index 4 shows 5º.
        holder.mPosicaoEquipeBox.setText((position + 1) + "º");
        // The points count both selects the plural form and fills in the number, so a team with 1
        // point and one with 12 can read with different word forms.
        holder.mPontosEquipe.setText(context.getResources().getQuantityString(R.plurals.pontos, equipe.getPontos(), equipe.getPontos()));
        holder.mPosicaoEquipe.setText(String.format(context.getString(R.string.posicao_piloto), (position + 1)));
        holder.mNomeEquipe.setText(equipe.getNome());
        // Each team needs at least one driver. For example, "Ana Lima Souza" shows ANA / LIMA and
        // the third word is dropped; a one-word name leaves the surname empty.
        String[] partesNome1 = equipe.getPilotos().get(0).getNome().split(" ");
        holder.mNomePiloto1.setText(partesNome1[0].toUpperCase());
        holder.mSobrenomePiloto1.setText(partesNome1.length > 1 ? partesNome1[1].toUpperCase() : "");


        // Both car images are resized to the same dimension resources. Each callback hides only
        // its own spinner.
        Picasso.with(context).load(equipe.getPilotos().get(0).getFotocarro()).resizeDimen(R.dimen.equipe_item_img_carro_largura, R.dimen.equipe_item_img_carro_altura).into(holder.mCarro1, new Callback() {
            @Override
            public void onSuccess() {

                holder.mProgress1.setVisibility(View.GONE);

                // For the first car, a successful load shows the line only when the team has more
                // than two drivers. For a two-driver team the line is left to the second car's
                // callbacks.
                if (equipe.getPilotos().size() > 2)
                    holder.mLinhaAmarela.setVisibility(View.VISIBLE);

            }

            @Override
            public void onError() {

                holder.mProgress1.setVisibility(View.GONE);

                // A failed load hides the line. With two loads in flight, whichever callback runs
                // last sets the final visibility.
                holder.mLinhaAmarela.setVisibility(View.GONE);

            }
        });



        // Only drivers at index 0 and 1 are shown; any further drivers are not displayed in the
        // row.
        if (equipe.getPilotos().size() > 1) {

            holder.mContainerPiloto2.setVisibility(View.VISIBLE);
            String[] partesNome2 = equipe.getPilotos().get(1).getNome().split(" ");
            holder.mNomePiloto2.setText(partesNome2[0].toUpperCase());
            holder.mSobrenomePiloto2.setText(partesNome2.length > 1 ? partesNome2[1].toUpperCase() : "");

            Picasso.with(context).load(equipe.getPilotos().get(1).getFotocarro()).resizeDimen(R.dimen.equipe_item_img_carro_largura, R.dimen.equipe_item_img_carro_altura).into(holder.mCarro2, new Callback() {
                @Override
                public void onSuccess() {

                    holder.mProgress2.setVisibility(View.GONE);

                    holder.mLinhaAmarela.setVisibility(View.VISIBLE);

                }

                @Override
                public void onError() {

                    holder.mProgress2.setVisibility(View.GONE);

                    holder.mLinhaAmarela.setVisibility(View.GONE);

                }
            });


        } else {
            // A load still pending from a two-driver team bound before must not show the line.
            Picasso.with(context).cancelRequest(holder.mCarro2);
            holder.mContainerPiloto2.setVisibility(View.GONE);
            holder.mLinhaAmarela.setVisibility(View.GONE);
        }

        // Saved for onClick. The rank is the index plus one, the same number shown in the row.
        holder.idEquipe = equipe.getId();
        holder.posicaoEquipe = position + 1;

    }

    @Override
    public int getItemCount() {
        return equipes.size();

    }


    /**
     * Static, so it holds no reference to the adapter and learns which team it shows only through
     * the two int fields set at bind time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        int idEquipe;
        int posicaoEquipe;

        @InjectView(R.id.nome_equipe)
        TextView mNomeEquipe;
        @InjectView(R.id.pontos_equipe)
        TextView mPontosEquipe;
        @InjectView(R.id.posicao_equipe)
        TextView mPosicaoEquipe;
        @InjectView(R.id.carro_1)
        ImageView mCarro1;
        @InjectView(R.id.nome_piloto_1)
        TextView mNomePiloto1;
        @InjectView(R.id.sobrenome_piloto_1)
        TextView mSobrenomePiloto1;
        @InjectView(R.id.carro_2)
        ImageView mCarro2;
        @InjectView(R.id.nome_piloto_2)
        TextView mNomePiloto2;
        @InjectView(R.id.sobrenome_piloto_2)
        TextView mSobrenomePiloto2;
        @InjectView(R.id.posicao_equipe_box)
        TextView mPosicaoEquipeBox;
        @InjectView(R.id.progress_1)
        ProgressBar mProgress1;
        @InjectView(R.id.progress_2)
        ProgressBar mProgress2;
        @InjectView(R.id.container_piloto_2)
        RelativeLayout mContainerPiloto2;
        @InjectView (R.id.linha_amarela)
        ImageView mLinhaAmarela;

        public ViewHolder(View itemView) {

            super(itemView);

            // Fills every annotated field before the click listener is attached, so a missing id
            // fails here, when the row is created.
            ButterKnife.inject(this, itemView);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // The key and value arrays are built in the same order, id then rank. Because they are
            // read from the fields at click time, a recycled row opens the team it currently
            // shows.
            String[] keys = {DetalheEquipeActivity.KEY_ID_EQUIPE, DetalheEquipeActivity.KEY_POSICAO_EQUIPE};

            int[] values = {idEquipe, posicaoEquipe};

            UiUtil.with(v.getContext()).openActivity(keys, values, DetalheEquipeActivity.class);

        }

    }

}

package com.bravatec.stockcar.ui.pilotos_equipe;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.services.stockcar.StockCarRepository;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.models.equipe.EquipesServiceResponse;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.DataUtil;
import com.squareup.otto.Subscribe;

/**
 * Carrega as equipes do ano corrente, já na ordem da classificação, e as mostra numa grade de duas
 * colunas. O resultado chega como evento do bus do Otto, não como retorno.
 */
public class EquipesFragment extends FragmentBase {


    @InjectView(R.id.grid_equipes)
    RecyclerView mGridEquipes;
    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;
    @InjectView(R.id.progress)
    ProgressBar mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Título vazio: a toolbar mostra o spinner pilotos / equipes.
        setTitle("");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_equipes, null);

        ButterKnife.inject(this, view);

        return view;

    }

    @Override
    public void onResume() {

        super.onResume();

        // Registrado antes da busca, para que um resultado postado durante getTeams chegue aqui.
        // O par é o unregister em onPause.
        StockCarApplication.getInstance().getBus().register(this);

        // Roda a cada onResume: voltar à tela busca a lista de novo e recria o adapter.
        StockCarRepository.with(getActivity()).getTeams("http://racing-series.example", DataUtil.obterAnoCorrente());

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // O bus já foi desregistrado em onPause, então os handlers nunca usam as views anuladas.
        ButterKnife.reset(this);

    }

    @Override
    public void onPause() {

        StockCarApplication.getInstance().getBus().unregister(this);

        super.onPause();

    }

    @Subscribe
    public void getTeamsEventSuccess(EquipesServiceResponse equipesServiceResponse) {

        // Cada sucesso cria um novo layout manager e um novo adapter.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        RecyclerView.Adapter adapter = new EquipesAdapter(equipesServiceResponse.getEquipes());

        mGridEquipes.setLayoutManager(layoutManager);
        mGridEquipes.setHasFixedSize(true);
        mGridEquipes.setAdapter(adapter);

        mProgress.setVisibility(View.GONE);
        mGridEquipes.setVisibility(View.VISIBLE);
        mTextoSemInternet.setVisibility(View.GONE);

    }

    @Subscribe
    public void getTeamsEventError(StockCarError error) {

        // NoConnectionAvailableError mantém o texto do layout; qualquer outro erro mostra a
        // mensagem genérica.
        if (!(error instanceof NoConnectionAvailableError)){

            mTextoSemInternet.setText(getString(R.string.generic_error));

        }

        mProgress.setVisibility(View.GONE);
        mGridEquipes.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);

    }

}

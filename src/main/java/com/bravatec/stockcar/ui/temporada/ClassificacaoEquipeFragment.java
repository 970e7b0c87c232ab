/*
 * Shows the current year's team standings. onActivityCreated asks StockCarRepository for the
 * teams, and the outcome arrives over the application's Otto bus as either an
 * EquipesServiceResponse or a StockCarError, each handled by a @Subscribe method. The fragment is
 * registered on the bus only between onResume and onPause, so events posted outside that window
 * are not delivered to it. Success installs a ClassificacaoEquipesAdapter and reveals the list,
 * failure reveals the message text, and both hide the progress bar.
 */
package com.bravatec.stockcar.ui.temporada;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

public class ClassificacaoEquipeFragment extends FragmentBase {

    @InjectView(R.id.table_content)
    RecyclerView mTableContent;
    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;
    @InjectView(R.id.progress)
    ProgressBar mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_classificacao_equipes, null);
        // Fields must be injected here, before any bus handler can touch them.
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        StockCarApplication.getInstance().getBus().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request uses the year from DataUtil.obterAnoCorrente. Nothing is read back from this
        // call; the fragment gets the standings only through the handlers below.
        StockCarRepository.with(getActivity()).getTeams("http://racing-series.example", DataUtil.obterAnoCorrente());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the view fields. It is safe only because onPause has already unregistered
        // from the bus, so no handler can run afterwards.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause so no event reaches the fragment after it pauses.
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void getEquipesEventSuccess(EquipesServiceResponse equipesServiceResponse) {

        // A fresh layout manager and adapter are built on every success, replacing any earlier
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ClassificacaoEquipesAdapter adapter = new ClassificacaoEquipesAdapter(equipesServiceResponse.getEquipes());

        mTableContent.setLayoutManager(linearLayoutManager);
        // The fixed-size hint tells RecyclerView that content changes do not alter its own
        // dimensions.
        mTableContent.setHasFixedSize(true);
        mTableContent.setAdapter(adapter);

        mTableContent.setVisibility(View.VISIBLE);
        mTextoSemInternet.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Subscribe
    public void getEquipesEventError(StockCarError error) {

        // A no-connection error keeps the text the view already has, while any other error swaps
        // in generic_error. No shown path restores the original text once it is replaced.
        if (!(error instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }

        mTableContent.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }
}

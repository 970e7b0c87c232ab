/*
 * Shows the current-year driver standings in a two-column grid. Each onResume registers on the
 * application bus and asks StockCarRepository for the drivers. The answer comes back as a bus
 * event: a PilotsServiceResponse goes to the success handler and a StockCarError to the error
 * handler. onPause unregisters, so events posted while the fragment is paused do not reach it.
 */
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
import com.bravatec.stockcar.services.stockcar.models.piloto.PilotsServiceResponse;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.DataUtil;
import com.squareup.otto.Subscribe;

public class PilotosFragment extends FragmentBase {


    @InjectView(R.id.grid_pilotos)
    RecyclerView mGridPilotos;
    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;
    @InjectView(R.id.progress)
    ProgressBar mProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setTitle("");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root's layout attributes have no container to apply to.
        View view = inflater.inflate(R.layout.fragment_pilotos, null);

        ButterKnife.inject(this, view);

        return view;

    }

    @Override
    public void onResume() {

        super.onResume();

        // Registration comes before the request so the reply event already has a subscriber.
        StockCarApplication.getInstance().getBus().register(this);

        // Runs on every resume, so returning to the screen fetches the drivers and rebuilds the
        // grid again.
        StockCarRepository.with(getActivity()).getPilots("http://racing-series.example", DataUtil.obterAnoCorrente());

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Runs after onPause has already unregistered from the bus, so no handler fires against
        // the cleared fields.
        ButterKnife.reset(this);

    }

    @Override
    public void onPause() {

        StockCarApplication.getInstance().getBus().unregister(this);

        super.onPause();

    }

    @Subscribe
    public void getPilotsEventSuccess(PilotsServiceResponse pilotsServiceResponse) {

        // A new two-column layout manager and a new adapter are set on each success, replacing any
        // previous ones.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        RecyclerView.Adapter adapter = new PilotosAdapter(pilotsServiceResponse.getPilotos());

        mGridPilotos.setLayoutManager(layoutManager);
        mGridPilotos.setHasFixedSize(true);
        mGridPilotos.setAdapter(adapter);

        mProgress.setVisibility(View.GONE);
        mGridPilotos.setVisibility(View.VISIBLE);
        mTextoSemInternet.setVisibility(View.GONE);

    }

    @Subscribe
    public void getPilotsEventError(StockCarError error) {

        // A no-connection error keeps the text already in the layout, while any other error
        // replaces it with the generic message. Both paths then hide the spinner and the grid.
        if (!(error instanceof NoConnectionAvailableError)){

            mTextoSemInternet.setText(getString(R.string.generic_error));

        }

        mProgress.setVisibility(View.GONE);
        mGridPilotos.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);

    }

}

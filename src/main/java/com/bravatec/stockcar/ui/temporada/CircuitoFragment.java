/*
 * Shows the current year's race steps in a two-column grid, with a spinner while loading and a
 * message on failure. Each onResume registers the fragment on the application's Otto bus and asks
 * StockCarRepository for the steps; the reply comes back as a bus event to one of the two
 * @Subscribe methods. Success fills the grid with a CircuitosAdapter after marking the next step,
 * while an error hides the grid and shows the message text. The registration is removed in
 * onPause, so replies that arrive while paused are not delivered here.
 */
package com.bravatec.stockcar.ui.temporada;

import android.os.Bundle;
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
import com.bravatec.stockcar.services.stockcar.models.etapa.Etapa;
import com.bravatec.stockcar.services.stockcar.models.etapa.EtapasServiceResponse;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.DataUtil;
import com.squareup.otto.Subscribe;

import java.util.List;

public class CircuitoFragment extends FragmentBase {

    @InjectView(R.id.grid_circuitos)
    RecyclerView gridCircuitos;

    @InjectView(R.id.texto_sem_internet)
    TextView textoSemInternet;

    @InjectView(R.id.progress)
    ProgressBar progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering comes before the request, so the reply event has a subscriber when it is
        // posted.
        StockCarApplication.getInstance().getBus().register(this);
        StockCarRepository.with(getActivity()).getSteps("http://racing-series.example", DataUtil.obterAnoCorrente());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_circuitos, null);

        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields; a bus event arriving after this and before onPause
        // would find them null.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume.
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();

    }

    @Subscribe
    public void getEtapasEventSuccess(EtapasServiceResponse response) {
        // A fresh layout manager and adapter are built on every reply, replacing the previous
        // ones.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        List<Etapa> etapas = this.findNextStep(response.getEtapas());
        CircuitosAdapter adapter = new CircuitosAdapter(etapas);

        gridCircuitos.setLayoutManager(gridLayoutManager);
        gridCircuitos.setHasFixedSize(true);
        gridCircuitos.setAdapter(adapter);
        progress.setVisibility(View.GONE);
        gridCircuitos.setVisibility(View.VISIBLE);
        textoSemInternet.setVisibility(View.GONE);

    }

    @Subscribe
    public void getEtapasEventError(StockCarError error) {

        // For a missing connection the text already in the layout is kept; any other error shows
        // the generic message.
        if (!(error instanceof NoConnectionAvailableError)) {
            textoSemInternet.setText(getString(R.string.generic_error));
        }

        progress.setVisibility(View.GONE);
        gridCircuitos.setVisibility(View.GONE);
        textoSemInternet.setVisibility(View.VISIBLE);
    }

    // marks the first step without a grid as the next one
    private List<Etapa> findNextStep(List<Etapa> etapas) {
        // Only the first step with an empty grid is flagged: grids of sizes 20, 18, 0, 0 flag
        // index 2; if every step has a grid, none is flagged. The list is changed in place and
        // returned.
        for (int i = 0; i < etapas.size(); i++) {
            if (etapas.get(i).getGrid().size() == 0) {
                etapas.get(i).setProximaEtapa(true);
                break;
            }
        }

        return etapas;
    }
}

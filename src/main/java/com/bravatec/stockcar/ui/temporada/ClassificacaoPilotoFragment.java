/*
 * Shows the current season's pilot standings in a list, with a progress bar while waiting and a
 * message on failure. The view is inflated and bound in onCreateView, and a fetch is started in
 * onActivityCreated. The result comes back as an event on the application's bus: a
 * PilotsServiceResponse fills the list, and a StockCarError shows the message. The fragment
 * listens on the bus only between onResume and onPause, and the bound views are cleared in
 * onDestroyView.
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
import com.bravatec.stockcar.services.stockcar.models.piloto.PilotsServiceResponse;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.DataUtil;
import com.squareup.otto.Subscribe;

public class ClassificacaoPilotoFragment extends FragmentBase {

    @InjectView(R.id.table_content)
    RecyclerView mTableContent;

    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;

    @InjectView(R.id.progress)
    ProgressBar mProgress;

    public ClassificacaoPilotoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classificacao_pilotos, null);

        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The fragment must be registered here or the @Subscribe handlers never receive the
        // standings. It is unregistered in onPause.
        StockCarApplication.getInstance().getBus().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the fetch for the current year. Nothing is returned here; the outcome arrives
        // through one of the two @Subscribe methods below.
        StockCarRepository.with(getActivity()).getPilots("http://championship.example", DataUtil.obterAnoCorrente());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. No handler can run after this, because the bus registration
        // already ended in onPause.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void getPilotosEventSuccess(PilotsServiceResponse response) {
        // A new adapter and layout manager are built for each response, replacing any list shown
        // before. The list, message and progress bar are then switched so that only the list is
        // visible.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        final ClassificacaoPilotosAdapter classificacaoPilotosAdapter = new ClassificacaoPilotosAdapter(response.getPilotos());

        mTableContent.setLayoutManager(linearLayoutManager);
        mTableContent.setHasFixedSize(true);
        mTableContent.setAdapter(classificacaoPilotosAdapter);

        mTableContent.setVisibility(View.VISIBLE);
        mTextoSemInternet.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Subscribe
    public void getPilotosEventError(StockCarError error) {
        // A lost connection keeps the message view's current text, and any other error replaces it
        // with the generic error string. In both cases only the message stays visible.
        if (!(error instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }

        mTableContent.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }
}

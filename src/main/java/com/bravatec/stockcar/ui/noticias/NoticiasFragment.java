package com.bravatec.stockcar.ui.noticias;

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
import com.bravatec.stockcar.services.stockcar.models.noticia.NoticiasGloboEsporteServiceResponse;
import com.bravatec.stockcar.ui.FragmentBase;
import com.squareup.otto.Subscribe;

/**
 * Mostra as notícias numa lista. O resultado chega pelo bus da aplicação como
 * NoticiasGloboEsporteServiceResponse ou StockCarError.
 */
public class NoticiasFragment extends FragmentBase {


    @InjectView(R.id.lista_noticias)
    RecyclerView mListaNoticias;

    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;

    @InjectView(R.id.progress)
    ProgressBar mProgress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Um título não vazio esconde o spinner da toolbar.
        setTitle(getString(R.string.title_activity_noticias));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_noticias, null);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registrado só entre onResume e onPause, então só o fragment visível recebe o resultado.
        // A busca se repete a cada onResume.
        StockCarApplication.getInstance().getBus().register(this);
        StockCarRepository.with(getActivity()).getNews("http://globoesporte.globo.com");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Os handlers do bus usam as views; o unregister em onPause vem antes deste reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onPause() {
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void getNoticiasEventSuccess(NoticiasGloboEsporteServiceResponse noticiasResponse) {
        // Cada sucesso cria um novo layout manager e um novo adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        NoticiasAdapter adapter = new NoticiasAdapter(noticiasResponse.getResultados());

        mListaNoticias.setLayoutManager(layoutManager);
        mListaNoticias.setHasFixedSize(true);
        mListaNoticias.setAdapter(adapter);

        // Mostra a lista e oculta o erro no caso de sucesso.
        mProgress.setVisibility(View.GONE);
        mListaNoticias.setVisibility(View.VISIBLE);
        mTextoSemInternet.setVisibility(View.GONE);
    }

    @Subscribe
    public void getNoticiasEventError(StockCarError error) {

        // Sem conexão mantém o texto do layout; qualquer outro erro mostra a mensagem genérica.
        if (!(error instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }

        mProgress.setVisibility(View.GONE);
        mListaNoticias.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
    }

}

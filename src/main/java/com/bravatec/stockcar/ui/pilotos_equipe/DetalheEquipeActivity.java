/*
 * Shows one team's detail screen: a header with its position and name, one or two driver cards, a
 * team sheet and a footer car photo. onCreate inflates and injects the views. On each resume, when
 * both extras are present, the team's details for the current year are requested from
 * StockCarRepository. The answer arrives through the two @Subscribe handlers: success fills the
 * text at once and loads the images after a delay, while error shows the message view instead of
 * the content.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.StockCarRepository;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.models.equipe.DetalhesEquipe;
import com.bravatec.stockcar.services.stockcar.models.equipe.DetalhesEquipeServiceRespose;
import com.bravatec.stockcar.services.stockcar.models.equipe.Ficha;
import com.bravatec.stockcar.services.stockcar.models.equipe.PilotoEquipe;
import com.bravatec.stockcar.ui.ActivityBase;
import com.bravatec.stockcar.util.DataUtil;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.sromku.simple.fb.SimpleFacebook;

import java.util.List;

public class DetalheEquipeActivity extends ActivityBase {

    /**
     * Both extras must be in the launching intent, or onResume requests nothing and the screen
     * keeps its initial state.
     */
    public static String KEY_ID_EQUIPE = "id_equipe";
    public static String KEY_POSICAO_EQUIPE = "posicao_equipe";

    @InjectView(R.id.tema_equipe) ImageView mTemaEquipe;
    @InjectView(R.id.progress) ProgressBar mProgress;
    @InjectView(R.id.posicao_equipe) TextView mPosicaoEquipe;
    @InjectView(R.id.nome_equipe_header) TextView mNomeEquipeHeader;

    @InjectView(R.id.foto_piloto_1) ImageView mFotoPiloto1;
    @InjectView(R.id.numero_piloto_1) TextView mNumeroPiloto1;
    @InjectView(R.id.nome_piloto_1) TextView mNomePiloto1;
    @InjectView(R.id.sobrenome_piloto_1) TextView mSobrenomePiloto1;
    @InjectView(R.id.vitorias_piloto_1) TextView mVitoriasPiloto1;
    @InjectView(R.id.pontosPiloto1) TextView mPontosPiloto1;
    @InjectView(R.id.progress_piloto_1) ProgressBar mProgressPiloto1;

    @InjectView(R.id.foto_piloto_2) ImageView mFotoPiloto2;
    @InjectView(R.id.numero_piloto_2) TextView mNumeroPiloto2;
    @InjectView(R.id.nome_piloto_2) TextView mNomePiloto2;
    @InjectView(R.id.sobrenome_piloto_2) TextView mSobrenomePiloto2;
    @InjectView(R.id.vitorias_piloto_2) TextView mVitoriasPiloto2;
    @InjectView(R.id.pontosPiloto2) TextView mPontosPiloto2;
    @InjectView(R.id.progress_piloto_2) ProgressBar mProgressPiloto2;

    @InjectView(R.id.foto_footer) ImageView mFotoFooter;
    @InjectView(R.id.progress_footer) ProgressBar mProgressFooter;

    @InjectView(R.id.toolbar_spinner) AppCompatSpinner mToolbarSpinner;
    @InjectView(R.id.toolbar) Toolbar mToolbar;

    @InjectView(R.id.nome_equipe_text) TextView nomeEquipeText;
    @InjectView(R.id.sede_equipe_text) TextView sedeEquipeText;
    @InjectView(R.id.diretor_executivo_text) TextView diretorExecutivoText;
    @InjectView(R.id.diretor_tecnico_text) TextView diretorTecnicoText;
    @InjectView(R.id.ano_estreia_text) TextView anoEstreiaText;
    @InjectView(R.id.poles_text) TextView polesText;
    @InjectView(R.id.vitorias_text) TextView vitoriasText;
    @InjectView(R.id.campeonatos_text) TextView campeonatosText;
    @InjectView(R.id.nome_equipe_footer) TextView nomeEquipeFooter;

    @InjectView(R.id.container_piloto_2) RelativeLayout mContainerPiloto2;
    @InjectView(R.id.scrow_view) ScrollView mScrowView;
    @InjectView(R.id.texto_sem_internet) TextView mTextoSemInternet;
    @InjectView(R.id.main_progress) ProgressBar mMainProgress;

    /**
     * Set in onResume and read later, when the success event builds the header.
     */
    private int mPosicao;

    private SimpleFacebook mSimpleFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_equipe);
        // Injection must come after setContentView so the ids exist, and before configureActionBar
        // because the override below uses mToolbarSpinner.
        ButterKnife.inject(this);
        configureActionBar(mToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume; onActivityResult relies on this instance having been set by an
        // earlier resume.
        mSimpleFacebook = SimpleFacebook.getInstance(this);
        if(getIntent().hasExtra(KEY_ID_EQUIPE)
                && getIntent().hasExtra(KEY_POSICAO_EQUIPE)) {
            // The defaults 0 and -1 apply only if an extra holds a non-int value, since presence
            // was checked above. The request runs on every resume, so returning to the screen
            // reloads the team.
            int id = getIntent().getIntExtra(KEY_ID_EQUIPE, 0);
            mPosicao = getIntent().getIntExtra(KEY_POSICAO_EQUIPE, -1);
            // Nothing comes back from this call; the screen changes only when one of the
            // @Subscribe handlers below receives its event.
            StockCarRepository.with(this).getTeamDetails("http://racing.example",
                DataUtil.obterAnoCorrente(), id);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    protected void configureActionBar(Toolbar toolbar) {
        super.configureActionBar(toolbar);
        mToolbarSpinner.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mSimpleFacebook.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void getDetalhesEquipesEventSuccess(DetalhesEquipeServiceRespose detalhesEquipeServiceResponse) {
        final DetalhesEquipe detalhesEquipe = detalhesEquipeServiceResponse.getEquipe();
        // Switches from loading to content: the scroll view appears, and the main spinner and the
        // no-connection text are hidden.
        mScrowView.setVisibility(View.VISIBLE);
        mMainProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.GONE);

        // The images wait 2000 ms on a Handler so their views have been laid out first. loadImage
        // sizes each request from the measured width and height, which read 0 before measurement.
        // The text below is set right away, before the images load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadImage(detalhesEquipe.getTema(), mTemaEquipe, mProgress);
                // Index 0 is read here and in fillDadosPilotos, so the team must list at least one
                // driver. The second photo loads only when a second driver exists, and the footer
                // shows the first driver's car photo.
                loadImage(detalhesEquipe.getPilotos().get(0).getFoto(), mFotoPiloto1,
                    mProgressPiloto1);
                if(detalhesEquipe.getPilotos().size() > 1) {
                    loadImage(detalhesEquipe.getPilotos().get(1).getFoto(), mFotoPiloto2,
                        mProgressPiloto2);
                }
                loadImage(detalhesEquipe.getPilotos().get(0).getFotocarro(), mFotoFooter,
                    mProgressFooter);
            }
        }, 2000);
        // A position of 3 becomes "3º /", placed ahead of the upper-cased team name.
        mPosicaoEquipe.setText(String.valueOf(mPosicao) + "º /");
        mNomeEquipeHeader.setText(detalhesEquipe.getNome().toUpperCase());
        fillDadosPilotos(detalhesEquipe.getPilotos());
        fillDadosEquipe(detalhesEquipe.getFicha());

    }

    @Subscribe
    public void getDetalhesEquipeEventError(StockCarError error) {
        // A NoConnectionAvailableError keeps whatever text the message view already holds, while
        // any other StockCarError replaces it with the generic error string. In both cases the
        // spinner and the content are hidden and the message is shown.
        if(!(error instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }
        mMainProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
        mScrowView.setVisibility(View.GONE);
    }

    /**
     * The request is resized to the view's current measured size and center-cropped to fill it.
     * The matching spinner is hidden on both success and failure, so a broken URL leaves an empty
     * image instead of an endless spinner.
     */
    private void loadImage(String url, final ImageView imageView, final ProgressBar progress) {
        int width = imageView.getMeasuredWidth();
        int height = imageView.getMeasuredHeight();
        Picasso.with(this).load(url).resize(width, height).centerCrop().into(imageView,
            new Callback() {
                @Override
                public void onSuccess() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    progress.setVisibility(View.GONE);
                }
            }
        );
    }

    private void fillDadosPilotos(List<PilotoEquipe> pilotos) {
        PilotoEquipe piloto = pilotos.get(0);
        // The name is split on single spaces: word 0 is the first name and word 1 the surname.
        // "Ana Souza Lima" shows ANA / SOUZA. A one-word name leaves the surname empty.
        String[] partesNome = piloto.getNome().split(" " );
        mNomePiloto1.setText(partesNome[0].toUpperCase());
        mSobrenomePiloto1.setText(partesNome.length > 1 ? partesNome[1].toUpperCase() : "");
        mNumeroPiloto1.setText(String.valueOf(piloto.getNumero()));
        // getQuantityString uses the count twice: to pick the plural form and as the format
        // argument. So 1 and 5 wins can get different wording from R.plurals.vitorias.
        mVitoriasPiloto1.setText(getResources().getQuantityString(R.plurals.vitorias,
            piloto.getVitorias(), piloto.getVitorias()));
        mPontosPiloto1.setText(getResources().getQuantityString(R.plurals.pontos,
                piloto.getPontos(), piloto.getPontos()));
        // With one driver the whole second card is hidden. With two or more, the second driver is
        // filled the same way as the first and the card is shown, and drivers past index 1 are
        // ignored.
        if(pilotos.size() > 1) {
            PilotoEquipe piloto2 = pilotos.get(1);
            String[] partesNome2 = piloto2.getNome().split(" ");
            mNomePiloto2.setText(partesNome2[0].toUpperCase());
            mSobrenomePiloto2.setText(partesNome2.length > 1 ? partesNome2[1].toUpperCase() : "");
            mNumeroPiloto2.setText(String.valueOf(piloto2.getNumero()));
            mVitoriasPiloto2.setText(getResources().getQuantityString(R.plurals.vitorias,
                piloto2.getVitorias(), piloto2.getVitorias()));
            mPontosPiloto2.setText(getResources().getQuantityString(R.plurals.pontos,
                piloto2.getPontos(), piloto2.getPontos()));
            mContainerPiloto2.setVisibility(View.VISIBLE);
        } else {
            mContainerPiloto2.setVisibility(View.GONE);
        }
    }

    private void fillDadosEquipe(Ficha ficha) {
        // Only the text before the first " / " goes to the sheet, while the footer gets the full
        // name upper-cased. For example, "Alpha / Beta" shows Alpha in the sheet and ALPHA / BETA
        // in the footer. A name without the separator is used whole.
        nomeEquipeText.setText(ficha.getNome().split(" / ")[0]);
        sedeEquipeText.setText(ficha.getSede());
        diretorExecutivoText.setText(ficha.getDiretor_executivo());
        diretorTecnicoText.setText(ficha.getDiretor_tecnico());
        // Numbers go through String.valueOf because setText given an int would read it as a string
        // resource id.
        anoEstreiaText.setText(String.valueOf(ficha.getAno_estreia()));
        polesText.setText(String.valueOf(ficha.getPoles()));
        vitoriasText.setText(String.valueOf(ficha.getVitorias()));
        campeonatosText.setText(String.valueOf(ficha.getCampeonatos()));
        nomeEquipeFooter.setText(ficha.getNome().toUpperCase());
    }

}

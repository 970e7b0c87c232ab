/*
 * Shows one pilot's details. onCreate inflates the layout, binds its views and wires two toggle
 * tabs that switch between a technical-sheet container and a biography container. Each onResume
 * then asks StockCarRepository for the details, using the id and position passed in the launching
 * Intent. The outcome comes back as an event to one of two @Subscribe handlers. On success the
 * header, sheet, biography, stats and speedometer are filled, and three images load after a delay;
 * on error a message replaces the main progress bar.
 */
package com.bravatec.stockcar.ui.pilotos_equipe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.StockCarRepository;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.models.piloto.DetalhesPiloto;
import com.bravatec.stockcar.services.stockcar.models.piloto.DetalhesPilotoServiceResponse;
import com.bravatec.stockcar.services.stockcar.models.piloto.Habilidades;
import com.bravatec.stockcar.ui.ActivityBase;
import com.bravatec.stockcar.util.DataUtil;
import com.bravatec.stockcar.widget.Speedometer;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.sromku.simple.fb.SimpleFacebook;

public class DetalhePilotoActivity extends ActivityBase {

    /**
     * These are the intent extra keys read in onResume. The request is made only when both are
     * present, so a caller must supply both.
     */
    public static String KEY_ID_PILOTO = "id_piloto";
    public static String KEY_POSICAO_PILOTO = "posicao_piloto";

    private SimpleFacebook mSimpleFacebook;

    @InjectView(R.id.tema_piloto)
    ImageView mTemaPiloto;

    @InjectView(R.id.posicao_piloto)
    TextView mPosicaoPiloto;

    @InjectView(R.id.nome_piloto_header)
    TextView mNomePilotoHeader;

    @InjectView(R.id.nome_equipe_header)
    TextView mNomeEquipeHeader;

    @InjectView(R.id.numero_piloto_header)
    TextView mNumeroPilotoHeader;

    @InjectView(R.id.frase_piloto)
    TextView mFrasePiloto;

    @InjectView(R.id.aba_ficha_tecnica)
    ToggleButton mAbaFichaTecnica;

    @InjectView(R.id.aba_biografia)
    ToggleButton mAbaBiografia;

    @InjectView(R.id.foto_capacete_piloto)
    ImageView mFotoCapacetePiloto;

    @InjectView(R.id.nome_completo_piloto_ficha)
    TextView mNomeCompletoPilotoFicha;

    @InjectView(R.id.nome_piloto)
    TextView mNomePiloto;

    @InjectView(R.id.sobrenome_piloto)
    TextView mSobrenomePiloto;

    @InjectView(R.id.container_ficha_piloto)
    RelativeLayout mContainerFichaPiloto;

    @InjectView(R.id.nome_completo_piloto_biografia)
    TextView mNomeCompletoPilotoBiografia;

    @InjectView(R.id.biografia_piloto)
    TextView mBiografiaPiloto;

    @InjectView(R.id.container_biografia_piloto)
    RelativeLayout mContainerBiografiaPiloto;

    @InjectView(R.id.foto_carro_footer)
    ImageView mFotoCarroFooter;

    @InjectView(R.id.nome_equipe_footer)
    TextView mNomeEquipeFooter;

    @InjectView(R.id.progress_footer)
    ProgressBar mProgressFooter;

    @InjectView(R.id.progress_capacete)
    ProgressBar mProgressCapacete;

    @InjectView(R.id.progress)
    ProgressBar mProgress;

    @InjectView(R.id.toolbar_spinner)
    AppCompatSpinner mToolbarSpinner;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.idade_text)
    TextView mIdadeText;

    @InjectView(R.id.equipe_text)
    TextView mEquipeText;

    @InjectView(R.id.poles_text)
    TextView mPolesText;

    @InjectView(R.id.vitorias_text)
    TextView mVitoriasText;

    @InjectView(R.id.campeonatos_text)
    TextView mCampeonatosText;

    @InjectView(R.id.titulos_text)
    TextView mTitulosText;

    @InjectView(R.id.scrow_view)
    ScrollView mScrowView;

    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;

    @InjectView(R.id.main_progress)
    ProgressBar mMainProgress;

    @InjectView(R.id.speedometer)
    Speedometer speedometer;

    /**
     * Written in onResume before the request is sent and read when the response arrives, so the
     * header shows the position from the latest resume.
     */
    private int mPosicao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_piloto);
        // Injection must come before configureActionBar, whose override uses mToolbarSpinner and
        // needs the field already bound.
        ButterKnife.inject(this);

        configureActionBar(mToolbar);
        // Set here too, so a result delivered before onResume (after recreation) finds it.
        mSimpleFacebook = SimpleFacebook.getInstance(this);

        mAbaFichaTecnica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on a ToggleButton flips its own state before this listener runs. Forcing
                // true keeps this tab checked even if it was already checked, and unchecking the
                // other tab leaves only one checked.
                mAbaFichaTecnica.setChecked(true);
                mAbaBiografia.setChecked(false);
                // Hiding one container and showing the other keeps exactly one panel visible,
                // matching the checked tab.
                mContainerBiografiaPiloto.setVisibility(View.GONE);
                mContainerFichaPiloto.setVisibility(View.VISIBLE);

            }
        });

        // Mirrors the listener above, with the roles of the two tabs and the two containers
        // swapped.
        mAbaBiografia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAbaBiografia.setChecked(true);
                mAbaFichaTecnica.setChecked(false);
                mContainerFichaPiloto.setVisibility(View.GONE);
                mContainerBiografiaPiloto.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        mSimpleFacebook = SimpleFacebook.getInstance(this);

        // This runs on every resume, so returning to the screen sends the request again and
        // refills the views. Without both extras, nothing is requested.
        if (getIntent().hasExtra(KEY_ID_PILOTO) && getIntent().hasExtra(KEY_POSICAO_PILOTO)) {
            int idPiloto = getIntent().getIntExtra(KEY_ID_PILOTO, 0);
            mPosicao = getIntent().getIntExtra(KEY_POSICAO_PILOTO, -1);
            // The call's result is not used here. The response is picked up by the @Subscribe
            // handlers below, which Otto matches by parameter type. The year passed is
            // DataUtil.obterAnoCorrente().
            StockCarRepository.with(this).getPilotDetails("http://api.example", DataUtil.obterAnoCorrente(), idPiloto);
        }
    }

    @Override
    protected void configureActionBar(Toolbar toolbar) {
        super.configureActionBar(toolbar);
        // The toolbar spinner is hidden on this screen. This override is called from onCreate
        // after injection.
        mToolbarSpinner.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SimpleFacebook receives the activity result before the base class handles it.
        mSimpleFacebook.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches from the loading state to the content, then fills every view from getPiloto(). The
     * text fields are set at once, while the images wait for the delayed runnable.
     */
    @Subscribe
    public void getDetalhesPilotoEventSuccess(DetalhesPilotoServiceResponse detalhesPilotoServiceResponse) {

        final DetalhesPiloto detalhesPiloto = detalhesPilotoServiceResponse.getPiloto();

        mMainProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.GONE);
        mScrowView.setVisibility(View.VISIBLE);

        // Images load 2000 ms later, through a Handler on the current thread's Looper. loadImage
        // sizes each request from the view's measured size, which stays 0 until the newly visible
        // scroll view has been laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadImage(detalhesPiloto.getTema(), mTemaPiloto, mProgress);
                loadImage(detalhesPiloto.getCapacete(), mFotoCapacetePiloto, mProgressCapacete);
                loadImage(detalhesPiloto.getCarro().getFoto(), mFotoCarroFooter, mProgressFooter);
            }
        }, 2000);

        // For position 3 this shows "3º /".
        mPosicaoPiloto.setText(String.valueOf(mPosicao) + "º /");
        mNomePilotoHeader.setText(detalhesPiloto.getApelido().toUpperCase());
        mNomeEquipeHeader.setText(detalhesPiloto.getEquipe().toUpperCase());
        mNumeroPilotoHeader.setText(String.valueOf(detalhesPiloto.getNumero()));

        // TextUtils.isEmpty covers both null and "", and either case hides the view instead of
        // leaving a blank line.
        if (!TextUtils.isEmpty(detalhesPiloto.getFrase())) {
            mFrasePiloto.setText(detalhesPiloto.getFrase());
            mFrasePiloto.setVisibility(View.VISIBLE);
        } else {
            mFrasePiloto.setVisibility(View.GONE);
        }

        mNomeCompletoPilotoFicha.setText(detalhesPiloto.getNome().toUpperCase());
        mNomeCompletoPilotoBiografia.setText(detalhesPiloto.getNome().toUpperCase());

        // Nickname is shown split into first word and second word
        String[] partesApelido = detalhesPiloto.getApelido().split(" ");
        mNomePiloto.setText(partesApelido[0].toUpperCase());
        // For a nickname "ab cd ef" this shows "AB" and "CD" and drops "ef". A one-word nickname
        // leaves the surname view empty.
        mSobrenomePiloto.setText(partesApelido.length > 1 ? partesApelido[1].toUpperCase() : "");

        // The biography text is parsed as HTML, so any tags in it format the text instead of
        // appearing literally.
        mBiografiaPiloto.setText(Html.fromHtml(detalhesPiloto.getBiografia().getTexto()));
        // getIdade() is inserted into the idade_piloto format string, so that resource's
        // placeholder must accept its type.
        mIdadeText.setText(String.format(getString(R.string.idade_piloto), detalhesPiloto.getIdade()));
        mEquipeText.setText(detalhesPiloto.getEquipe().toUpperCase());
        mPolesText.setText(String.valueOf(detalhesPiloto.getPoles()));
        mVitoriasText.setText(String.valueOf(detalhesPiloto.getVitorias()));
        mCampeonatosText.setText(String.valueOf(detalhesPiloto.getCampeonatos()));
        // The count is the number of comma-separated entries, so "2010,2012" shows 2 and "" shows 0.
        mTitulosText.setText(String.valueOf(TextUtils.isEmpty(detalhesPiloto.getTitulos()) ? 0 : detalhesPiloto.getTitulos().split(",").length));
        mNomeEquipeFooter.setText(detalhesPiloto.getEquipe().toUpperCase());

        configuraSpeedometer(detalhesPiloto.getHabilidades());

    }

    /**
     * Any StockCarError other than NoConnectionAvailableError replaces the text with
     * generic_error, while a missing connection keeps the view's current text. The scroll view is
     * not made visible, so only the message shows.
     */
    @Subscribe
    public void getDetalhesPilotoEventError(StockCarError stockCarError) {
        if (!(stockCarError instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }
        mMainProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Fits the image to the view's current measured size with centerCrop. The given progress bar
     * is hidden in both Picasso callbacks, so it goes away whether the load succeeds or fails.
     */
    private void loadImage(String url, final ImageView imageView, final ProgressBar progressBar) {
        int widthImage = imageView.getMeasuredWidth();
        int heightImage = imageView.getMeasuredHeight();

        Picasso.with(this)
                .load(url)
                .resize(widthImage, heightImage)
                .centerCrop()
                .into(imageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Passes three habilidades values into the speedometer's A, B and C slots, in that order:
     * velocidade, vitoria, frequencia.
     */
    private void configuraSpeedometer(Habilidades habilidades) {
        speedometer.setValueA(habilidades.getVelocidade());
        speedometer.setValueB(habilidades.getVitoria());
        speedometer.setValueC(habilidades.getFrequencia());
    }
}

/*
 * Shows the details of one season stage: a header with theme, track and date, the circuit history,
 * a table of past winners, and either the stage results or the current schedule. onCreate binds
 * the views, and onResume reads the stage id from the Intent and requests the details from
 * StockCarRepository. The answer comes back through the Otto bus, to getDetalhesEtapaSuccess or to
 * getDetalhesEtapaEventError. The success handler stores the stage in mDetalhesEtapa, and the four
 * click handlers read from it. Images are loaded with Picasso after a fixed delay, and each one
 * hides its own progress bar when it finishes.
 */
package com.bravatec.stockcar.ui.temporada;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.helpers.JsonHelper;
import com.bravatec.stockcar.services.stockcar.StockCarRepository;
import com.bravatec.stockcar.services.stockcar.errors.NoConnectionAvailableError;
import com.bravatec.stockcar.services.stockcar.errors.StockCarError;
import com.bravatec.stockcar.services.stockcar.models.etapa.DetalhesEtapa;
import com.bravatec.stockcar.services.stockcar.models.etapa.GridEtapa;
import com.bravatec.stockcar.services.stockcar.models.etapa.Vencedor;
import com.bravatec.stockcar.ui.ActivityBase;
import com.bravatec.stockcar.util.DataUtil;
import com.bravatec.stockcar.util.UiUtil;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.sromku.simple.fb.SimpleFacebook;

import java.util.List;

public class DetalhesCircuitoActivity extends ActivityBase {

    @InjectView(R.id.toolbar_spinner)
    AppCompatSpinner mToolbarSpinner;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.tema_circuito)
    ImageView mTemaCircuito;
    @InjectView(R.id.dia_etapa)
    TextView mDiaEtapa;
    @InjectView(R.id.mes_etapa)
    TextView mMesEtapa;
    @InjectView(R.id.etapa_cabecalho)
    TextView mEtapaCabecalho;
    @InjectView(R.id.tracado_cabecalho_circuito)
    ImageView mTracadoCabecalhoCircuito;
    @InjectView(R.id.info_header)
    TextView mInfoHeader;

    @InjectView(R.id.scrow_view)
    ScrollView mScrowView;
    @InjectView(R.id.texto_sem_internet)
    TextView mTextoSemInternet;

    @InjectView(R.id.progress)
    ProgressBar mProgress;
    @InjectView(R.id.progress_header)
    ProgressBar mProgressHeader;

    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    @InjectView(R.id.mapa_circuito)
    ImageView mMapaCircuito;
    @InjectView(R.id.progress_mapa)
    ProgressBar mProgressMapa;

    @InjectView(R.id.circuito_historia)
    TextView mCircuitoHistoria;

    @InjectView(R.id.horario_abertura_portoes_text)
    TextView mHorarioAberturaPortoesText;
    @InjectView(R.id.horario_treino_livre_text)
    TextView mHorarioTreinoLivreText;
    @InjectView(R.id.horario_corrida_text)
    TextView mHorarioCorridaText;

    @InjectView(R.id.container_circuito_passado)
    RelativeLayout mContainerCircuitoPassado;
    @InjectView(R.id.container_circuito_atual)
    LinearLayout mContainerCircuitoAtual;

    @InjectView(R.id.tabela_vencedores)
    TableLayout mTabelaVencedores;

    /**
     * Obtained again in onResume and used to forward activity results, so Facebook login or share
     * flows started here can complete.
     */
    private SimpleFacebook mSimpleFacebook;
    /**
     * Null until the first success callback; the click handlers dereference it, so they rely on a
     * successful load having happened first.
     */
    private DetalhesEtapa mDetalhesEtapa;
    /**
     * Derived from KEY_ETAPA_ATUAL in onResume: true only when that extra equals 1. It decides
     * between the schedule layout and the results layout.
     */
    private boolean etapaAtual = false;

    /**
     * Intent extra names used by callers: an int stage id, an int flag where 1 marks the current
     * stage, and the circuit name used as the toolbar title.
     */
    public static String KEY_ID_ETAPA = "id_etapa";
    public static String KEY_ETAPA_ATUAL = "etapa_atual";
    public static String KEY_NOME_CIRCUITO = "nome_circuito";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSimpleFacebook = SimpleFacebook.getInstance(this);
        // The layout must be set before ButterKnife.inject, because injection searches this
        // activity's view hierarchy and fails on any id it cannot find.
        setContentView(R.layout.activity_detalhes_circuito);
        ButterKnife.inject(this);
        // Must follow inject: the overridden configureActionBar hides mToolbarSpinner, which is
        // null before injection.
        configureActionBar(mToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSimpleFacebook = SimpleFacebook.getInstance(this);
        // The request is made only when both extras are present. Otherwise nothing is fetched and
        // the progress bar from the layout stays as it is. A missing id would become -1 and a
        // missing flag 0, but neither case reaches this point.
        if (getIntent().hasExtra(KEY_ID_ETAPA) && getIntent().hasExtra(KEY_ETAPA_ATUAL)) {
            int idEtapa = getIntent().getIntExtra(KEY_ID_ETAPA, -1);
            etapaAtual = getIntent().getIntExtra(KEY_ETAPA_ATUAL, 0) == 1;
            getSupportActionBar().setTitle(getIntent().getStringExtra(KEY_NOME_CIRCUITO));
            // Runs on every resume, so returning to the screen fetches the stage again and
            // triggers the success handler once more.
            StockCarRepository.with(this).getStepDetails("http://racing-api.example", idEtapa);
        }
    }

    @Override
    protected void configureActionBar(Toolbar toolbar) {
        super.configureActionBar(toolbar);
        mToolbarSpinner.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook gets the result first, then the base class handles it as usual.
        mSimpleFacebook.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Switches from the loading state to the content, fills the header and the history, then picks
     * a layout. If the stage is not current and its finishing grid has entries, it shows the
     * winner and the result pager. Otherwise it shows the circuit name and, for the current stage
     * only, the schedule.
     */
    @Subscribe
    public void getDetalhesEtapaSuccess(final DetalhesEtapa detalhesEtapa) {
        mDetalhesEtapa = detalhesEtapa;
        mProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.GONE);
        mScrowView.setVisibility(View.VISIBLE);
        // Delay so the image views are measured before resizing
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The three images share the same delayed load. The track image gets null as its
                // progress bar, so it has no spinner to hide.
                loadImage(detalhesEtapa.getTema(), mTemaCircuito, mProgressHeader);
                loadImage(detalhesEtapa.getTracado(), mTracadoCabecalhoCircuito, null);
                loadImage(detalhesEtapa.getMapa(), mMapaCircuito, mProgressMapa);
            }
        }, 2000);
        // The date is split on hyphens, and the parts are assumed in year, month, day order. For a
        // value like Y-M-D, the day view shows D and DataUtil turns M into the short month name. A
        // value with fewer than three parts would throw here.
        String[] data = detalhesEtapa.getData().split("-");
        mDiaEtapa.setText(data[2]);
        mMesEtapa.setText(DataUtil.retornaMesAbreviado(data[1]));
        mEtapaCabecalho.setText(detalhesEtapa.getEtapa().toUpperCase());
        mCircuitoHistoria.setText(Html.fromHtml(detalhesEtapa.getHistoria()));
        // Example: not the current stage with 20 finishers gives the pager and "1° " plus the
        // first finisher's name in upper case; a past stage with a null or empty grid falls to the
        // else branch and shows only the circuit name.
        if(!etapaAtual && detalhesEtapa.getGridChegada() != null && detalhesEtapa.getGridChegada().size() > 0) {
            mInfoHeader.setText(joinWinnerInfo(detalhesEtapa.getGridChegada().get(0)));
            mContainerCircuitoAtual.setVisibility(View.GONE);
            mContainerCircuitoPassado.setVisibility(View.VISIBLE);
            GridClassificatorioPageAdapter pageAdapter = new GridClassificatorioPageAdapter(getSupportFragmentManager(), this, detalhesEtapa);
            mViewPager.setAdapter(pageAdapter);
            mViewPager.setCurrentItem(0);
        }
        else {
            mInfoHeader.setText(detalhesEtapa.getCircuito().toUpperCase());
            mContainerCircuitoPassado.setVisibility(View.GONE);
            if(etapaAtual){
                mInfoHeader.setTextColor(getResources().getColor(android.R.color.white));
                mContainerCircuitoAtual.setVisibility(View.VISIBLE);
                // Each schedule time falls back to "N/D" when the field is null. The horarios,
                // corrida and treino objects themselves are used without null checks.
                mHorarioAberturaPortoesText.setText(detalhesEtapa.getHorarios().getCorrida().getAbertura_portao() == null ? "N/D" : detalhesEtapa.getHorarios().getCorrida().getAbertura_portao());
                mHorarioTreinoLivreText.setText(detalhesEtapa.getHorarios().getTreino().getHora() == null ? "N/D" : detalhesEtapa.getHorarios().getTreino().getHora());
                mHorarioCorridaText.setText(detalhesEtapa.getHorarios().getCorrida().getHora() == null ? "N/D" : detalhesEtapa.getHorarios().getCorrida().getHora());
            }
            else {
                mContainerCircuitoAtual.setVisibility(View.GONE);
            }
        }
        // The table is refilled on every success callback (each resume requests the stage again).
        fillWinnersTable(detalhesEtapa.getVencedores());
    }

    /**
     * Called through the bus when the request fails. The progress bar is hidden and the message
     * view is shown in place of the content.
     */
    @Subscribe
    public void getDetalhesEtapaEventError(StockCarError error) {
        // For a NoConnectionAvailableError the message view keeps its layout text; any other
        // StockCarError swaps in the generic error string.
        if(!(error instanceof NoConnectionAvailableError)) {
            mTextoSemInternet.setText(getString(R.string.generic_error));
        }
        mProgress.setVisibility(View.GONE);
        mTextoSemInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Resizes the download to the view's current measured size, which is why callers wait for
     * layout before calling it. The optional progress bar is hidden on success or failure, so it
     * never keeps spinning after the request ends.
     */
    private void loadImage(String url, ImageView imageView, final ProgressBar progress){
        int w = imageView.getMeasuredWidth();
        int h = imageView.getMeasuredHeight();
        Picasso.with(this).load(url).resize(w, h).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (progress != null)
                    progress.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                if (progress != null)
                    progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the header text for the winner, for example "1° " followed by the driver name in
     * upper case.
     */
    private String joinWinnerInfo(GridEtapa gridEtapa){
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("1° ").append(gridEtapa.getPiloto().toUpperCase());
        return stringBuilder.toString();
    }

    private void fillWinnersTable(List<Vencedor> vencedores) {
        // Clearing first keeps repeated success callbacks from stacking duplicate rows.
        mTabelaVencedores.removeAllViews();
        for (int i = 0; i < vencedores.size(); i++) {
            TableRow row = (TableRow) View.inflate(this, R.layout.item_vencedores, null);
            TextView nomePiloto = ButterKnife.findById(row, R.id.nome_piloto);
            TextView anos = ButterKnife.findById(row, R.id.anos);
            nomePiloto.setText(vencedores.get(i).getPiloto());
            anos.setText(vencedores.get(i).getAnos());
            // Odd indexes get the gray background, so the second, fourth and later alternate rows
            // are shaded while the first row keeps the layout's default.
            if (i % 2 != 0) {
                row.setBackgroundResource(R.color.gray_F4F4F4);
            }
            mTabelaVencedores.addView(row);
        }
    }

    /**
     * Plays the virtual lap video when a link exists; an empty or null link shows a short toast
     * instead.
     */
    @OnClick(R.id.volta_virtual)
    public void voltaVirtualClick(View v) {
        if (!TextUtils.isEmpty(mDetalhesEtapa.getVolta_virtual()))
            UiUtil.with(this).playYouTubeVideo(mDetalhesEtapa.getVolta_virtual());
        else
            Toast.makeText(this, getString(R.string.circuito_volta_virtual_vazia), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the race summary in the browser, or shows a toast when the stage has none.
     */
    @OnClick(R.id.resumo)
    public void resumoProvaClick(View v) {
        if (!TextUtils.isEmpty(mDetalhesEtapa.getResumo_prova()))
            UiUtil.with(this).openBrowser(mDetalhesEtapa.getResumo_prova());
        else
            Toast.makeText(this, getString(R.string.circuito_resumo_prova_nao_disponivel), Toast.LENGTH_SHORT).show();
    }

    /**
     * Plays the race edit video, or shows a toast when no link is available.
     */
    @OnClick(R.id.race_edit)
    public void raceEditClick(View v) {
        if (!TextUtils.isEmpty(mDetalhesEtapa.getRace_edit()))
            UiUtil.with(this).playYouTubeVideo(mDetalhesEtapa.getRace_edit());
        else
            Toast.makeText(this, getString(R.string.circuito_race_edit_não_disponivel), Toast.LENGTH_SHORT).show();
    }

    /**
     * Serializes the stage's gallery to JSON and passes it to GaleriaActivity under
     * GaleriaActivity.KEY_GALERIA.
     */
    @OnClick(R.id.galeria)
    public void galeriaClick(View v) {
        UiUtil.with(this).openActivity(GaleriaActivity.KEY_GALERIA, JsonHelper.convertToJson(mDetalhesEtapa.getGaleria()), GaleriaActivity.class);
    }
}

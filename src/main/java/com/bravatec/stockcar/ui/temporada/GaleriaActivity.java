package com.bravatec.stockcar.ui.temporada;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.etapa.Galeria;
import com.bravatec.stockcar.ui.ActivityBase;
import com.bravatec.stockcar.widget.DotIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Galeria de fotos de uma etapa: um ViewPager com uma foto por página e, abaixo, um ponto por foto,
 * com o ponto da página atual destacado.
 */
public class GaleriaActivity extends ActivityBase {

    /**
     * Extra do intent com a galeria em JSON (a lista de Galeria), como DetalhesCircuitoActivity a
     * envia.
     */
    public static String KEY_GALERIA = "galeria";

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.toolbar_spinner)
    AppCompatSpinner mToolbarSpinner;
    @InjectView(R.id.view_pager_galeria)
    ViewPager mViewPagerGaleria;
    @InjectView(R.id.indicador_galeria)
    DotIndicator mIndicadorGaleria;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galeria);
        ButterKnife.inject(this);
        configureActionBar(mToolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_galeria));

        List<Galeria> galeria = lerGaleria();

        configurarIndicador(galeria.size());

        mViewPagerGaleria.setAdapter(new GaleriaPagerAdapter(getSupportFragmentManager(), galeria));
        mViewPagerGaleria.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // O ponto destacado acompanha a página.
                mIndicadorGaleria.setNumberSelected(position);
            }
        });
        // Depois de uma recriação o pager pode voltar noutra página.
        mIndicadorGaleria.setNumberSelected(mViewPagerGaleria.getCurrentItem());
    }

    @Override
    protected void configureActionBar(Toolbar toolbar) {
        super.configureActionBar(toolbar);
        // A toolbar tem um spinner que esta tela não usa.
        mToolbarSpinner.setVisibility(View.GONE);
    }

    /**
     * Lê a lista do extra KEY_GALERIA. Sem o extra (ou com "null") a galeria fica vazia.
     */
    private List<Galeria> lerGaleria() {
        // A subclasse anônima de TypeToken guarda o tipo List<Galeria> para o Gson.
        Type listType = new TypeToken<List<Galeria>>() {
        }.getType();
        String json = getIntent().getStringExtra(KEY_GALERIA);
        List<Galeria> galeria = null;
        if (json != null) {
            galeria = new Gson().fromJson(json, listType);
        }
        return galeria != null ? galeria : new ArrayList<Galeria>();
    }

    /**
     * Um ponto por foto. As cores vêm das cores do app; raio e espaço são em pixels.
     */
    private void configurarIndicador(int quantidadeFotos) {
        mIndicadorGaleria.setRadius(getResources().getDimensionPixelSize(R.dimen.galeria_indicador_raio));
        mIndicadorGaleria.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.galeria_indicador_espaco));
        mIndicadorGaleria.setSelectedColor(String.format("#%08X", getResources().getColor(R.color.yellow_FFD500)));
        mIndicadorGaleria.setUnSelectedColor(String.format("#%08X", getResources().getColor(R.color.gray_909090)));
        mIndicadorGaleria.setNumberOfItems(quantidadeFotos);
        mIndicadorGaleria.setNumberSelected(0);
    }
}

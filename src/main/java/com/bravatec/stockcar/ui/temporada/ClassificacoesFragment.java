package com.bravatec.stockcar.ui.temporada;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.ui.FragmentBase;
import com.bravatec.stockcar.util.DataUtil;
import com.bravatec.stockcar.widget.TypefacedTextView;

/**
 * Hosts the drivers and teams standings pages. Free rotation is allowed only while this fragment's
 * view exists.
 */
public class ClassificacoesFragment extends FragmentBase {

    @InjectView(R.id.title_temporada_classificacoes)
    TypefacedTextView mTitleTemporadaClassificacoes;

    @InjectView(R.id.paginador)
    ViewPager mPaginador;

    public ClassificacoesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the instance is retained, onCreate does not run again when the device rotates.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables sensor rotation each time the view is made. onDestroyView puts portrait back.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        View view = inflater.inflate(R.layout.fragment_classificacoes, null);

        ButterKnife.inject(this, view);

        // Fills the title's format string with the current year.
        mTitleTemporadaClassificacoes.setText(String.format(getString(R.string.title_item_temporada), DataUtil.obterAnoCorrente()));

        // The pages belong to this fragment, so they go with its view. The support library does
        // not keep a retained fragment's children when the activity is recreated, so the pager
        // saves no references to them and builds its pages anew.
        FragmentManager fm = getChildFragmentManager();
        mPaginador.setSaveEnabled(false);
        ClassificacoesViewPageAdapter viewPageAdapter = new ClassificacoesViewPageAdapter(fm);
        mPaginador.setAdapter(viewPageAdapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Portrait is restored before the view is torn down, so the screens shown next are locked
        // to portrait again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}

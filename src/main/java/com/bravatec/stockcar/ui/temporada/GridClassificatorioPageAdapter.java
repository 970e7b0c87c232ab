/*
 * Provides three pager pages for one stage's DetalhesEtapa, each a GridClassificatorioFragment
 * built from one of its grid lists. getItem and getPageTitle use the same position mapping: 0
 * pairs getGridChegada with classificacao_final, 1 pairs getGridLargada with
 * treino_classificatorio, and 2 pairs getGridTreino with treino_livre. getCount returns three, so
 * the default branches are reached only for positions outside 0 to 2.
 */
package com.bravatec.stockcar.ui.temporada;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.services.stockcar.models.etapa.DetalhesEtapa;

public class GridClassificatorioPageAdapter extends FragmentStatePagerAdapter {

    final int TOTAL_PAGINAS = 3;
    private DetalhesEtapa detalhesEtapa;
    private Context context;

    public GridClassificatorioPageAdapter(FragmentManager fm, Context context, DetalhesEtapa detalhesEtapa) {
        super(fm);
        this.context = context;
        this.detalhesEtapa = detalhesEtapa;
    }

    @Override
    public Fragment getItem(int posicao) {
        Fragment fragment;
        // A new fragment is built on each call. FragmentStatePagerAdapter calls getItem only when
        // it has no saved state for that position.
        switch (posicao) {
            case 0:
                fragment = GridClassificatorioFragment.newInstance(detalhesEtapa.getGridChegada());
                break;
            case 1:
                fragment = GridClassificatorioFragment.newInstance(detalhesEtapa.getGridLargada());
                break;
            case 2:
                fragment = GridClassificatorioFragment.newInstance(detalhesEtapa.getGridTreino());
                break;
            // Any other position falls back to the same list as position 0.
            default:
                fragment = GridClassificatorioFragment.newInstance(detalhesEtapa.getGridChegada());
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int posicao) {
        String titulo;
        switch (posicao) {
            case 0:
                titulo = context.getString(R.string.classificacao_final);
                break;
            case 1:
                titulo = context.getString(R.string.treino_classificatorio);
                break;
            case 2:
                titulo = context.getString(R.string.treino_livre);
                break;
            // This mirrors the getItem fallback, so an unknown position pairs the position 0 title
            // with the position 0 list.
            default:
                titulo = context.getString(R.string.classificacao_final);
                break;
        }
        return titulo;
    }

    @Override
    public int getCount() {
        return TOTAL_PAGINAS;
    }
}

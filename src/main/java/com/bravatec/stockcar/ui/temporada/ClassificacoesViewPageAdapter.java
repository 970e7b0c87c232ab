/*
 * Supplies the two pages of the standings pager: pilots at index 0 and teams at index 1, each with
 * a fixed title. As a state pager adapter, it lets pages that leave the screen be destroyed with
 * their state saved, and getItem builds a new fragment whenever one is needed.
 */
package com.bravatec.stockcar.ui.temporada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bravatec.stockcar.ui.FragmentBase;

public class ClassificacoesViewPageAdapter extends FragmentStatePagerAdapter {

    final int TOTAL_PAGINAS = 2;

    public ClassificacoesViewPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int posicao) {
        FragmentBase fragment;

        switch (posicao) {
            case 0:
                fragment = new ClassificacaoPilotoFragment();
                break;
            case 1:
                fragment = new ClassificacaoEquipeFragment();
                break;
            // Any index past 1 falls back to the pilots page, although getCount limits indexes to
            // 0 and 1.
            default:
                fragment = new ClassificacaoPilotoFragment();
                break;
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int posicao) {
        String classificacao;

        switch (posicao) {
            case 0:
                classificacao = "PILOTOS";
                break;
            case 1:
                classificacao = "EQUIPES";
                break;
            default:
                classificacao = "PILOTOS";
                break;
        }

        return classificacao;
    }

    @Override
    public int getCount() {
        return TOTAL_PAGINAS;
    }
}

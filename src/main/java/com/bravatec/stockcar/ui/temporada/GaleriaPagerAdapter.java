/*
 * Feeds a ViewPager one FotoFragment per gallery entry, built from that entry's photo; the page
 * count is the size of the list passed to the constructor.
 */
package com.bravatec.stockcar.ui.temporada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bravatec.stockcar.services.stockcar.models.etapa.Galeria;

import java.util.List;

public class GaleriaPagerAdapter extends FragmentStatePagerAdapter {
    private List<Galeria> items;

    public GaleriaPagerAdapter(FragmentManager fm, List<Galeria> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int i) {
        return FotoFragment.newInstance(items.get(i).getFoto());
    }

    @Override
    public int getCount() {
        return items.size();
    }
}

/*
 * Base fragment that enables options menus and swaps fragments in the host activity's container,
 * recording the new one in currentFragment. Before each swap it has the host show its action bar
 * and lock portrait. It casts getActivity() without checks, so the host must be an ActivityBase,
 * and a HomeActivity for setTitle.
 */
package com.bravatec.stockcar.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public abstract class FragmentBase extends Fragment {
    protected Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without this, the framework never calls this fragment's options-menu callbacks.
        setHasOptionsMenu(true);

    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    /**
     * Popular fragment
     *
     * @param fragment
     * @param resourceID
     */
    public void popularFragment(Fragment fragment, int resourceID) {
        currentFragment = fragment;
        ((ActivityBase) (getActivity())).configurarOrientacao();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(resourceID, fragment).commit();
    }

    public void popularFragment(Fragment fragment, int resourceID, String identificador) {
        currentFragment = fragment;
        ((ActivityBase) (getActivity())).configurarOrientacao();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(resourceID, fragment, identificador).commit();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setTitle(String title){
        ((HomeActivity)(getActivity())).setTitle(title);
    }
}

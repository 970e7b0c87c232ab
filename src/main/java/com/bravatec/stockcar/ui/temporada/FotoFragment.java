package com.bravatec.stockcar.ui.temporada;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.ui.FragmentBase;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Uma página da galeria: a foto da URL recebida em newInstance. A URL fica nos argumentos, então o
 * fragment recriado pelo GaleriaPagerAdapter carrega a mesma foto.
 */
public class FotoFragment extends FragmentBase {

    public static String KEY_FOTO = "foto";

    @InjectView(R.id.foto_galeria)
    ImageView mFotoGaleria;
    @InjectView(R.id.progress_foto)
    ProgressBar mProgressFoto;

    public static FotoFragment newInstance(String foto) {
        FotoFragment fotoFragment = new FotoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_FOTO, foto);
        fotoFragment.setArguments(args);
        return fotoFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_foto, container, false);
        ButterKnife.inject(this, view);

        String foto = getArguments() != null ? getArguments().getString(KEY_FOTO) : null;

        if (TextUtils.isEmpty(foto)) {
            mProgressFoto.setVisibility(View.GONE);
        } else {
            // fit espera a view ter tamanho e reduz a foto a ele; o progresso some no sucesso e no
            // erro.
            Picasso.with(getActivity()).load(foto).fit().centerInside().into(mFotoGaleria, new Callback() {
                @Override
                public void onSuccess() {
                    if (mProgressFoto != null)
                        mProgressFoto.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    if (mProgressFoto != null)
                        mProgressFoto.setVisibility(View.GONE);
                }
            });
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancela o carregamento pendente antes de soltar as views.
        if (mFotoGaleria != null) {
            Picasso.with(getActivity()).cancelRequest(mFotoGaleria);
        }
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}

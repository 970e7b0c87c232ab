/*
 * Builds an AlertDialog in onCreateDialog, so DialogFragment owns showing it and creating it again
 * after a configuration change. One button listener acts on the host activity and the other acts
 * on the fragment itself.
 */
package com.bravatec.stockcar.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.bravatec.stockcar.R;

/**
 * Pergunta se o usuário quer sair do app. "Sim" encerra a activity que mostrou o diálogo; "Não"
 * só fecha o diálogo.
 */
public class DialogoSaida extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialogo_saida_mensagem);

        builder.setPositiveButton(R.string.dialogo_saida_sim, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // getActivity() is read when the button is clicked, so it targets whatever
                // activity the fragment is attached to at that moment.
                getActivity().finish();
            }
        });

        builder.setNegativeButton(R.string.dialogo_saida_nao, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });

        // The dialog is returned without calling show(), because DialogFragment shows and
        // dismisses it.
        return builder.create();
    }
}

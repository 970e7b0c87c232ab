package com.bravatec.stockcar.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravatec.stockcar.R;

/**
 * Popup com uma lista de ActionItem (ícone e título), aberto abaixo da view âncora.
 *
 * A orientação 1 põe os itens lado a lado (horizontal) e qualquer outro valor um abaixo do outro.
 * Um clique num item fecha o popup e avisa o listener com a posição do item (ordem em que foi
 * adicionado, a partir de 0) e o seu actionId.
 */
public class QuickAction {

    /**
     * Valor de orientação que CompartilharActionProvider usa para a barra horizontal.
     */
    public static final int HORIZONTAL = 1;

    private final Context context;
    private final PopupWindow popup;
    private final LinearLayout containerItens;
    private int quantidadeItens = 0;
    private OnActionItemClickListener listener;

    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    public QuickAction(Context context, int orientation) {
        this.context = context;

        containerItens = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.quick_action, null);
        containerItens.setOrientation(orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

        popup = new PopupWindow(containerItens, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Sem um fundo o popup não fecha com um toque fora dele nas versões antigas do Android.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
    }

    public void addActionItem(ActionItem actionItem) {
        final int posicao = quantidadeItens++;
        final int actionId = actionItem.getActionId();

        View itemView = LayoutInflater.from(context).inflate(R.layout.quick_action_item, containerItens, false);
        ImageView icone = (ImageView) itemView.findViewById(R.id.quick_action_icone);
        TextView titulo = (TextView) itemView.findViewById(R.id.quick_action_titulo);
        icone.setImageDrawable(actionItem.getIcon());
        titulo.setText(actionItem.getTitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fecha antes de avisar, pois a ação pode abrir outra tela.
                popup.dismiss();
                if (listener != null) {
                    listener.onItemClick(QuickAction.this, posicao, actionId);
                }
            }
        });

        containerItens.addView(itemView);
    }

    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Mostra o popup logo abaixo da âncora, que precisa estar numa janela.
     */
    public void show(View anchor) {
        popup.showAsDropDown(anchor);
    }
}

/*
 * Supplies the drawer rows for a list of Menu items and reuses row views through a ViewHolder kept
 * in each view's tag. getCount, getItem and getView all read the list given to the constructor.
 * Changes the caller makes to those items therefore show once notifyDataSetChanged redraws the
 * rows, as when HomeActivity toggles setSelected. Each row shows the item's description and an
 * icon drawable chosen by name, with colors that follow whether the item is selected.
 */
package com.bravatec.stockcar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.util.DataUtil;

import java.util.List;

/**
 * Adapter Customizado
 */
public class MenuLateralAdapter extends ArrayAdapter<Menu> {

    private List<Menu> listaItensMenu;
    private LayoutInflater inflater;
    private Context context;

    /**
     * View holder temporário
     */
    private class ViewHolder {
        private TextView titleItemMenu;
        private ImageView iconeMenu;
    }

    /**
     * The same list object goes to the ArrayAdapter superclass and to listaItensMenu, so both see
     * one set of items.
     */
    public MenuLateralAdapter(Context context, List<Menu> lista) {
        super(context, R.layout.drawer_menu, lista);
        this.listaItensMenu = lista;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
    }

    @Override
    public int getCount() {
        return listaItensMenu.size();
    }

    @Override
    public Menu getItem(int posicao) {
        return listaItensMenu.get(posicao);
    }

    @Override
    public long getItemId(int posicao) {
        return listaItensMenu.get(posicao).hashCode();
    }

    @Override
    public View getView(int posicao, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(getLayoutToInflate(), parent, false);
            // The holder is attached to the new view here, so a later getView call that reuses
            // this view can get it back in the else branch.
            convertView.setTag(holder);
            // Inicializa viewHolder
            initViewHolder(convertView, holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Obtém o item para ser populado
        Menu itemMenu = listaItensMenu.get(posicao);

        // Only the first row appends a space and the result of DataUtil.obterAnoCorrente() to its
        // description.
        if (posicao == 0) {
            holder.titleItemMenu.setText(itemMenu.getDescription() + " " + DataUtil.obterAnoCorrente());
        } else {
            holder.titleItemMenu.setText(itemMenu.getDescription());
        }

        // Both branches set the icon, text color and background, because a reused view still
        // carries the styling of the row it last showed.
        if (itemMenu.isSelected()) {
            // The drawable is found by name: an icon value "x" becomes the drawable "xon" in this
            // package, and getIdentifier returns 0 when no such drawable exists.
            holder.iconeMenu.setImageResource(
                    context.getResources().getIdentifier(itemMenu.getIcon() + "on", "drawable", context.getPackageName()));
            holder.titleItemMenu.setTextColor(context.getResources().getColor(android.R.color.black));
            convertView.setBackgroundColor(context.getResources().getColor(R.color.gray_E9E9E9));
        } else {
            holder.iconeMenu.setImageResource(
                    context.getResources().getIdentifier(itemMenu.getIcon() + "off", "drawable", context.getPackageName()));
            holder.titleItemMenu.setTextColor(context.getResources().getColor(R.color.gray_636363));
            convertView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }

        return convertView;
    }

    /**
     * @return layout para ser inflado
     */
    private int getLayoutToInflate() {
        return R.layout.item_drawer_menu;
    }

    /**
     * Inicializa o holder referenciando os elementos do layout
     *
     * @param holder wrapper das views
     */
    private void initViewHolder(View convertView, ViewHolder holder) {
        holder.iconeMenu = (ImageView) convertView.findViewById(R.id.ic_item_menu);
        holder.titleItemMenu = (TextView) convertView.findViewById(R.id.title_item_menu);
    }
}

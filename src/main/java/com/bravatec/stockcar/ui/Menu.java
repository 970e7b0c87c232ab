package com.bravatec.stockcar.ui;

/**
 * Item do menu lateral, lido por Gson de assets/menu.json. Os nomes dos campos são os do JSON.
 *
 * id identifica a seção (HomeActivity.selectDrawerItem decide pelo id, não pela posição);
 * icon é o prefixo do drawable, ao qual MenuLateralAdapter junta "on" ou "off";
 * selected marca o item destacado no menu.
 */
public class Menu {

    private int id;
    private String description;
    private String icon;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.bravatec.stockcar.widget;

import android.graphics.drawable.Drawable;

/**
 * Item do QuickAction: o id devolvido ao listener no clique, o título e o ícone.
 */
public class ActionItem {

    private final int actionId;
    private final String title;
    private final Drawable icon;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}

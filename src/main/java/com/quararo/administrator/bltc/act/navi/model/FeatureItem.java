package com.quararo.administrator.bltc.act.navi.model;

/**
 * One feature tile: a title string resource and an icon drawable resource.
 */
public class FeatureItem {

    private int titleRes;

    private int iconRes;

    public FeatureItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}

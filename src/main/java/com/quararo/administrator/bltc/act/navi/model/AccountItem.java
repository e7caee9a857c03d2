/*
 * Holds one account row for AccountAdapter: a title resource, which also selects the tap target,
 * an icon resource and an amount.
 */
package com.quararo.administrator.bltc.act.navi.model;

public class AccountItem {

    private int titleRes;

    private Double value;

    private int iconRes;

    /**
     * The primitive value is boxed into the Double field, so it starts non-null; only setValue can
     * store null.
     */
    public AccountItem(int titleRes, double value, int iconRes) {
        this.titleRes = titleRes;
        this.value = value;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getValue() {
        return value;
    }

    public int getIconRes() {
        return iconRes;
    }
}

/*
 * Connects a failed-group row's views to the holder's fields and sends clicks on its two buttons
 * to the holder's onClick. The constructor looks up each id in the inflated item view, and
 * ButterKnife's Utils throws IllegalStateException when a required view is missing or has the
 * wrong type, so the layout must contain every id used here. The two button views are also kept in
 * this object so unbind can detach their listeners. unbind works once, and a second call throws.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FightGroupAdapter$FightGroupFailViewHolder_ViewBinding implements Unbinder {
    private FightGroupAdapter.FightGroupFailViewHolder target;
    /**
     * Raw button views are held apart from the target so their listeners can still be removed
     * after the target's fields are nulled.
     */
    private View btnDeleteOrderView;
    private View btnOnceAgainView;

    public FightGroupAdapter$FightGroupFailViewHolder_ViewBinding(FightGroupAdapter.FightGroupFailViewHolder target, View source) {
        this.target = target;

        target.imvCommodityImg = Utils.findRequiredViewAsType(source, R.id.imv_commodity_img, "field 'imvCommodityImg'", ImageView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
        target.txvNumberOfPeople = Utils.findRequiredViewAsType(source, R.id.txv_number_of_people, "field 'txvNumberOfPeople'", TextView.class);
        View view;
        // The view is found and cast in two steps so the same view can both fill the field and
        // receive the click listener.
        view = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btnDeleteOrder' and method 'onClick'");
        target.btnDeleteOrder = Utils.castView(view, R.id.btn_delete_order, "field 'btnDeleteOrder'", TextView.class);
        btnDeleteOrderView = view;
        // ButterKnife's debouncing listener skips a click that arrives while an earlier one is
        // still pending, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_once_again, "field 'btnOnceAgain' and method 'onClick'");
        target.btnOnceAgain = Utils.castView(view, R.id.btn_once_again, "field 'btnOnceAgain'", TextView.class);
        btnOnceAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FightGroupAdapter.FightGroupFailViewHolder target = this.target;
        // Clearing target before touching the fields makes a second unbind find null and fail
        // fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCommodityImg = null;
        target.txvTitle = null;
        target.txvFormat = null;
        target.txvSellPrice = null;
        target.txvOriginalPrice = null;
        target.txvNumberOfPeople = null;
        target.btnDeleteOrder = null;
        target.btnOnceAgain = null;

        btnDeleteOrderView.setOnClickListener(null);
        btnDeleteOrderView = null;
        btnOnceAgainView.setOnClickListener(null);
        btnOnceAgainView = null;
    }
}

/*
 * Binds the in-progress group row: eight display views plus the join button, whose clicks go to
 * the holder's onClick through a debouncing listener. Each lookup throws IllegalStateException if
 * the id is absent from the layout or has another view type. The button view is stored in this
 * object because unbind nulls the holder's field before it removes the listener.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FightGroupAdapter$FightGroupingViewHolder_ViewBinding implements Unbinder {
    private FightGroupAdapter.FightGroupingViewHolder target;
    /**
     * Kept so unbind can still reach the button after target.btnFightGroup has been set to null.
     */
    private View btnFightGroupView;

    public FightGroupAdapter$FightGroupingViewHolder_ViewBinding(FightGroupAdapter.FightGroupingViewHolder target, View source) {
        this.target = target;

        target.imvCommodityImg = Utils.findRequiredViewAsType(source, R.id.imv_commodity_img, "field 'imvCommodityImg'", ImageView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
        target.txvNumberOfPeople = Utils.findRequiredViewAsType(source, R.id.txv_number_of_people, "field 'txvNumberOfPeople'", TextView.class);
        // The remaining-count and countdown fields exist only in this row type, and the adapter
        // rewrites them on every one-second rebind.
        target.txvDiffer = Utils.findRequiredViewAsType(source, R.id.txv_differ, "field 'txvDiffer'", TextView.class);
        target.txvCountdown = Utils.findRequiredViewAsType(source, R.id.txv_countdown, "field 'txvCountdown'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_fight_group, "field 'btnFightGroup' and method 'onClick'");
        target.btnFightGroup = Utils.castView(view, R.id.btn_fight_group, "field 'btnFightGroup'", TextView.class);
        btnFightGroupView = view;
        // The holder also listens on its whole itemView, so both the button and the rest of the
        // row end up in the same onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FightGroupAdapter.FightGroupingViewHolder target = this.target;
        // Single-use guard: once target is cleared, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCommodityImg = null;
        target.txvTitle = null;
        target.txvFormat = null;
        target.txvSellPrice = null;
        target.txvOriginalPrice = null;
        target.txvNumberOfPeople = null;
        target.txvDiffer = null;
        target.txvCountdown = null;
        target.btnFightGroup = null;

        btnFightGroupView.setOnClickListener(null);
        btnFightGroupView = null;
    }
}

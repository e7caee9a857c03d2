/*
 * Fills the success-state holder's eight view fields from its inflated row, failing with
 * IllegalStateException if any id is missing or has an unexpected view type. No click listeners
 * are set here; clicks on the row reach the holder through the listener it sets on itemView
 * itself. unbind nulls the target reference first and then each field, so it can run only once.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FightGroupAdapter$FightGroupSuccessViewHolder_ViewBinding implements Unbinder {
    private FightGroupAdapter.FightGroupSuccessViewHolder target;

    public FightGroupAdapter$FightGroupSuccessViewHolder_ViewBinding(FightGroupAdapter.FightGroupSuccessViewHolder target, View source) {
        this.target = target;

        target.imvCommodityImg = Utils.findRequiredViewAsType(source, R.id.imv_commodity_img, "field 'imvCommodityImg'", ImageView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
        target.txvNumberOfPeople = Utils.findRequiredViewAsType(source, R.id.txv_number_of_people, "field 'txvNumberOfPeople'", TextView.class);
        // Both buttons are only looked up and never given a listener here, unlike the buttons of
        // the other two row types.
        target.btnLookOverLogistics = Utils.findRequiredViewAsType(source, R.id.btn_look_over_logistics, "field 'btnLookOverLogistics'", TextView.class);
        target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btn_success, "field 'btnSuccess'", TextView.class);
    }

    @Override
    public void unbind() {
        FightGroupAdapter.FightGroupSuccessViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCommodityImg = null;
        target.txvTitle = null;
        target.txvFormat = null;
        target.txvSellPrice = null;
        target.txvOriginalPrice = null;
        target.txvNumberOfPeople = null;
        target.btnLookOverLogistics = null;
        target.btnSuccess = null;
    }
}

/*
 * Binds one BargainAdapter.ViewHolder to an inflated item view: each required view is looked up by
 * id and assigned to the holder's fields, and the pay button gets a click listener that forwards
 * to the holder's onClick. unbind clears the fields, detaches that listener and throws if the
 * binding was already cleared.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainAdapter$ViewHolder_ViewBinding implements Unbinder {

    private BargainAdapter.ViewHolder target;

    /**
     * Holds the pay button so its listener can be removed in unbind.
     */
    private View clickedView;

    public BargainAdapter$ViewHolder_ViewBinding(final BargainAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imvCommodityImg =
            Utils.findRequiredViewAsType(source, R.id.imv_commodity_img, "field 'imvCommodityImg'", ImageView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvHaveBargain =
            Utils.findRequiredViewAsType(source, R.id.txv_have_bargain, "field 'txvHaveBargain'", TextView.class);
        target.txvHaveRemainder =
            Utils.findRequiredViewAsType(source, R.id.txv_have_remainder, "field 'txvHaveRemainder'", TextView.class);
        target.txvCountdown =
            Utils.findRequiredViewAsType(source, R.id.txv_countdown, "field 'txvCountdown'", TextView.class);
        // Found as a plain view first so the same reference can be cast for the btnAlipay field
        // and also receive the listener; a missing id throws with this description.
        View view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onClick'");
        target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", TextView.class);
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind() {
        BargainAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvCommodityImg = null;
        target.txvTitle = null;
        target.txvFormat = null;
        target.txvHaveBargain = null;
        target.txvHaveRemainder = null;
        target.txvCountdown = null;
        target.btnAlipay = null;

        // Only the pay button got a listener here; the row's own listener is set by the holder
        // itself.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

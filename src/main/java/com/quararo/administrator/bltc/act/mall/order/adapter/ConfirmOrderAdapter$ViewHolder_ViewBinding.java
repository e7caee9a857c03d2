/*
 * Connects a store row's inflated layout to ConfirmOrderAdapter.ViewHolder. It fills the holder's
 * eight widget fields and makes a tap on the coupon area call the holder's onClick. Every listed
 * id must exist in the row layout with the given widget type, or the lookup throws. unbind clears
 * the fields and the listener once; calling it again throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderAdapter.ViewHolder target;
    /**
     * Only the coupon area gets a click listener, so it is the only view unbind must detach.
     */
    private View viewLilCoupon;

    public ConfirmOrderAdapter$ViewHolder_ViewBinding(final ConfirmOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.lilProduct = Utils.findRequiredViewAsType(source, R.id.lil_product, "field 'lilProduct'", LinearLayout.class);
        target.txvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.txv_delivery_method, "field 'txvDeliveryMethod'", TextView.class);
        target.txvBlValue = Utils.findRequiredViewAsType(source, R.id.txv_bl_value, "field 'txvBlValue'", TextView.class);
        target.txvCouponPrice = Utils.findRequiredViewAsType(source, R.id.txv_coupon_price, "field 'txvCouponPrice'", TextView.class);
        // The coupon area is looked up as a plain view first, so one reference serves as both the
        // field and the listener owner.
        view = Utils.findRequiredView(source, R.id.lil_coupon, "field 'lilCoupon' and method 'onClick'");
        target.lilCoupon = Utils.castView(view, R.id.lil_coupon, "field 'lilCoupon'", LinearLayout.class);
        viewLilCoupon = view;
        // Debounced so a quick double tap starts coupon selection once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
        target.txvTotalPrice = Utils.findRequiredViewAsType(source, R.id.txv_total_price, "field 'txvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvStoreName = null;
        target.lilProduct = null;
        target.txvDeliveryMethod = null;
        target.txvBlValue = null;
        target.txvCouponPrice = null;
        target.lilCoupon = null;
        target.txvProductNum = null;
        target.txvTotalPrice = null;

        // Detaching releases the listener that holds the view holder.
        viewLilCoupon.setOnClickListener(null);
        viewLilCoupon = null;
    }
}

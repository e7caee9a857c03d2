/*
 * Binds the eight view fields of a store row holder to views in the row, and sends clicks on the
 * coupon area to the holder's onClick. unbind nulls the fields and then removes that one listener.
 * It reaches the view through its own saved reference, because the holder's field is already null
 * by then. A second unbind call throws.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BargainConfirmOrderAdapter.ViewHolder target;

  private View viewLilCoupon;

  public BargainConfirmOrderAdapter$ViewHolder_ViewBinding(
      final BargainConfirmOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.lilProduct = Utils.findRequiredViewAsType(source, R.id.lil_product, "field 'lilProduct'", LinearLayout.class);
    target.txvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.txv_delivery_method, "field 'txvDeliveryMethod'", TextView.class);
    target.txvBlValue = Utils.findRequiredViewAsType(source, R.id.txv_bl_value, "field 'txvBlValue'", TextView.class);
    target.txvCouponPrice = Utils.findRequiredViewAsType(source, R.id.txv_coupon_price, "field 'txvCouponPrice'", TextView.class);
    // The coupon area is fetched untyped so that the same View both fills lilCoupon and is kept in
    // viewLilCoupon. A missing id or a view that is not a LinearLayout throws
    // IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.lil_coupon, "field 'lilCoupon' and method 'onClick'");
    target.lilCoupon = Utils.castView(view, R.id.lil_coupon, "field 'lilCoupon'", LinearLayout.class);
    viewLilCoupon = view;
    // The debouncing listener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
    target.txvTotalPrice = Utils.findRequiredViewAsType(source, R.id.txv_total_price, "field 'txvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainConfirmOrderAdapter.ViewHolder target = this.target;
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

    viewLilCoupon.setOnClickListener(null);
    viewLilCoupon = null;
  }
}

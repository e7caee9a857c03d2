/*
 * Connects a GroupConfirmOrderAdapter.ViewHolder to the store row layout. The constructor looks up
 * eight views in source by id and assigns them to the holder. It also sends clicks on lil_coupon
 * to the holder's onClick through a DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. unbind undoes all of this and must be called at most once.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class GroupConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupConfirmOrderAdapter.ViewHolder target;

  /**
   * Held separately because unbind nulls target.lilCoupon before it removes the listener, and it
   * still needs the view to do that.
   */
  private View lilCouponView;

  public GroupConfirmOrderAdapter$ViewHolder_ViewBinding(
      final GroupConfirmOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.lilProduct = Utils.findRequiredViewAsType(source, R.id.lil_product, "field 'lilProduct'", LinearLayout.class);
    target.txvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.txv_delivery_method, "field 'txvDeliveryMethod'", TextView.class);
    target.txvBlValue = Utils.findRequiredViewAsType(source, R.id.txv_bl_value, "field 'txvBlValue'", TextView.class);
    target.txvCouponPrice = Utils.findRequiredViewAsType(source, R.id.txv_coupon_price, "field 'txvCouponPrice'", TextView.class);
    // The description names both the field and the onClick method, since this single lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.lil_coupon, "field 'lilCoupon' and method 'onClick'");
    target.lilCoupon = Utils.castView(view, R.id.lil_coupon, "field 'lilCoupon'", LinearLayout.class);
    lilCouponView = view;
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
    GroupConfirmOrderAdapter.ViewHolder target = this.target;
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

    // Dropping the listener ends its reference to target, whose onClick it would otherwise keep
    // calling.
    lilCouponView.setOnClickListener(null);
    lilCouponView = null;
  }
}

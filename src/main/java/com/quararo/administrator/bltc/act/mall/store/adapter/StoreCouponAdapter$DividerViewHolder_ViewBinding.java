/*
 * Binds the single hint text of the divider row between claimable and unclaimable coupons to
 * StoreCouponAdapter.DividerViewHolder; unbind clears it and throws if called a second time.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreCouponAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  private StoreCouponAdapter.DividerViewHolder target;

  public StoreCouponAdapter$DividerViewHolder_ViewBinding(StoreCouponAdapter.DividerViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the divider layout lacks this id.
    target.txvDividerHint = Utils.findRequiredViewAsType(source, R.id.txv_divider_hint, "field 'txvDividerHint'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreCouponAdapter.DividerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvDividerHint = null;
  }
}

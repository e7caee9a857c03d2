/*
 * Binds the text and image views of an unclaimable coupon row to
 * StoreCouponAdapter.UnavailableViewHolder, with no click handling, and clears them in unbind,
 * which may run only once.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreCouponAdapter$UnavailableViewHolder_ViewBinding implements Unbinder {
  private StoreCouponAdapter.UnavailableViewHolder target;

  public StoreCouponAdapter$UnavailableViewHolder_ViewBinding(StoreCouponAdapter.UnavailableViewHolder target,
      View source) {
    this.target = target;

    target.txvFaceValue = Utils.findRequiredViewAsType(source, R.id.txv_face_value, "field 'txvFaceValue'", TextView.class);
    target.txvUseMinAmount = Utils.findRequiredViewAsType(source, R.id.txv_use_min_amount, "field 'txvUseMinAmount'", TextView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvAvailableTime = Utils.findRequiredViewAsType(source, R.id.txv_available_time, "field 'txvAvailableTime'", TextView.class);
    // This row looks up txv_user_coupon, not txv_use_coupon as the claimable row does, so the two
    // row layouts need different ids for their action text.
    target.txvUserCoupon = Utils.findRequiredViewAsType(source, R.id.txv_user_coupon, "field 'txvUserCoupon'", TextView.class);
    target.imbExpired = Utils.findRequiredViewAsType(source, R.id.imb_expired, "field 'imbExpired'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreCouponAdapter.UnavailableViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvFaceValue = null;
    target.txvUseMinAmount = null;
    target.txvStoreName = null;
    target.txvAvailableTime = null;
    target.txvUserCoupon = null;
    target.imbExpired = null;
  }
}

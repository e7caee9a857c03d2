/*
 * Binds the five text views of a claimable-coupon row to StoreCouponAdapter.AvailableViewHolder.
 * Taps on the use-coupon text are debounced and sent to the holder's onClick, which then calls the
 * adapter's UseCouponListener. unbind clears the fields and the listener, and it may run only
 * once.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreCouponAdapter$AvailableViewHolder_ViewBinding implements Unbinder {
  private StoreCouponAdapter.AvailableViewHolder target;

  /**
   * Held so unbind can remove the click listener; only this view gets one, and the other four
   * views are bound as fields only.
   */
  private View txvUseCouponView;

  public StoreCouponAdapter$AvailableViewHolder_ViewBinding(final StoreCouponAdapter.AvailableViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txvFaceValue = Utils.findRequiredViewAsType(source, R.id.txv_face_value, "field 'txvFaceValue'", TextView.class);
    target.txvUseMinAmount = Utils.findRequiredViewAsType(source, R.id.txv_use_min_amount, "field 'txvUseMinAmount'", TextView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvAvailableTime = Utils.findRequiredViewAsType(source, R.id.txv_available_time, "field 'txvAvailableTime'", TextView.class);
    // Each lookup throws if the id is missing from the row layout, so that layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.txv_use_coupon, "field 'txvUseCoupon' and method 'onClick'");
    target.txvUseCoupon = Utils.castView(view, R.id.txv_use_coupon, "field 'txvUseCoupon'", TextView.class);
    txvUseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCouponAdapter.AvailableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvFaceValue = null;
    target.txvUseMinAmount = null;
    target.txvStoreName = null;
    target.txvAvailableTime = null;
    target.txvUseCoupon = null;

    // Detaching the listener drops its reference to the holder.
    txvUseCouponView.setOnClickListener(null);
    txvUseCouponView = null;
  }
}

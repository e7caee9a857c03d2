/*
 * Connects a pending-payment row holder's three text fields to the views with matching ids in the
 * source view, and clears them on unbind. No listeners are installed, so unbinding only resets the
 * target and those fields.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PendingPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingPaymentAdapter.ViewHolder target;

  public PendingPaymentAdapter$ViewHolder_ViewBinding(PendingPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txvOrderNo = Utils.findRequiredViewAsType(source, R.id.txv_order_no, "field 'txvOrderNo'", TextView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingPaymentAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvOrderNo = null;
    target.txvTime = null;
    target.txvMoney = null;
  }
}

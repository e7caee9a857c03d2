/*
 * Wires the PaymentMethodAdapter row holder to its layout. The constructor finds the method name
 * text and the check image by id and stores them on the holder, and unbind drops those references.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter.ViewHolder target;

  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type.
    target.txvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.txv_payment_method, "field 'txvPaymentMethod'", TextView.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvPaymentMethod = null;
    target.imvCheck = null;
  }
}

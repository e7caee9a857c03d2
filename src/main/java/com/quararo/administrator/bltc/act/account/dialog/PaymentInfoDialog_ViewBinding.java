/*
 * Connects a PaymentInfoDialog to its inflated layout. The constructor looks up five views by id,
 * stores them in the dialog's fields, and sends clicks on the close button, the recharge-way text
 * and the payment button to the dialog's single onClick. unbind reverses all of this and can run
 * only once per binding object.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PaymentInfoDialog_ViewBinding implements Unbinder {
  private PaymentInfoDialog target;

  /**
   * view1 to view3 keep the clickable views so unbind can still detach their listeners after the
   * dialog's own fields have been nulled.
   */
  private View view1;

  private View view2;

  private View view3;

  public PaymentInfoDialog_ViewBinding(final PaymentInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and puts the quoted description
    // in the message. castView fails in the same way if the view has a different type.
    view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onClick'");
    target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageButton.class);
    view1 = view;
    // All three listeners debounce repeated clicks before passing on the clicked view, so onClick
    // has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvPayCount = Utils.findRequiredViewAsType(source, R.id.txv_pay_count, "field 'txvPayCount'", TextView.class);
    target.txvPayMethod = Utils.findRequiredViewAsType(source, R.id.txv_pay_method, "field 'txvPayMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_recharge_way, "field 'txvRechargeWay' and method 'onClick'");
    target.txvRechargeWay = Utils.castView(view, R.id.txv_recharge_way, "field 'txvRechargeWay'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_immediate_payment, "field 'btnImmediatePayment' and method 'onClick'");
    target.btnImmediatePayment = Utils.castView(view, R.id.btn_immediate_payment, "field 'btnImmediatePayment'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInfoDialog target = this.target;
    // A second unbind call fails here instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvClose = null;
    target.txvPayCount = null;
    target.txvPayMethod = null;
    target.txvRechargeWay = null;
    target.btnImmediatePayment = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}

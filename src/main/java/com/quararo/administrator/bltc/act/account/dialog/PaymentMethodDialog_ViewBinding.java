/*
 * Binds PaymentMethodDialog's close button, whose debounced clicks go to onClick, and its recycler
 * view. unbind clears both fields, detaches the listener and throws if called twice.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PaymentMethodDialog_ViewBinding implements Unbinder {
  private PaymentMethodDialog target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View view1;

  public PaymentMethodDialog_ViewBinding(final PaymentMethodDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onClick'");
    target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The recycler view gets no listener, so unbind only nulls its field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentMethodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvClose = null;
    target.recyclerView = null;

    view1.setOnClickListener(null);
    view1 = null;
  }
}

/*
 * Connects a pending-order row holder to its layout. Each of the seven holder fields is looked up
 * by id in the source view and cast to its type. The award and failure views also get debounced
 * click listeners that call the holder's onClick. unbind undoes all of this and may run only once.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PendingOrderAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from each clickable view after the holder's
   * own field has been set to null.
   */
  private View viewTxvAward;

  private View viewTxvFailure;

  public PendingOrderAdapter$ViewHolder_ViewBinding(final PendingOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id, or if the view has a
    // different type; the quoted text names the field in that error.
    target.txvOrderNo = Utils.findRequiredViewAsType(source, R.id.txv_order_no, "field 'txvOrderNo'", TextView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvMethod = Utils.findRequiredViewAsType(source, R.id.txv_method, "field 'txvMethod'", TextView.class);
    target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
    target.relOrderInfo = Utils.findRequiredViewAsType(source, R.id.rel_order_info, "field 'relOrderInfo'", RelativeLayout.class);
    // Clickable views are first found as plain View, so the same object can be cast into the
    // holder field and also given the listener.
    view = Utils.findRequiredView(source, R.id.txv_award, "field 'txvAward' and method 'onClick'");
    target.txvAward = Utils.castView(view, R.id.txv_award, "field 'txvAward'", TextView.class);
    viewTxvAward = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_failure, "field 'txvFailure' and method 'onClick'");
    target.txvFailure = Utils.castView(view, R.id.txv_failure, "field 'txvFailure'", TextView.class);
    viewTxvFailure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PendingOrderAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvOrderNo = null;
    target.txvTime = null;
    target.txvMethod = null;
    target.txvMoney = null;
    target.relOrderInfo = null;
    target.txvAward = null;
    target.txvFailure = null;

    // Removing the listeners drops the anonymous classes' references to the old holder; the view
    // fields are then released as well.
    viewTxvAward.setOnClickListener(null);
    viewTxvAward = null;
    viewTxvFailure.setOnClickListener(null);
    viewTxvFailure = null;
  }
}

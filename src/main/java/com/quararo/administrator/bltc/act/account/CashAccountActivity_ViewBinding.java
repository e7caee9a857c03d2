/*
 * Binds CashAccountActivity's fields to views in its layout and sends taps on six views to the
 * activity's onClick. Each clickable view is looked up, cast to its field's type and given a
 * debouncing listener, and its reference is kept in a private field. The remaining views are only
 * assigned. unbind clears the activity's fields, detaches those listeners, and fails if it has
 * already run.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CashAccountActivity_ViewBinding implements Unbinder {
  private CashAccountActivity target;

  /**
   * Each of these six view fields mirrors one clickable target, so unbind can remove that view's
   * listener; the plain views need no such field.
   */
  private View viewImbLeft;

  private View viewImbRight;

  private View viewTxvCashCount;

  private View viewTxvFreezeBalance;

  private View viewBtnRecharge;

  private View viewBtnWithdraw;

  public CashAccountActivity_ViewBinding(final CashAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView fails
    // when the view is not of the field's type. The description names both the field and the
    // onClick method it feeds.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // All six listeners forward to the same onClick, which switches on the view id; the debouncing
    // base class drops repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_right, "field 'imbRight' and method 'onClick'");
    target.imbRight = Utils.castView(view, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    viewImbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    // The two amount texts get listeners too, even though the activity's handler does nothing for
    // them.
    view = Utils.findRequiredView(source, R.id.txv_cash_count, "field 'txvCashCount' and method 'onClick'");
    target.txvCashCount = Utils.castView(view, R.id.txv_cash_count, "field 'txvCashCount'", TextView.class);
    viewTxvCashCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_freeze_balance, "field 'txvFreezeBalance' and method 'onClick'");
    target.txvFreezeBalance = Utils.castView(view, R.id.txv_freeze_balance, "field 'txvFreezeBalance'", TextView.class);
    viewTxvFreezeBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashAccountActivity target = this.target;
    // Guards against a second unbind; target is set to null right after, so any later call reaches
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvCashCount = null;
    target.txvFreezeBalance = null;
    target.btnRecharge = null;
    target.btnWithdraw = null;

    // Detaching each listener releases the anonymous listener's reference to the activity.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewImbRight.setOnClickListener(null);
    viewImbRight = null;
    viewTxvCashCount.setOnClickListener(null);
    viewTxvCashCount = null;
    viewTxvFreezeBalance.setOnClickListener(null);
    viewTxvFreezeBalance = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
  }
}

/*
 * Connects AccountRechargeFragment's eight annotated fields to the views of its layout, and sends
 * clicks on the back and next-step views to the fragment's onClick. Each lookup fails immediately
 * if the view is absent or has the wrong type. unbind nulls every field, removes both click
 * listeners, and throws if it is called a second time.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AccountRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AccountRechargeFragment target;

  /**
   * Held only so that unbind can detach the back button's listener.
   */
  private View view2131296448;

  /**
   * Held only so that unbind can detach the next-step button's listener.
   */
  private View view2131296324;

  public AccountRechargeFragment_ViewBinding(final AccountRechargeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    view2131296448 = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread posts its reset, so a quick double tap triggers a single goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    // The next-step view is bound both as a field and as a click source, so it uses
    // findRequiredView followed by castView instead of findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view2131296324 = view;
    // Debouncing here keeps a double tap from opening the payment dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second unbind throws even if this one
    // stops partway.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.btnNextStep = null;
    target.edtRechargeMoney = null;

    // The listeners are detached so the retained views stop referring to the fragment.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}

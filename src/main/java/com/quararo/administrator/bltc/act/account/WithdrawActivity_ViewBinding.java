/*
 * Connects WithdrawActivity's fields to the views found in a layout and routes clicks on six of
 * those views to the activity's onClick. The constructor looks up each view by id and casts it to
 * the field's type; for each clickable view it also keeps the view in a field of its own and
 * attaches a DebouncingOnClickListener. unbind reverses this once: it clears the target's fields,
 * detaches the stored listeners and drops its references, and a second call throws.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * 提现页面 .
 */

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WithdrawActivity target;

  /**
   * These six views are kept only so that unbind can detach their click listeners.
   */
  private View imbLeftView;
  private View incRelHeadView;
  private View txvAddBankCardView;
  private View relBankView;
  private View txvAllWithdrawView;
  private View btnWithdrawView;

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    // castView fails with the field name in its message if the found view is not an ImageButton.
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener ignores a repeated tap that arrives in quick succession, so a double
    // tap delivers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and is used for views that
    // need no click listener.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    // The header's clicks are forwarded like the others, though the activity's onClick has no case
    // for this id.
    view = Utils.findRequiredView(source, R.id.inc_rel_head, "field 'incRelHead' and method 'onClick'");
    target.incRelHead = Utils.castView(view, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    incRelHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radioBtnWechat = Utils.findRequiredViewAsType(source, R.id.radio_btn_wechat, "field 'radioBtnWechat'", RadioButton.class);
    target.radioBtnAlipay = Utils.findRequiredViewAsType(source, R.id.radio_btn_alipay, "field 'radioBtnAlipay'", RadioButton.class);
    target.radioBtnBankCard = Utils.findRequiredViewAsType(source, R.id.radio_btn_bank_card, "field 'radioBtnBankCard'", RadioButton.class);
    target.radioPayMethod = Utils.findRequiredViewAsType(source, R.id.radio_pay_method, "field 'radioPayMethod'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txv_add_bank_card, "field 'txvAddBankCard' and method 'onClick'");
    target.txvAddBankCard = Utils.castView(view, R.id.txv_add_bank_card, "field 'txvAddBankCard'", TextView.class);
    txvAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relAddBank = Utils.findRequiredViewAsType(source, R.id.rel_add_bank, "field 'relAddBank'", RelativeLayout.class);
    target.txvBankName = Utils.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    target.txvTailNumber = Utils.findRequiredViewAsType(source, R.id.txv_tail_number, "field 'txvTailNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_bank, "field 'relBank' and method 'onClick'");
    target.relBank = Utils.castView(view, R.id.rel_bank, "field 'relBank'", RelativeLayout.class);
    relBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
    target.canWithdraw = Utils.findRequiredViewAsType(source, R.id.can_withdraw, "field 'canWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_all_withdraw, "field 'txvAllWithdraw' and method 'onClick'");
    target.txvAllWithdraw = Utils.castView(view, R.id.txv_all_withdraw, "field 'txvAllWithdraw'", TextView.class);
    txvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    btnWithdrawView = view;
    // The activity toggles this button's enabled state, and a disabled Button does not deliver
    // clicks to this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.txvWithdrawRule = Utils.findRequiredViewAsType(source, R.id.txv_withdraw_rule, "field 'txvWithdrawRule'", TextView.class);
  }

  /**
   * Must be called at most once, after which the activity's bound fields are all null.
   */
  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.radioBtnWechat = null;
    target.radioBtnAlipay = null;
    target.radioBtnBankCard = null;
    target.radioPayMethod = null;
    target.txvAddBankCard = null;
    target.relAddBank = null;
    target.txvBankName = null;
    target.txvTailNumber = null;
    target.relBank = null;
    target.edtRechargeMoney = null;
    target.canWithdraw = null;
    target.txvAllWithdraw = null;
    target.btnWithdraw = null;
    target.scrollView = null;
    target.txvWithdrawRule = null;

    // Each stored view has its listener removed before its reference is dropped, so the views no
    // longer call back into the activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    incRelHeadView.setOnClickListener(null);
    incRelHeadView = null;
    txvAddBankCardView.setOnClickListener(null);
    txvAddBankCardView = null;
    relBankView.setOnClickListener(null);
    relBankView = null;
    txvAllWithdrawView.setOnClickListener(null);
    txvAllWithdrawView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
  }
}

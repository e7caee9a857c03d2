/*
 * Connects JoinMemberFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment's package-visible fields. It
 * also attaches click handlers to the back and recharge views that forward to the fragment's
 * onClick. The fragment gets this object as an Unbinder from ButterKnife.bind in onCreateView and
 * calls unbind from onDestroyView, which empties the fields and detaches the handlers.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.MyTextView;

/**
 * Holds the fragment and the two clickable views so that unbind can undo exactly what the
 * constructor set up.
 */
public class JoinMemberFragment_ViewBinding implements Unbinder {
  private JoinMemberFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewImbLeft;

  private View viewBtnRecharge;

  public JoinMemberFragment_ViewBinding(final JoinMemberFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // DebouncingOnClickListener drops a click that follows right after another one has been
    // handled, then passes the view on to the fragment's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in a single call, since the raw View need
    // not be kept.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvStatus = Utils.findRequiredViewAsType(source, R.id.txv_status, "field 'txvStatus'", TextView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", MyTextView.class);
    target.txvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.txv_money_unit, "field 'txvMoneyUnit'", TextView.class);
    target.relMoney = Utils.findRequiredViewAsType(source, R.id.rel_money, "field 'relMoney'", RelativeLayout.class);
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    target.radioAlipley = Utils.findRequiredViewAsType(source, R.id.radio_alipley, "field 'radioAlipley'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.lilRadioGroup = Utils.findRequiredViewAsType(source, R.id.lil_radio_group, "field 'lilRadioGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    viewBtnRecharge = view;
    // The recharge button gets the same debounced forwarding, so both clickable views reach the
    // single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.radioBalance = Utils.findRequiredViewAsType(source, R.id.radio_balance, "field 'radioBalance'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JoinMemberFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvStatus = null;
    target.txvTime = null;
    target.txvMoney = null;
    target.txvMoneyUnit = null;
    target.relMoney = null;
    target.radioWechat = null;
    target.radioAlipley = null;
    target.radioGroup = null;
    target.lilRadioGroup = null;
    target.btnRecharge = null;
    target.radioBalance = null;
    target.recyclerView = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewBtnRecharge.setOnClickListener(null);
    viewBtnRecharge = null;
  }
}

/*
 * Wires AccountSafetyActivity's views to its fields by id and routes clicks on five of them to its
 * onClick, then undoes all of it in unbind. Each clickable view is looked up once, cast into its
 * field and kept in a private field, so that unbind can detach its listener later. The other five
 * views are only assigned to their fields. Any id missing from the layout makes construction fail.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AccountSafetyActivity_ViewBinding implements Unbinder {
  private AccountSafetyActivity target;

  /**
   * Held only so unbind can remove the listener; the other four view fields below serve the same
   * purpose.
   */
  private View viewImbLeft;

  private View viewTxvLogoPsd;

  private View viewTxvAlipayPsd;

  private View viewTxvVerified;

  private View viewTxvMobile;

  public AccountSafetyActivity_ViewBinding(final AccountSafetyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so its error message names both.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // The debouncing listener drops clicks that arrive right after a previous one before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These five views take no clicks, so they need only a typed lookup and no stored reference.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_logo_psd, "field 'txvLogoPsd' and method 'onClick'");
    target.txvLogoPsd = Utils.castView(view, R.id.txv_logo_psd, "field 'txvLogoPsd'", TextView.class);
    viewTxvLogoPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_alipay_psd, "field 'txvAlipayPsd' and method 'onClick'");
    target.txvAlipayPsd = Utils.castView(view, R.id.txv_alipay_psd, "field 'txvAlipayPsd'", TextView.class);
    viewTxvAlipayPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_verified, "field 'txvVerified' and method 'onClick'");
    target.txvVerified = Utils.castView(view, R.id.txv_verified, "field 'txvVerified'", TextView.class);
    viewTxvVerified = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_mobile, "field 'txvMobile' and method 'onClick'");
    target.txvMobile = Utils.castView(view, R.id.txv_mobile, "field 'txvMobile'", TextView.class);
    viewTxvMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafetyActivity target = this.target;
    // Calling unbind twice throws, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null releases the views from the activity.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvLogoPsd = null;
    target.txvAlipayPsd = null;
    target.txvVerified = null;
    target.txvMobile = null;

    // Detaching each listener drops the reference to the activity held by its anonymous inner
    // class.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewTxvLogoPsd.setOnClickListener(null);
    viewTxvLogoPsd = null;
    viewTxvAlipayPsd.setOnClickListener(null);
    viewTxvAlipayPsd = null;
    viewTxvVerified.setOnClickListener(null);
    viewTxvVerified = null;
    viewTxvMobile.setOnClickListener(null);
    viewTxvMobile = null;
  }
}

/*
 * Connects LoginFragment's fields to the views in its inflated layout and routes clicks on five of
 * those views to its onClick. Each view is looked up by id and cast to the field's type, and the
 * clickable views are also kept here so that unbind can remove their listeners. unbind works once:
 * it clears the fragment's view fields and the listeners, and a second call throws.
 */
package com.quararo.administrator.bltc.act.login.frg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private LoginFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this same view.
   */
  private View imbLeftView;

  private View relAlipayView;

  private View relWechatView;

  private View txvPhoneLoginView;

  private View txvAppProtocolView;

  /**
   * Every lookup is required: a missing id fails here with a message naming the field, instead of
   * leaving the field null.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onClick, so a
    // double tap is less likely to send a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are looked up and cast in one step.
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_alipay, "field 'relAlipay' and method 'onClick'");
    target.relAlipay = Utils.castView(view, R.id.rel_alipay, "field 'relAlipay'", RelativeLayout.class);
    relAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_wechat, "field 'relWechat' and method 'onClick'");
    target.relWechat = Utils.castView(view, R.id.rel_wechat, "field 'relWechat'", RelativeLayout.class);
    relWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_phone_login, "field 'txvPhoneLogin' and method 'onClick'");
    target.txvPhoneLogin = Utils.castView(view, R.id.txv_phone_login, "field 'txvPhoneLogin'", TextView.class);
    txvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.imbRight2 = Utils.findRequiredViewAsType(source, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txv_app_protocol, "field 'txvAppProtocol' and method 'onClick'");
    target.txvAppProtocol = Utils.castView(view, R.id.txv_app_protocol, "field 'txvAppProtocol'", TextView.class);
    txvAppProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Called through the Unbinder that LoginFragment.onDestroyView holds.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.relAlipay = null;
    target.relWechat = null;
    target.txvPhoneLogin = null;
    target.txvLeftTitle = null;
    target.imbRight2 = null;
    target.checkbox = null;
    target.txvAppProtocol = null;

    // Removing each listener drops the anonymous listener that still refers to the fragment
    // through the captured target.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    relAlipayView.setOnClickListener(null);
    relAlipayView = null;
    relWechatView.setOnClickListener(null);
    relWechatView = null;
    txvPhoneLoginView.setOnClickListener(null);
    txvPhoneLoginView = null;
    txvAppProtocolView.setOnClickListener(null);
    txvAppProtocolView = null;
  }
}

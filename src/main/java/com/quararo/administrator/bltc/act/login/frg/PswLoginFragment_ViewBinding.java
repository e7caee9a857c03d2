/*
 * Wires PswLoginFragment's view fields to the inflated layout and routes taps on three views to
 * its onClick. The constructor finds and casts each id in source and keeps the clickable views.
 * unbind clears every field on the fragment and detaches those listeners.
 */
package com.quararo.administrator.bltc.act.login.frg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.quararo.administrator.bltc.R;

/**
 * Returned as the Unbinder from ButterKnife.bind in the fragment's onCreateView, and released in
 * its onDestroyView.
 */
public class PswLoginFragment_ViewBinding implements Unbinder {
  private PswLoginFragment target;

  /**
   * The clickable views are kept so their listeners can still be removed after the fragment's
   * fields are set to null.
   */
  private View imbLeftView;
  private View txvVerifyLoginView;
  private View btnLoginView;

  public PswLoginFragment_ViewBinding(final PswLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The string names the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_verify_login, "field 'txvVerifyLogin' and method 'onClick'");
    target.txvVerifyLogin = Utils.castView(view, R.id.txv_verify_login, "field 'txvVerifyLogin'", TextView.class);
    txvVerifyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PswLoginFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.txvVerifyLogin = null;
    target.btnLogin = null;
    target.scrollView = null;

    // Clearing the listeners drops the views' references back to the fragment.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvVerifyLoginView.setOnClickListener(null);
    txvVerifyLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

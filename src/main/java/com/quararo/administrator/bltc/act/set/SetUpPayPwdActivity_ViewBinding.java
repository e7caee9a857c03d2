/*
 * Wires SetUpPayPwdActivity to its layout for ButterKnife. The constructor finds each bound id
 * under source, casts it and stores it in the activity's fields, including the content
 * LinearLayout and ScrollView that the keyboard code pads and scrolls. The back button, code
 * button and submit button also get listeners that forward taps to the activity's onClick. unbind
 * reverses the wiring. Lookups need the inflated layout, which is why the activity binds right
 * after setContentView. A missing id makes the required-view lookup throw, naming the field in its
 * message.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.quararo.administrator.bltc.R;

public class SetUpPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already cleared.
   */
  private SetUpPayPwdActivity target;

  /**
   * The clickable views are kept so unbind can take their listeners off.
   */
  private View imbLeftView;
  private View txvVerificationView;
  private View btnSubmitView;

  public SetUpPayPwdActivity_ViewBinding(final SetUpPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field cast and the listener, so the description string names both.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // A ButterKnife debouncing listener that forwards to onClick, where the view id chooses the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call each.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", ClearEditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edtConfirmPwd'", ClearEditText.class);
    target.txvMobile = Utils.findRequiredViewAsType(source, R.id.txv_mobile, "field 'txvMobile'", TextView.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_verification, "field 'txvVerification' and method 'onClick'");
    target.txvVerification = Utils.castView(view, R.id.txv_verification, "field 'txvVerification'", TextView.class);
    txvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two are what onKeyboardChange and onFocusChange pad and scroll, so the layout must
    // contain both ids.
    target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SetUpPayPwdActivity target = this.target;
    // A second call fails, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, including the ScrollView
    // and content layout.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtPwd = null;
    target.edtConfirmPwd = null;
    target.txvMobile = null;
    target.edtVerify = null;
    target.txvVerification = null;
    target.btnSubmit = null;
    target.lilContent = null;
    target.scrollView = null;

    // Listeners come off the views so they stop holding the activity through the anonymous
    // classes.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvVerificationView.setOnClickListener(null);
    txvVerificationView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

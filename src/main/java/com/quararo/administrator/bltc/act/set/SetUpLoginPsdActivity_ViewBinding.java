/*
 * Connects SetUpLoginPsdActivity's fields and click handler to its layout. The constructor finds
 * each id in the source view and writes it into the target's field. For imb_left, txv_verification
 * and btn_submit, it also keeps the view and attaches a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears the target, nulls every bound field and removes those three
 * listeners; a second call throws.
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

public class SetUpLoginPsdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to reject a second call.
   */
  private SetUpLoginPsdActivity target;

  /**
   * Kept only so unbind can detach the listeners added in the constructor.
   */
  private View viewImbLeft;
  private View viewTxvVerification;
  private View viewBtnSubmit;

  public SetUpLoginPsdActivity_ViewBinding(final SetUpLoginPsdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method from this string;
    // castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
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
    // The three input fields are bound with their ClearEditText type, so the activity can read
    // their text directly on submit.
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", ClearEditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edtConfirmPwd'", ClearEditText.class);
    target.txvMobile = Utils.findRequiredViewAsType(source, R.id.txv_mobile, "field 'txvMobile'", TextView.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_verification, "field 'txvVerification' and method 'onClick'");
    target.txvVerification = Utils.castView(view, R.id.txv_verification, "field 'txvVerification'", TextView.class);
    viewTxvVerification = view;
    // Each tap is forwarded with its view, whose id decides the branch in onClick; a click that
    // arrives right after another is dropped by the debouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lilContent and scrollView are bound last; the keyboard code pads the first and scrolls the
    // second.
    target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    SetUpLoginPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaches the listeners after the fields are cleared, so the views no longer reach the
    // activity's onClick.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewTxvVerification.setOnClickListener(null);
    viewTxvVerification = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

/*
 * ButterKnife binder that fills VerifiedMobileActivity's view fields from the inflated layout and
 * wires three clickable views to its onClick. The constructor looks up each id and casts it to the
 * field's type. For the back button, the send-code text and the submit button, it keeps the View
 * so that unbind can remove the listener it attached. unbind nulls every field and listener and
 * may run only once.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.quararo.administrator.bltc.R;

public class VerifiedMobileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a second call.
   */
  private VerifiedMobileActivity target;

  /**
   * Held only so unbind can detach the click listener set on this view.
   */
  private View imbLeftView;
  private View txvVerificationView;
  private View btnSubmitView;

  public VerifiedMobileActivity_ViewBinding(VerifiedMobileActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done separately for clickable views because the raw View is also needed
    // for the listener; a missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing wrapper drops a repeated click that arrives right after one it already
    // handled, then forwards to the activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable views use the combined lookup-and-cast call.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvMobile = Utils.findRequiredViewAsType(source, R.id.txv_mobile, "field 'txvMobile'", TextView.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_verification, "field 'txvVerification' and method 'onClick'");
    target.txvVerification = Utils.castView(view, R.id.txv_verification, "field 'txvVerification'", TextView.class);
    txvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedMobileActivity target = this.target;
    // A second call to unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvMobile = null;
    target.edtVerify = null;
    target.txvVerification = null;
    target.btnSubmit = null;

    // The listeners are removed so these views no longer call back into the activity.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvVerificationView.setOnClickListener(null);
    txvVerificationView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

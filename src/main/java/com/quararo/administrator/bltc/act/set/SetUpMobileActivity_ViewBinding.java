/*
 * Wires SetUpMobileActivity to its layout for ButterKnife. The constructor finds each bound id
 * under source, casts it and stores it in the activity's fields. The three clickable views also
 * get listeners that forward taps to the activity's onClick. unbind undoes all of this.
 * Construction needs the inflated layout, which is why the activity binds after setContentView. A
 * missing id makes the required-view lookup throw.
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

public class SetUpMobileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private SetUpMobileActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View imbLeftView;
  private View txvVerificationView;
  private View btnSubmitView;

  public SetUpMobileActivity_ViewBinding(final SetUpMobileActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the description string names
    // both in case the view is missing.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // A ButterKnife debouncing listener that routes back to onClick, where view.getId() picks the
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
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
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    SetUpMobileActivity target = this.target;
    // A second call fails, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtVerify = null;
    target.txvVerification = null;
    target.btnSubmit = null;
    target.edtPhone = null;

    // Listeners are removed so the views no longer point back at the activity through the
    // anonymous classes.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvVerificationView.setOnClickListener(null);
    txvVerificationView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

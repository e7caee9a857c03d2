/*
 * Connects SetUpPayPwdActivity's annotated fields to the views in a given root view and sends
 * clicks on the back and save buttons to the activity's onClick. The constructor looks up each
 * view by id, failing if one is missing or of the wrong type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind may run only once: it clears the target reference and
 * every bound field, then removes both listeners.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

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

public class SetUpPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private SetUpPayPwdActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the next field does the same
   * for the save button.
   */
  private View view2131296409;
  private View view2131296308;

  public SetUpPayPwdActivity_ViewBinding(final SetUpPayPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    view2131296409 = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the current
    // one, so a quick double tap reaches onClick once.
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
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", ClearEditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edtConfirmPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_save, "field 'btnConfirmSave' and method 'onClick'");
    target.btnConfirmSave = Utils.castView(view, R.id.btn_confirm_save, "field 'btnConfirmSave'", Button.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpPayPwdActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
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
    target.btnConfirmSave = null;

    // The anonymous listeners capture the activity through target, so removing them lets the views
    // stop referring to it.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}

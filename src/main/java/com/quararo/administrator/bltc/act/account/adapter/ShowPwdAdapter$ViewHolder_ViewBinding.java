/*
 * Wires the ShowPwdAdapter row holder to its single text view by id, and unbind releases that
 * reference.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ShowPwdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowPwdAdapter.ViewHolder target;

  public ShowPwdAdapter$ViewHolder_ViewBinding(ShowPwdAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row has no view with this id or the view is not a TextView.
    target.txvPwd = Utils.findRequiredViewAsType(source, R.id.txv_pwd, "field 'txvPwd'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowPwdAdapter.ViewHolder target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvPwd = null;
  }
}

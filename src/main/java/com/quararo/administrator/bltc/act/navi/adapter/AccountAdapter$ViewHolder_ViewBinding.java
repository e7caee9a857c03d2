/*
 * Wires an AccountAdapter.ViewHolder to its row. The constructor finds the image view and both
 * text views by id in the inflated row and stores them in the holder's fields, and unbind clears
 * those fields again.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccountAdapter.ViewHolder target;

  public AccountAdapter$ViewHolder_ViewBinding(AccountAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or a view of another type makes the lookup stop with an exception whose
    // message names the field.
    target.imvImg = Utils.findRequiredViewAsType(source, R.id.imv_img, "field 'imvImg'", ImageView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.txvValue = Utils.findRequiredViewAsType(source, R.id.txv_value, "field 'txvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountAdapter.ViewHolder target = this.target;
    // Each binding can be cleared once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImg = null;
    target.txvTitle = null;
    target.txvValue = null;
  }
}

/*
 * Connects a row view to its AlipayMethodAdapter.ViewHolder by looking up the icon, name and
 * check-mark views by id and storing them in the holder's fields, and unbind clears those fields
 * again.
 */
package com.quararo.administrator.bltc.act.mall.alipay.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AlipayMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlipayMethodAdapter.ViewHolder target;

  public AlipayMethodAdapter$ViewHolder_ViewBinding(AlipayMethodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imvMethodImg = Utils.findRequiredViewAsType(source, R.id.imv_method_img, "field 'imvMethodImg'", ImageView.class);
    target.txvMethodName = Utils.findRequiredViewAsType(source, R.id.txv_method_name, "field 'txvMethodName'", TextView.class);
    target.imvChecked = Utils.findRequiredViewAsType(source, R.id.imv_checked, "field 'imvChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlipayMethodAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; target is nulled before the fields are, so a second
    // call always stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMethodImg = null;
    target.txvMethodName = null;
    target.imvChecked = null;
  }
}

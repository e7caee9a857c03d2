/*
 * Wires the MyFansAdapter row holder to its layout: the constructor finds the avatar image and
 * both text views in the row by id and stores them on the holder. unbind later drops those
 * references.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MyFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFansAdapter.ViewHolder target;

  public MyFansAdapter$ViewHolder_ViewBinding(MyFansAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view has another type, so the layout must
    // keep all three ids.
    target.imvUserImg = Utils.findRequiredViewAsType(source, R.id.imv_user_img, "field 'imvUserImg'", ImageView.class);
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txv_name, "field 'txvName'", TextView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUserImg = null;
    target.txvName = null;
    target.txvTime = null;
  }
}

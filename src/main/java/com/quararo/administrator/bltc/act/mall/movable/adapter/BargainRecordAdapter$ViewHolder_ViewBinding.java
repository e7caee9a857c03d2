/*
 * Assigns the avatar, name, time and amount views of a BargainRecordAdapter row holder from its
 * row view, and throws if any required id is missing or has another type. No click listener is
 * set, so unbind only clears the four fields and the target, and a second call throws.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BargainRecordAdapter.ViewHolder target;

  public BargainRecordAdapter$ViewHolder_ViewBinding(BargainRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvImgHead = Utils.findRequiredViewAsType(source, R.id.imv_img_head, "field 'imvImgHead'", ImageView.class);
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txv_name, "field 'txvName'", TextView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvBargain = Utils.findRequiredViewAsType(source, R.id.txv_bargain, "field 'txvBargain'", TextView.class);
  }

  @Override
  public void unbind() {
    BargainRecordAdapter.ViewHolder target = this.target;
    // Reading the target into a local before nulling this.target makes any later unbind fail fast
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvImgHead = null;
    target.txvName = null;
    target.txvTime = null;
    target.txvBargain = null;
  }
}

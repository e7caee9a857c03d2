/*
 * Connects the two views of a partner-group list row to the fields of its view holder and later
 * detaches them. The constructor looks up each view by id in the row's root view and stores it on
 * the holder; unbind then clears those fields so the holder no longer refers to the views.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PartnerGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerGroupAdapter.ViewHolder target;

  public PartnerGroupAdapter$ViewHolder_ViewBinding(PartnerGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvUserImg = Utils.findRequiredViewAsType(source, R.id.imv_user_img, "field 'imvUserImg'", ImageView.class);
    target.txvOrganizer = Utils.findRequiredViewAsType(source, R.id.txv_organizer, "field 'txvOrganizer'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerGroupAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvUserImg = null;
    target.txvOrganizer = null;
  }
}

/*
 * Looks up StoreQrCodeDialog's four views by id and stores them in its fields. It fails if any
 * view is missing or has another type. unbind nulls the four fields and throws if run a second
 * time. No click listeners are attached.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreQrCodeDialog_ViewBinding implements Unbinder {
  private StoreQrCodeDialog target;

  public StoreQrCodeDialog_ViewBinding(StoreQrCodeDialog target, View source) {
    this.target = target;

    target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imv_qr_code, "field 'imvQrCode'", ImageView.class);
    target.relQrCode = Utils.findRequiredViewAsType(source, R.id.rel_qr_code, "field 'relQrCode'", RelativeLayout.class);
    target.relBitmap = Utils.findRequiredViewAsType(source, R.id.rel_bitmap, "field 'relBitmap'", RelativeLayout.class);
    target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoreQrCodeDialog target = this.target;
    // Because target is cleared first, a repeated unbind fails here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvQrCode = null;
    target.relQrCode = null;
    target.relBitmap = null;
    target.imvStoreLogo = null;
  }
}

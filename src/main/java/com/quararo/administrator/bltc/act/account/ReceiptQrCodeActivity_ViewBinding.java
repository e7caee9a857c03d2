/*
 * Connects ReceiptQrCodeActivity's annotated fields to views in its layout and sends clicks on the
 * back button and the save button to the activity's onClick. The constructor looks up each view by
 * id and fails, using the given description, if a view is missing or has the wrong type. The two
 * clickable views are kept in fields so that unbind can remove their listeners. unbind clears
 * every bound field and listener, and it may run only once.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ReceiptQrCodeActivity_ViewBinding implements Unbinder {
  private ReceiptQrCodeActivity target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view2131296448;

  /**
   * Save button view, kept for the same reason.
   */
  private View view2131296640;

  public ReceiptQrCodeActivity_ViewBinding(final ReceiptQrCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    view2131296448 = view;
    // DebouncingOnClickListener lets through only the first of several quick repeated clicks
    // before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.imvQrCode = Utils.findRequiredViewAsType(source, R.id.imv_qr_code, "field 'imvQrCode'", ImageView.class);
    target.relQrCode = Utils.findRequiredViewAsType(source, R.id.rel_qr_code, "field 'relQrCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save_qr_code, "field 'saveQrCode' and method 'onClick'");
    target.saveQrCode = Utils.castView(view, R.id.save_qr_code, "field 'saveQrCode'", TextView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceiptQrCodeActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvTitle = null;
    target.relHead = null;
    target.txvHint = null;
    target.imvQrCode = null;
    target.relQrCode = null;
    target.saveQrCode = null;
    target.imvStoreLogo = null;

    // Removing the listeners drops the inner-class references that still point to the activity.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}

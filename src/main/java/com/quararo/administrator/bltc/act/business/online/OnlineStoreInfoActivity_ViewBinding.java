/*
 * Connects OnlineStoreInfoActivity's annotated fields to its views. The constructor looks up each
 * view by id in source, checks its type and stores it in the matching field of target. The back
 * button and the edit text get click listeners that forward to target.onClick. unbind reverses all
 * of this, clearing the fields and detaching the listeners, and refuses a second call.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.FNestedScrollview;

public class OnlineStoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private OnlineStoreInfoActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target fields
   * are cleared.
   */
  private View imbLeftView;

  private View txvRightView;

  /**
   * ButterKnife.bind(this) in the activity's onCreate reaches this constructor after
   * setContentView, so every id looked up here must already exist in the inflated layout.
   */
  public OnlineStoreInfoActivity_ViewBinding(final OnlineStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreScope = Utils.findRequiredViewAsType(source, R.id.txv_store_scope, "field 'txvStoreScope'", TextView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    target.txvStoreIntroduce = Utils.findRequiredViewAsType(source, R.id.txv_store_introduce, "field 'txvStoreIntroduce'", TextView.class);
    target.txvStoreContacts = Utils.findRequiredViewAsType(source, R.id.txv_store_contacts, "field 'txvStoreContacts'", TextView.class);
    target.txvStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.txv_store_contact_phone, "field 'txvStoreContactPhone'", TextView.class);
    target.txvContactAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_contact_address_hint, "field 'txvContactAddressHint'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    // For the two clickable views, lookup and cast are split so the same View can be stored in the
    // field and also given a listener. The error text names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a double tap on
    // back or edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    txvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.imvPhoto1 = Utils.findRequiredViewAsType(source, R.id.imv_photo1, "field 'imvPhoto1'", ImageView.class);
    target.imvPhoto2 = Utils.findRequiredViewAsType(source, R.id.imv_photo2, "field 'imvPhoto2'", ImageView.class);
    target.imvPhoto3 = Utils.findRequiredViewAsType(source, R.id.imv_photo3, "field 'imvPhoto3'", ImageView.class);
    target.txvStoreType = Utils.findRequiredViewAsType(source, R.id.txv_store_type, "field 'txvStoreType'", TextView.class);
    target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
    target.txvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.txv_verify_status, "field 'txvVerifyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineStoreInfoActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is released first, and the local copy is used to clear its fields
    // below.
    this.target = null;

    target.imvStoreLogo = null;
    target.txvStoreName = null;
    target.txvStoreScope = null;
    target.lilHead = null;
    target.txvStoreIntroduce = null;
    target.txvStoreContacts = null;
    target.txvStoreContactPhone = null;
    target.txvContactAddressHint = null;
    target.scrollView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvPhoto1 = null;
    target.imvPhoto2 = null;
    target.imvPhoto3 = null;
    target.txvStoreType = null;
    target.txvStoreAddress = null;
    target.txvVerifyStatus = null;

    // Detaching the listeners from the kept views stops them from holding a reference to target.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvRightView.setOnClickListener(null);
    txvRightView = null;
  }
}

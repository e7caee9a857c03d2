/*
 * Binds the views of OfflineStoreInfoActivity's layout into the activity's fields and routes
 * clicks on two of them to the activity's onClick. The constructor looks up every view under the
 * given root view by id and checks its type. It keeps the two clickable views so unbind can detach
 * their listeners later. unbind then clears every field it set. The constructor must run first,
 * and unbind may run only once.
 */
package com.quararo.administrator.bltc.act.business.offline;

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

/**
 * ButterKnife's Unbinder contract. Only the constructor fills this binding, and only unbind
 * empties it.
 */
public class OfflineStoreInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null state to detect a second call.
   */
  private OfflineStoreInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View imbLeftView;

  private View txvRightView;

  public OfflineStoreInfoActivity_ViewBinding(final OfflineStoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with an error naming the quoted field when the id is
    // absent from the layout or the view has a different type. A layout change therefore surfaces
    // at bind time, not later.
    target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreScope = Utils.findRequiredViewAsType(source, R.id.txv_store_scope, "field 'txvStoreScope'", TextView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    target.txvStoreIntroduce = Utils.findRequiredViewAsType(source, R.id.txv_store_introduce, "field 'txvStoreIntroduce'", TextView.class);
    target.txvStoreContacts = Utils.findRequiredViewAsType(source, R.id.txv_store_contacts, "field 'txvStoreContacts'", TextView.class);
    target.txvStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.txv_store_contact_phone, "field 'txvStoreContactPhone'", TextView.class);
    target.txvContactAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_contact_address_hint, "field 'txvContactAddressHint'", TextView.class);
    target.txvStoreLocation = Utils.findRequiredViewAsType(source, R.id.txv_store_location, "field 'txvStoreLocation'", TextView.class);
    target.txvRegisterNo = Utils.findRequiredViewAsType(source, R.id.txv_register_no, "field 'txvRegisterNo'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    // The back button is both a field and a click source. It is found once as a plain View, cast
    // for the field, and then kept and wired through the same reference.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    // The right-hand title text is wired the same way as the back button. Both clicks reach the
    // same target.onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    txvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.imvPhoto = Utils.findRequiredViewAsType(source, R.id.imv_photo, "field 'imvPhoto'", ImageView.class);
    target.txvStoreNickname = Utils.findRequiredViewAsType(source, R.id.txv_store_nickname, "field 'txvStoreNickname'", TextView.class);
    target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
    target.txvVerifyStatus = Utils.findRequiredViewAsType(source, R.id.txv_verify_status, "field 'txvVerifyStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineStoreInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvStoreLogo = null;
    target.txvStoreName = null;
    target.txvStoreScope = null;
    target.lilHead = null;
    target.txvStoreIntroduce = null;
    target.txvStoreContacts = null;
    target.txvStoreContactPhone = null;
    target.txvContactAddressHint = null;
    target.txvStoreLocation = null;
    target.txvRegisterNo = null;
    target.scrollView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvPhoto = null;
    target.txvStoreNickname = null;
    target.txvStoreAddress = null;
    target.txvVerifyStatus = null;

    // The anonymous listeners capture target. Removing them stops these views from keeping the
    // activity reachable after unbind.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvRightView.setOnClickListener(null);
    txvRightView = null;
  }
}

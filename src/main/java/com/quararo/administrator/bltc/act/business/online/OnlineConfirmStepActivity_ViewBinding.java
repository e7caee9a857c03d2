/*
 * Connects OnlineConfirmStepActivity's annotated fields to the views found by ID in the source
 * view, and routes clicks on the back button and the submit button to target.onClick through a
 * debouncing listener. unbind clears every field, detaches both listeners and marks the binding as
 * cleared, so a second call throws.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class OnlineConfirmStepActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null marks the binding as already cleared.
   */
  private OnlineConfirmStepActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imbLeftView;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View btnSubmitView;

  public OnlineConfirmStepActivity_ViewBinding(OnlineConfirmStepActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method that depend on this view, so a
    // missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener forwards clicks to the activity's onClick, which switches on the
    // view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each remaining field is looked up by ID and cast to its declared type in one step; unlike
    // the two buttons, none of them gets a listener.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreScope = Utils.findRequiredViewAsType(source, R.id.txv_store_scope, "field 'txvStoreScope'", TextView.class);
    target.txvStoreIndustry = Utils.findRequiredViewAsType(source, R.id.txv_store_industry, "field 'txvStoreIndustry'", TextView.class);
    target.txvStoreType = Utils.findRequiredViewAsType(source, R.id.txv_store_type, "field 'txvStoreType'", TextView.class);
    target.txvIntroductionHint = Utils.findRequiredViewAsType(source, R.id.txv_introduction_hint, "field 'txvIntroductionHint'", TextView.class);
    target.txvIntroduction = Utils.findRequiredViewAsType(source, R.id.txv_introduction, "field 'txvIntroduction'", TextView.class);
    target.txvStoreContacts = Utils.findRequiredViewAsType(source, R.id.txv_store_contacts, "field 'txvStoreContacts'", TextView.class);
    target.txvStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.txv_store_contact_phone, "field 'txvStoreContactPhone'", TextView.class);
    target.txvContactAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_contact_address_hint, "field 'txvContactAddressHint'", TextView.class);
    target.txvRegisterNo = Utils.findRequiredViewAsType(source, R.id.txv_register_no, "field 'txvRegisterNo'", TextView.class);
    target.lilLicense = Utils.findRequiredViewAsType(source, R.id.lil_license, "field 'lilLicense'", LinearLayout.class);
    target.lilIdCard = Utils.findRequiredViewAsType(source, R.id.lil_id_card, "field 'lilIdCard'", LinearLayout.class);
    // The submit button follows the same pattern as the back button: it is looked up, cast,
    // remembered, and wired to onClick.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    OnlineConfirmStepActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the cleared state is recorded before any view reference is
    // dropped.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvStoreName = null;
    target.txvStoreScope = null;
    target.txvStoreIndustry = null;
    target.txvStoreType = null;
    target.txvIntroductionHint = null;
    target.txvIntroduction = null;
    target.txvStoreContacts = null;
    target.txvStoreContactPhone = null;
    target.txvContactAddressHint = null;
    target.txvRegisterNo = null;
    target.lilLicense = null;
    target.lilIdCard = null;
    target.btnSubmit = null;
    target.txvStoreAddress = null;

    // Detaching the listeners removes the views' references to the activity through the forwarding
    // callbacks.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}

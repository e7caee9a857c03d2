/*
 * Connects OfflineConfirmStepActivity's layout views to its fields in one pass and sends clicks on
 * the back button and submit button to its onClick. The constructor does every lookup. The two
 * clickable views are also kept here, because unbind clears the activity's fields first and then
 * needs these references to detach the listeners. target is the shared state: it is set once by
 * the constructor and cleared by unbind, which marks the binding as released.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class OfflineConfirmStepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings have already been cleared.
   */
  private OfflineConfirmStepActivity target;

  /**
   * Kept apart from target.imbLeft so its listener can still be removed after unbind nulls the
   * target fields.
   */
  private View viewImbLeft;

  /**
   * Kept for the same reason as viewImbLeft, here for the submit button's listener.
   */
  private View viewBtnSubmit;

  /**
   * Each required lookup throws IllegalStateException when the id is missing from source or the
   * view has the wrong type. The quoted description names the field in that error message.
   */
  public OfflineConfirmStepActivity_ViewBinding(final OfflineConfirmStepActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the same view is also kept for the
    // listener. Fields without clicks use the combined findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a fast double tap on submit reaches onClick once and sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvStoreNickname = Utils.findRequiredViewAsType(source, R.id.txv_store_nickname, "field 'txvStoreNickname'", TextView.class);
    target.txvStoreScope = Utils.findRequiredViewAsType(source, R.id.txv_store_scope, "field 'txvStoreScope'", TextView.class);
    target.txvStoreIndustry = Utils.findRequiredViewAsType(source, R.id.txv_store_industry, "field 'txvStoreIndustry'", TextView.class);
    target.txvIntroductionHint = Utils.findRequiredViewAsType(source, R.id.txv_introduction_hint, "field 'txvIntroductionHint'", TextView.class);
    target.txvIntroduction = Utils.findRequiredViewAsType(source, R.id.txv_introduction, "field 'txvIntroduction'", TextView.class);
    target.txvStoreContacts = Utils.findRequiredViewAsType(source, R.id.txv_store_contacts, "field 'txvStoreContacts'", TextView.class);
    target.txvStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.txv_store_contact_phone, "field 'txvStoreContactPhone'", TextView.class);
    target.txvContactAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_contact_address_hint, "field 'txvContactAddressHint'", TextView.class);
    target.txvStoreLocation = Utils.findRequiredViewAsType(source, R.id.txv_store_location, "field 'txvStoreLocation'", TextView.class);
    target.txvRegisterNo = Utils.findRequiredViewAsType(source, R.id.txv_register_no, "field 'txvRegisterNo'", TextView.class);
    // The cast checks the view against CheckBox, whatever its id suggests.
    target.radioBtn = Utils.findRequiredViewAsType(source, R.id.radio_btn, "field 'radioBtn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvContactAddress = Utils.findRequiredViewAsType(source, R.id.txv_contact_address, "field 'txvContactAddress'", TextView.class);
  }

  /**
   * Can run only once: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    OfflineConfirmStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a call that fails partway still cannot be repeated.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvStoreName = null;
    target.txvStoreNickname = null;
    target.txvStoreScope = null;
    target.txvStoreIndustry = null;
    target.txvIntroductionHint = null;
    target.txvIntroduction = null;
    target.txvStoreContacts = null;
    target.txvStoreContactPhone = null;
    target.txvContactAddressHint = null;
    target.txvStoreLocation = null;
    target.txvRegisterNo = null;
    target.radioBtn = null;
    target.btnSubmit = null;
    target.txvContactAddress = null;

    // Removing the listeners drops the anonymous listeners, which refer to the activity through
    // the captured target.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}

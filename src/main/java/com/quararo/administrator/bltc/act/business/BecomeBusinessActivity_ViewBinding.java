/*
 * Connects the fields of BecomeBusinessActivity to the views of its layout, and sends clicks on
 * seven of those views to the activity's single onClick method. The constructor searches the given
 * source view by id, so the layout must already be inflated; a missing id or a view of the wrong
 * type throws IllegalStateException. Each clickable view is also kept in a field of its own so
 * that unbind can detach its listener later. unbind sets the activity's view fields to null, then
 * removes the listeners, and works only once per binding.
 */
package com.quararo.administrator.bltc.act.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BecomeBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and a second unbind uses that
   * null to detect that the bindings were already cleared.
   */
  private BecomeBusinessActivity target;

  /**
   * This field and the six below hold only the clickable views, so that unbind can remove their
   * listeners; views without a click handler are written straight to the target and need no field
   * here.
   */
  private View viewStoreLocation;

  private View viewImbLeft;

  private View viewImvLogo;

  private View viewImvLicense;

  private View viewChoseIndustry;

  private View viewChoseAddress;

  private View viewSubmit;

  /**
   * source is the view tree searched by id; every lookup below depends on it already containing
   * the activity's inflated layout.
   */
  public BecomeBusinessActivity_ViewBinding(final BecomeBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted text names the field in the exception thrown when
    // the id is absent or the view has another type.
    target.edtBusinessScope = Utils.findRequiredViewAsType(source, R.id.edt_business_scope, "field 'edtBusinessScope'", EditText.class);
    // For clickable views, the lookup and the cast are split so that the plain View can be stored
    // for later listener removal; the description names both the field and the click method, so an
    // error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.txv_store_location, "field 'txvStoreLocation' and method 'onClick'");
    target.txvStoreLocation = Utils.castView(view, R.id.txv_store_location, "field 'txvStoreLocation'", TextView.class);
    viewStoreLocation = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap runs onClick once; every clickable view calls the same
    // target.onClick, which has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imv_logo, "field 'imvLogo' and method 'onClick'");
    target.imvLogo = Utils.castView(view, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    viewImvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_license, "field 'imvLicense' and method 'onClick'");
    target.imvLicense = Utils.castView(view, R.id.imv_license, "field 'imvLicense'", ImageView.class);
    viewImvLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvIndustry = Utils.findRequiredViewAsType(source, R.id.txv_industry, "field 'txvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_chose_industry, "field 'lilChoseIndustry' and method 'onClick'");
    target.lilChoseIndustry = Utils.castView(view, R.id.lil_chose_industry, "field 'lilChoseIndustry'", LinearLayout.class);
    viewChoseIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.txvCity = Utils.findRequiredViewAsType(source, R.id.txv_city, "field 'txvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_chose_address, "field 'lilChoseAddress' and method 'onClick'");
    target.lilChoseAddress = Utils.castView(view, R.id.lil_chose_address, "field 'lilChoseAddress'", LinearLayout.class);
    viewChoseAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // Binds the submit button the same way; it shares the onClick dispatch with the location,
    // logo, license, industry and address views and the back button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvHint = Utils.findRequiredViewAsType(source, R.id.txv_hint, "field 'txvHint'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before any other work, so a repeated call
    // fails at the null check instead of running on fields that are already null.
    BecomeBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that still reaches them
    // after unbind must allow for null.
    target.edtBusinessScope = null;
    target.txvStoreLocation = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtStoreName = null;
    target.imvLogo = null;
    target.imvLicense = null;
    target.txvIndustry = null;
    target.lilChoseIndustry = null;
    target.edtPhone = null;
    target.txvCity = null;
    target.lilChoseAddress = null;
    target.edtAddress = null;
    target.btnSubmit = null;
    target.txvHint = null;
    target.scrollView = null;

    // Removes each listener, and with it the anonymous listener object that refers to the activity
    // through the captured target parameter, then drops the stored view.
    viewStoreLocation.setOnClickListener(null);
    viewStoreLocation = null;
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewImvLogo.setOnClickListener(null);
    viewImvLogo = null;
    viewImvLicense.setOnClickListener(null);
    viewImvLicense = null;
    viewChoseIndustry.setOnClickListener(null);
    viewChoseIndustry = null;
    viewChoseAddress.setOnClickListener(null);
    viewChoseAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

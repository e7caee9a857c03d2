/*
 * Wires the registration step-one screen's views to its activity and undoes that wiring later. The
 * constructor looks up each required view by id in the source view and assigns it to the matching
 * field on the activity. Four of those views, the back button, the two take-photo buttons and the
 * next-step button, also get a click listener that forwards to the activity's onClick. unbind is
 * the only way back: it nulls every field it set, detaches those four listeners and can run once.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * Keeps the bound activity and each view that received a listener, so unbind can reach them after
 * construction.
 */
public class OnlineThirdStep1Activity_ViewBinding implements Unbinder {
  private OnlineThirdStep1Activity target;

  private View imbLeftView;

  private View btnTakeLicenseView;

  private View btnTakeLogoView;

  private View btnNextStepView;

  /**
   * Each required lookup throws when no view with the id exists or it has the wrong type; the
   * quoted text names the field and method in that error.
   */
  public OnlineThirdStep1Activity_ViewBinding(OnlineThirdStep1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtRegisterNo = Utils.findRequiredViewAsType(source, R.id.edt_register_no, "field 'edtRegisterNo'", EditText.class);
    target.imvLicense = Utils.findRequiredViewAsType(source, R.id.imv_license, "field 'imvLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_license, "field 'btnTakeLicense' and method 'onClick'");
    target.btnTakeLicense = Utils.castView(view, R.id.btn_take_license, "field 'btnTakeLicense'", Button.class);
    btnTakeLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_logo, "field 'btnTakeLogo' and method 'onClick'");
    target.btnTakeLogo = Utils.castView(view, R.id.btn_take_logo, "field 'btnTakeLogo'", Button.class);
    btnTakeLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineThirdStep1Activity target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below while the binding itself
    // stops referring to it.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtRegisterNo = null;
    target.imvLicense = null;
    target.btnTakeLicense = null;
    target.imvLogo = null;
    target.btnTakeLogo = null;
    target.btnNextStep = null;

    // The anonymous listeners capture the activity, so removing them ends the views' reference to
    // it.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnTakeLicenseView.setOnClickListener(null);
    btnTakeLicenseView = null;
    btnTakeLogoView.setOnClickListener(null);
    btnTakeLogoView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

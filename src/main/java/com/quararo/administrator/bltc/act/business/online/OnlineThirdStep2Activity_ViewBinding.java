/*
 * Binds the registration step-two photo screen's views to its activity and releases them again.
 * The constructor finds each required view by id, casts it to the field's type and assigns it. Six
 * of those views, the back button, the four take-photo controls and the next-step button, get a
 * listener that forwards clicks to the activity's onClick, which tells them apart by view id.
 * unbind is called once: it nulls every bound field, removes the six listeners and refuses a
 * repeat call.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * Keeps the activity and every view holding a listener, because unbind needs them after
 * construction has finished.
 */
public class OnlineThirdStep2Activity_ViewBinding implements Unbinder {
  private OnlineThirdStep2Activity target;

  private View imbLeftView;

  private View btnTakePositiveView;

  private View btnTakeNegativeView;

  private View btnTakeHandheldView;

  private View btnNextStepView;

  private View btnTakeLogoView;

  /**
   * The three ID take controls are cast to TextView and the logo control to Button, to match the
   * activity's field types. A lookup throws if a view is missing or of another type.
   */
  public OnlineThirdStep2Activity_ViewBinding(OnlineThirdStep2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // Each listener is debounced: a further click that comes before the previous one has been
    // handled is dropped, so onClick runs once per burst of taps.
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
    target.imvIdPositive = Utils.findRequiredViewAsType(source, R.id.imv_id_positive, "field 'imvIdPositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_positive, "field 'btnTakePositive' and method 'onClick'");
    target.btnTakePositive = Utils.castView(view, R.id.btn_take_positive, "field 'btnTakePositive'", TextView.class);
    btnTakePositiveView = view;
    // The activity's switch reads the view id to set photoType to the front slot before opening
    // the photo dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imvIdNegative = Utils.findRequiredViewAsType(source, R.id.imv_id_negative, "field 'imvIdNegative'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_negative, "field 'btnTakeNegative' and method 'onClick'");
    target.btnTakeNegative = Utils.castView(view, R.id.btn_take_negative, "field 'btnTakeNegative'", TextView.class);
    btnTakeNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imvHandheld = Utils.findRequiredViewAsType(source, R.id.imv_handheld, "field 'imvHandheld'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_handheld, "field 'btnTakeHandheld' and method 'onClick'");
    target.btnTakeHandheld = Utils.castView(view, R.id.btn_take_handheld, "field 'btnTakeHandheld'", TextView.class);
    btnTakeHandheldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // Next-step clicks go to the same onClick, which validates all four stored paths before moving
    // on.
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
  }

  @Override
  public void unbind() {
    OnlineThirdStep2Activity target = this.target;
    // Clearing twice would find target already null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity lives on.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvIdPositive = null;
    target.btnTakePositive = null;
    target.imvIdNegative = null;
    target.btnTakeNegative = null;
    target.imvHandheld = null;
    target.btnTakeHandheld = null;
    target.btnNextStep = null;
    target.imvLogo = null;
    target.btnTakeLogo = null;

    // Removing listeners drops the captured activity reference from each view; the stored views
    // are then cleared too.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnTakePositiveView.setOnClickListener(null);
    btnTakePositiveView = null;
    btnTakeNegativeView.setOnClickListener(null);
    btnTakeNegativeView = null;
    btnTakeHandheldView.setOnClickListener(null);
    btnTakeHandheldView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnTakeLogoView.setOnClickListener(null);
    btnTakeLogoView = null;
  }
}

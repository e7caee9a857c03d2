/*
 * Binds the views of OfflineThirdStepActivity's layout into the activity's fields. Four views are
 * clickable: back, license, logo and next step. Each sends its click to the activity's onClick.
 * The constructor looks up every view by id, and unbind clears all fields and detaches the four
 * listeners. The constructor runs first, and unbind may run only once.
 */
package com.quararo.administrator.bltc.act.business.offline;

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

public class OfflineThirdStepActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private OfflineThirdStepActivity target;

  /**
   * These four views are held only so unbind can remove the listeners set on them.
   */
  private View imbLeftView;

  private View takeLicenseView;

  private View takeLogoView;

  private View nextStepView;

  public OfflineThirdStepActivity_ViewBinding(final OfflineThirdStepActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click sources are found once as plain Views, cast for the
    // field, then kept and wired with a debouncing listener.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Required lookups fail at bind time with the quoted field name if the id is missing from the
    // layout or the view has a different type.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtRegisterNo = Utils.findRequiredViewAsType(source, R.id.edt_register_no, "field 'edtRegisterNo'", EditText.class);
    target.imvLicense = Utils.findRequiredViewAsType(source, R.id.imv_license, "field 'imvLicense'", ImageView.class);
    // The license button's click reaches onClick, which sets photoType to 22 before opening the
    // photo dialog.
    view = Utils.findRequiredView(source, R.id.btn_take_license, "field 'btnTakeLicense' and method 'onClick'");
    target.btnTakeLicense = Utils.castView(view, R.id.btn_take_license, "field 'btnTakeLicense'", Button.class);
    takeLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imvLogo = Utils.findRequiredViewAsType(source, R.id.imv_logo, "field 'imvLogo'", ImageView.class);
    // The logo button follows the same path, with photoType set to 23.
    view = Utils.findRequiredView(source, R.id.btn_take_logo, "field 'btnTakeLogo' and method 'onClick'");
    target.btnTakeLogo = Utils.castView(view, R.id.btn_take_logo, "field 'btnTakeLogo'", Button.class);
    takeLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The next-step click triggers validation and navigation in onClick.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OfflineThirdStepActivity target = this.target;
    // A second call throws, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each listener captures target. Detaching them stops these views from keeping the activity
    // reachable after unbind.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    takeLicenseView.setOnClickListener(null);
    takeLicenseView = null;
    takeLogoView.setOnClickListener(null);
    takeLogoView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}

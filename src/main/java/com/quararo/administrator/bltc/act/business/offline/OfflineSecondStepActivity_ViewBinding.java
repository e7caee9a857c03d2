/*
 * Connects OfflineSecondStepActivity to its inflated layout. The constructor looks up each view by
 * id, stores it in the activity's matching field and wires four clickable views to the activity's
 * onClick. unbind undoes all of this once: it clears the fields and detaches the listeners. A
 * second call throws.
 */
package com.quararo.administrator.bltc.act.business.offline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class OfflineSecondStepActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null on unbind to mark the bindings as cleared.
   */
  private OfflineSecondStepActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewImbLeft;

  private View viewLilStoreLocation;

  private View viewTxvArea;

  private View viewBtnNextStep;

  public OfflineSecondStepActivity_ViewBinding(final OfflineSecondStepActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // ButterKnife's debouncing listener drops a second click that comes too quickly, then passes
    // the view to the activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'edtContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txv_area, "field 'txvArea' and method 'onClick'");
    target.txvArea = Utils.castView(view, R.id.txv_area, "field 'txvArea'", TextView.class);
    viewTxvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_address_hint, "field 'txvAddressHint'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.txvCoordinate = Utils.findRequiredViewAsType(source, R.id.txv_coordinate, "field 'txvCoordinate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lil_store_location, "field 'lilStoreLocation' and method 'onClick'");
    target.lilStoreLocation = Utils.castView(view, R.id.lil_store_location, "field 'lilStoreLocation'", LinearLayout.class);
    viewLilStoreLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Meant to be called once, when the activity no longer needs its views.
   */
  @Override
  public void unbind() {
    OfflineSecondStepActivity target = this.target;
    // Catches a second unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is read into a local first, so the fields can still be cleared after the binding lets
    // go of it.
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtName = null;
    target.edtContactPhone = null;
    target.txvArea = null;
    target.txvAddressHint = null;
    target.edtAddress = null;
    target.txvCoordinate = null;
    target.lilStoreLocation = null;
    target.btnNextStep = null;
    target.lilContent = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewTxvArea.setOnClickListener(null);
    viewTxvArea = null;
    viewLilStoreLocation.setOnClickListener(null);
    viewLilStoreLocation = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}

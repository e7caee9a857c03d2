/*
 * Binds the @BindView fields of OnlineSecondStepActivity to views found by id under a source view.
 * Through debouncing listeners it sends clicks on the back button, the area text and the next-step
 * button to the activity's onClick, matching its @OnClick ids. The constructor fills every field
 * in one pass and keeps the three clickable views. unbind clears the activity's fields, then
 * detaches those listeners, and fails if called a second time.
 */
package com.quararo.administrator.bltc.act.business.online;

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

public class OnlineSecondStepActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already cleared.
   */
  private OnlineSecondStepActivity target;

  private View imbLeftView;

  /**
   * Kept so unbind can remove the area view's listener after target.txvArea has been nulled.
   */
  private View txvAreaView;

  private View btnNextStepView;

  public OnlineSecondStepActivity_ViewBinding(final OnlineSecondStepActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method in the error;
    // castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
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
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtContactPhone = Utils.findRequiredViewAsType(source, R.id.edt_contact_phone, "field 'edtContactPhone'", EditText.class);
    // The area text gets a click listener so a tap opens the area picker through the activity's
    // onClick. A missing view, or one that is not a TextView, fails here.
    view = Utils.findRequiredView(source, R.id.txv_area, "field 'txvArea' and method 'onClick'");
    target.txvArea = Utils.castView(view, R.id.txv_area, "field 'txvArea'", TextView.class);
    txvAreaView = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not open the area
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvAddressHint = Utils.findRequiredViewAsType(source, R.id.txv_address_hint, "field 'txvAddressHint'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OnlineSecondStepActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so activity code that runs later must
    // not use them.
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
    target.btnNextStep = null;
    target.lilContent = null;
    target.scrollView = null;

    // Listeners are removed through the saved views, since the activity's matching fields are
    // already null.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvAreaView.setOnClickListener(null);
    txvAreaView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

/*
 * Connects the view fields of OnlineFirstStepActivity to views found by id under a source view.
 * Clicks on the back button, the industry text and the next-step button are sent to the activity's
 * single onClick. The constructor does every lookup in one pass and keeps the three clickable
 * views. unbind later uses those saved views to detach their listeners after clearing the
 * activity's fields. unbind may succeed only once per binding object.
 */
package com.quararo.administrator.bltc.act.business.online;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class OnlineFirstStepActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private OnlineFirstStepActivity target;

  /**
   * The three saved View fields let unbind remove click listeners even after the activity's own
   * fields for those views have been nulled.
   */
  private View imbLeftView;

  private View txvStoreIndustryView;

  private View btnNextStepView;

  public OnlineFirstStepActivity_ViewBinding(final OnlineFirstStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the description
    // string goes into that error message; castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. Every accepted click goes to
    // the same target.onClick, so that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and type-checked in one call, with no saved reference
    // kept here.
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", EditText.class);
    target.edtStoreScope = Utils.findRequiredViewAsType(source, R.id.edt_store_scope, "field 'edtStoreScope'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txv_store_industry, "field 'txvStoreIndustry' and method 'onClick'");
    target.txvStoreIndustry = Utils.castView(view, R.id.txv_store_industry, "field 'txvStoreIndustry'", TextView.class);
    txvStoreIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvIntroductionHint = Utils.findRequiredViewAsType(source, R.id.txv_introduction_hint, "field 'txvIntroductionHint'", TextView.class);
    target.edtIntroduction = Utils.findRequiredViewAsType(source, R.id.edt_introduction, "field 'edtIntroduction'", EditText.class);
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_1, "field 'radioBtn1'", RadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radio_btn_2, "field 'radioBtn2'", RadioButton.class);
    target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radio_btn_3, "field 'radioBtn3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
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
    OnlineFirstStepActivity target = this.target;
    // A second unbind fails here with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references once the binding is
    // released.
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtStoreName = null;
    target.edtStoreScope = null;
    target.txvStoreIndustry = null;
    target.txvIntroductionHint = null;
    target.edtIntroduction = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioGroup = null;
    target.btnNextStep = null;
    target.lilContent = null;
    target.scrollView = null;

    // Listeners are detached through the saved views because the activity's fields were already
    // nulled above.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvStoreIndustryView.setOnClickListener(null);
    txvStoreIndustryView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

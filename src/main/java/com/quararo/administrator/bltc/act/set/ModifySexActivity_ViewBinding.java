/*
 * Binds the sex screen's header views, the two radio buttons with their group, and the save button
 * to the activity's fields, and sends clicks on the back image button and the save button to its
 * onClick. The constructor needs the layout already set. unbind may run once and clears every
 * field and listener it set.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private ModifySexActivity target;

  private View viewImbLeft;

  /**
   * Kept only to remove its click listener in unbind.
   */
  private View viewBtnSave;

  public ModifySexActivity_ViewBinding(final ModifySexActivity target, View source) {
    this.target = target;

    View view;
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
    // findRequiredViewAsType throws if the id is missing or the view is not a RadioButton, naming
    // the field in the message.
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radio_female, "field 'radioFemale'", RadioButton.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radio_male, "field 'radioMale'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Collapses rapid repeat taps on save into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifySexActivity target = this.target;
    // A second unbind throws rather than nulling fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.radioFemale = null;
    target.radioMale = null;
    target.radioGroup = null;
    target.btnSave = null;

    // Detaching the listeners drops the anonymous classes' references to the captured target.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

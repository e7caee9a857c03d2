/*
 * Binds the nickname screen's header views, its ClearEditText and its save button to the
 * activity's fields, and sends clicks on the back image button and the save button to the
 * activity's onClick. The constructor needs the layout already set so each lookup finds its view.
 * unbind may run only once and releases what the constructor attached.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.quararo.administrator.bltc.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ModifyNickNameActivity target;

  private View viewImbLeft;

  /**
   * Kept only so unbind can detach the click listener set on the save button.
   */
  private View viewBtnSave;

  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // fails at bind time rather than as a later null pointer.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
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
    target.edtUserNickname = Utils.findRequiredViewAsType(source, R.id.edt_user_nickname, "field 'edtUserNickname'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNickNameActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing fields of a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.edtUserNickname = null;
    target.btnSave = null;

    // Removing the listeners drops the anonymous classes' hold on the target captured in the
    // constructor.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}

/*
 * Binds EnjoyConvertFragment's amount field and next-step button, and routes button clicks through
 * a debouncing listener to the fragment's onClick. unbind nulls both fields, removes the listener,
 * and throws if it is called twice.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EnjoyConvertFragment_ViewBinding implements Unbinder {
  private EnjoyConvertFragment target;

  /**
   * Held only so that unbind can remove the button's click listener.
   */
  private View view2131296324;

  public EnjoyConvertFragment_ViewBinding(final EnjoyConvertFragment target, View source) {
    this.target = target;

    View view;
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view2131296324 = view;
    // The debouncing listener keeps a double tap from sending the conversion request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnjoyConvertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the bindings as cleared, and that is what the check above relies on.
    this.target = null;

    target.edtRechargeMoney = null;
    target.btnNextStep = null;

    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}

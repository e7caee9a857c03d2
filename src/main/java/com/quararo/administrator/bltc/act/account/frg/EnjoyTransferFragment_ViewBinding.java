/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes next-step
 * clicks to its onClick, then undoes all of it in unbind. The constructor runs from
 * ButterKnife.bind in onCreateView, and unbind runs from onDestroyView.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EnjoyTransferFragment_ViewBinding implements Unbinder {
  private EnjoyTransferFragment target;

  /**
   * Kept so unbind can remove the click listener from the same button.
   */
  private View btnNextStepView;

  public EnjoyTransferFragment_ViewBinding(final EnjoyTransferFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to be present with the given type; the quoted text names the field
    // in the error if it is not.
    target.edtStoreId = Utils.findRequiredViewAsType(source, R.id.edt_store_id, "field 'edtStoreId'", EditText.class);
    target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // The debouncing listener makes quick repeated taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EnjoyTransferFragment target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtStoreId = null;
    target.imvStoreLogo = null;
    target.txvStoreName = null;
    target.edtRechargeMoney = null;
    target.btnNextStep = null;

    // Removing the listener drops the button's reference back to the fragment.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}

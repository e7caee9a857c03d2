/*
 * Binds the industry text view of StoreDustoryAdapter.ViewHolder and sends its clicks, through a
 * debouncing listener, to the holder's onClick; unbind clears the field, detaches the listener and
 * throws if it is called twice.
 */
package com.quararo.administrator.bltc.act.business.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreDustoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreDustoryAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the listener after target.txvIndustry has already been nulled.
   */
  private View itemClickView;

  public StoreDustoryAdapter$ViewHolder_ViewBinding(final StoreDustoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txv_industry, "field 'txvIndustry' and method 'onClick'");
    target.txvIndustry = Utils.castView(view, R.id.txv_industry, "field 'txvIndustry'", TextView.class);
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDustoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvIndustry = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}

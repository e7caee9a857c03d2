/*
 * Binds the recycler view, industry container and cancel view of StoreIndustryDialog, and sends
 * cancel taps through a debouncing listener to the dialog's onClick. The dialog calls unbind from
 * onDestroyView; it clears the fields and detaches the listener, and a second call throws.
 */
package com.quararo.administrator.bltc.act.business.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreIndustryDialog_ViewBinding implements Unbinder {
  private StoreIndustryDialog target;

  /**
   * Kept here because unbind nulls target.viewCancel first and still has to remove the listener
   * from this view.
   */
  private View cancelClickView;

  public StoreIndustryDialog_ViewBinding(final StoreIndustryDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relIndustry = Utils.findRequiredViewAsType(source, R.id.rel_industry, "field 'relIndustry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onClick'");
    target.viewCancel = view;
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreIndustryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relIndustry = null;
    target.viewCancel = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}

/*
 * Connects BaiLianValueActivity to its layout. The constructor fills each view field of the
 * activity by id and routes clicks on the back button and on the filter text to the activity's
 * onClick. unbind nulls those fields and removes both click listeners, and it throws if the
 * binding was already cleared.
 */
package com.quararo.administrator.bltc.act.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class BaiLianValueActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check for a second unbind.
   */
  private BaiLianValueActivity target;

  /**
   * Only the two clickable views are kept here, because those are the only ones whose listeners
   * need removing.
   */
  private View imbLeftView;
  private View txvScreenView;

  public BaiLianValueActivity_ViewBinding(final BaiLianValueActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the quoted field and method names, so layout
    // mismatches surface when the screen is bound.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing wrapper drops a second click that comes in before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvMonth = Utils.findRequiredViewAsType(source, R.id.txv_month, "field 'txvMonth'", TextView.class);
    target.txvExpenditure = Utils.findRequiredViewAsType(source, R.id.txv_expenditure, "field 'txvExpenditure'", TextView.class);
    target.txvIncome = Utils.findRequiredViewAsType(source, R.id.txv_income, "field 'txvIncome'", TextView.class);
    // The filter text needs both a field and a click listener, because the activity reads its
    // bottom edge when placing the dialog.
    view = Utils.findRequiredView(source, R.id.txv_screen, "field 'txvScreen' and method 'onClick'");
    target.txvScreen = Utils.castView(view, R.id.txv_screen, "field 'txvScreen'", TextView.class);
    txvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list and the refresh layout are only stored; the activity attaches its own adapter and
    // listeners in onCreate.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaiLianValueActivity target = this.target;
    // Unbinding is allowed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvMonth = null;
    target.txvExpenditure = null;
    target.txvIncome = null;
    target.txvScreen = null;
    target.recyclerView = null;
    target.refreshView = null;

    // Removing the listeners ends the views' references to the activity through the click
    // handlers.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvScreenView.setOnClickListener(null);
    txvScreenView = null;
  }
}

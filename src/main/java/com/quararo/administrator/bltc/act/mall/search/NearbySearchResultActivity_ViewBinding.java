/*
 * Connects NearbySearchResultActivity's view fields to views looked up by id inside a source view,
 * and routes clicks on the back button to the activity's onClick. The required lookups fail if a
 * view is missing or has the wrong type. unbind reverses every assignment and detaches the click
 * listener.
 */
package com.quararo.administrator.bltc.act.mall.search;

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

public class NearbySearchResultActivity_ViewBinding implements Unbinder {
  private NearbySearchResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View viewImbLeft;

  public NearbySearchResultActivity_ViewBinding(final NearbySearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // DebouncingOnClickListener drops rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvSearch = Utils.findRequiredViewAsType(source, R.id.txv_search, "field 'txvSearch'", TextView.class);
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearbySearchResultActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvSearch = null;
    target.relHead = null;
    target.recyclerView = null;
    target.refreshView = null;

    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
  }
}

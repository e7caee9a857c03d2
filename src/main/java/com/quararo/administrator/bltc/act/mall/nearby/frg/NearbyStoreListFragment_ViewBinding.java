/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to views looked up by id in
 * the inflated layout, and clears those fields on unbind.
 */
package com.quararo.administrator.bltc.act.mall.nearby.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class NearbyStoreListFragment_ViewBinding implements Unbinder {
  private NearbyStoreListFragment target;

  public NearbyStoreListFragment_ViewBinding(NearbyStoreListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NearbyStoreListFragment target = this.target;
    // The target is nulled after the first unbind, so calling unbind a second time throws instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}

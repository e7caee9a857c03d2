/*
 * Binds the RecyclerView and SmartRefreshLayout of MallClassifyListFragment from its inflated
 * layout by id, and unbind clears both so the fragment no longer holds the views. A second unbind
 * throws, because target has already been set to null.
 */
package com.quararo.administrator.bltc.act.mall.classify.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class MallClassifyListFragment_ViewBinding implements Unbinder {
  private MallClassifyListFragment target;

  public MallClassifyListFragment_ViewBinding(MallClassifyListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallClassifyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshView = null;
  }
}

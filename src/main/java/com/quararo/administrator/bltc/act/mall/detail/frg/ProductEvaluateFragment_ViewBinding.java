/*
 * Finds the required recycler view and refresh layout in the evaluation fragment's layout and
 * assigns them to its fields; unbind clears both.
 */
package com.quararo.administrator.bltc.act.mall.detail.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class ProductEvaluateFragment_ViewBinding implements Unbinder {
    private ProductEvaluateFragment fragment;

    public ProductEvaluateFragment_ViewBinding(ProductEvaluateFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ProductEvaluateFragment fragment = this.fragment;
        // A repeated unbind throws, since the first call nulls the fragment reference; the fields
        // are cleared only after this check passes.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.recyclerView = null;
        fragment.refreshView = null;
    }
}

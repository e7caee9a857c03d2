/*
 * Fills CompletedOrderFragment's recycler view and refresh layout from the inflated root by id.
 * findRequiredViewAsType throws if either view is missing or has the wrong type. unbind nulls both
 * fields and throws IllegalStateException if it is called again.
 */
package com.quararo.administrator.bltc.act.account.order.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class CompletedOrderFragment_ViewBinding implements Unbinder {
    private CompletedOrderFragment fragment;

    public CompletedOrderFragment_ViewBinding(CompletedOrderFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CompletedOrderFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The back reference is cleared first, so a later unbind call fails at the null check
        // above.
        this.fragment = null;
        target.recyclerView = null;
        target.refreshView = null;
    }
}

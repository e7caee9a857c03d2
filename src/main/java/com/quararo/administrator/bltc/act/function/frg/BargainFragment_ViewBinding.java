/*
 * Binds BargainFragment's RecyclerView and SmartRefreshLayout from its inflated layout, and clears
 * them again later. The fragment's ButterKnife.bind call creates this class and gets it back as
 * the Unbinder. The constructor fails if either id is missing or has another view type.
 */
package com.quararo.administrator.bltc.act.function.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class BargainFragment_ViewBinding implements Unbinder {
    private BargainFragment target;

    public BargainFragment_ViewBinding(BargainFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BargainFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshView = null;
    }
}

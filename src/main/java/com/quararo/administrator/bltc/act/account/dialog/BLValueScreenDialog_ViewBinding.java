/*
 * Ties the filter dialog's recyclerView field to the view with id recycler_view when ButterKnife
 * binds it, and clears that field again on unbind.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * BL值筛选对话框视图绑定
 *
 */
public class BLValueScreenDialog_ViewBinding implements Unbinder {
    private BLValueScreenDialog target;

    public BLValueScreenDialog_ViewBinding(BLValueScreenDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        BLValueScreenDialog target = this.target;
        // A second unbind on the same binding throws, because target is set to null on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}

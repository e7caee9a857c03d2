/*
 * Assigns FightGroupAreaFragment's recyclerView and refreshView from the inflated layout, failing
 * if an id is absent or has the wrong type. unbind sets both back to null.
 */
package com.quararo.administrator.bltc.act.mall.movable.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class FightGroupAreaFragment_ViewBinding implements Unbinder {
    private FightGroupAreaFragment target;

    public FightGroupAreaFragment_ViewBinding(FightGroupAreaFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        final FightGroupAreaFragment target = this.target;
        // target is nulled before the fields are cleared, so calling unbind a second time throws
        // IllegalStateException instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshView = null;
    }
}

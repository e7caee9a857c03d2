/*
 * Fills the fragment's recyclerView and refreshView fields from the inflated layout, failing if
 * either view is missing; unbind clears both.
 */
package com.quararo.administrator.bltc.act.mall.order.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class MallOrderListFragment_ViewBinding implements Unbinder {
	private MallOrderListFragment target;

	public MallOrderListFragment_ViewBinding(MallOrderListFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		MallOrderListFragment target = this.target;
		// Target is cleared on the first unbind, so a second call throws here rather than nulling
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.recyclerView = null;
		target.refreshView = null;
	}
}

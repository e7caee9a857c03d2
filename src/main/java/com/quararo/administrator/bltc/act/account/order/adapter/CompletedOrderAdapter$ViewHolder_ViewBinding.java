/*
 * Assigns CompletedOrderAdapter.ViewHolder's four TextView fields from the row view and sets them
 * back to null on unbind. A lookup throws when an id is absent or the view is not a TextView.
 * unbind throws on a second call, because the first one clears target.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CompletedOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CompletedOrderAdapter.ViewHolder target;

    public CompletedOrderAdapter$ViewHolder_ViewBinding(final CompletedOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvOrderNo = Utils.findRequiredViewAsType(source, R.id.txv_order_no, "field 'txvOrderNo'", TextView.class);
        target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
        target.txvMethod = Utils.findRequiredViewAsType(source, R.id.txv_method, "field 'txvMethod'", TextView.class);
        target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        CompletedOrderAdapter.ViewHolder target = this.target;
        // target is null only after unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvOrderNo = null;
        target.txvTime = null;
        target.txvMethod = null;
        target.txvMoney = null;
    }
}

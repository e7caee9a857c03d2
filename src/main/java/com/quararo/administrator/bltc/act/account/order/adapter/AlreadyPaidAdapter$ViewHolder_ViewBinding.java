/*
 * Fills AlreadyPaidAdapter.ViewHolder's four text fields from a row view and clears them again on
 * unbind. Each lookup throws if the row lacks the id or the view found is not a TextView. unbind
 * throws if it runs a second time, since the first call sets target to null.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AlreadyPaidAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlreadyPaidAdapter.ViewHolder target;

    public AlreadyPaidAdapter$ViewHolder_ViewBinding(final AlreadyPaidAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvOrderNo = Utils.findRequiredViewAsType(source, R.id.txv_order_no, "field 'txvOrderNo'", TextView.class);
        target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
        target.txvMethod = Utils.findRequiredViewAsType(source, R.id.txv_method, "field 'txvMethod'", TextView.class);
        target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        AlreadyPaidAdapter.ViewHolder target = this.target;
        // A null target means an earlier unbind already released this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvOrderNo = null;
        target.txvTime = null;
        target.txvMethod = null;
        target.txvMoney = null;
    }
}

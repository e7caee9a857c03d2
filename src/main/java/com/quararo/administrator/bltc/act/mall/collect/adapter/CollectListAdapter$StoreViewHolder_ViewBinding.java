/*
 * Binds the four views of one store row to a StoreViewHolder by required id lookups, so a row
 * layout missing any of them fails when the holder is created. No click listeners are set here.
 * The holder registers its row click itself, so unbind only has to null the fields, and only once.
 */
package com.quararo.administrator.bltc.act.mall.collect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CollectListAdapter$StoreViewHolder_ViewBinding implements Unbinder {
    private CollectListAdapter.StoreViewHolder target;

    public CollectListAdapter$StoreViewHolder_ViewBinding(CollectListAdapter.StoreViewHolder target, View source) {
        this.target = target;

        target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
        target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.txvEnterStore = Utils.findRequiredViewAsType(source, R.id.txv_enter_store, "field 'txvEnterStore'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectListAdapter.StoreViewHolder target = this.target;
        // Guards against a second unbind; target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvCheck = null;
        target.imvStoreLogo = null;
        target.txvStoreName = null;
        target.txvEnterStore = null;
    }
}

/*
 * Connects a product-row ViewHolder to the three views of its row layout and later clears them.
 * The constructor looks up the image and the two text views in the row and stores them in the
 * holder's fields. unbind nulls those fields and the stored target, so a second unbind call throws
 * instead of running again.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StoreProductListAdapter.ViewHolder target;

    public StoreProductListAdapter$ViewHolder_ViewBinding(StoreProductListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the row has no view with this id
        // or the view has another type.
        target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreProductListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvProductImg = null;
        target.txvProductTitle = null;
        target.txvSellPrice = null;
    }
}

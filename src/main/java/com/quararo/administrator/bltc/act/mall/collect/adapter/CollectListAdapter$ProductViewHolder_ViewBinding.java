/*
 * Binds the six views of one product row to a ProductViewHolder and sends taps on the add-cart
 * text to the holder's onClick. Only txvAddCart gets a listener here. The row's own click listener
 * is set in the holder's constructor, and both reach the same onClick, which tells them apart by
 * view id. unbind clears the fields and the add-cart listener, and it may run only once.
 */
package com.quararo.administrator.bltc.act.mall.collect.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CollectListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses that null to refuse a second call.
     */
    private CollectListAdapter.ProductViewHolder target;
    private View addCartView;

    public CollectListAdapter$ProductViewHolder_ViewBinding(final CollectListAdapter.ProductViewHolder target, View source) {
        this.target = target;

        View view;
        target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
        target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        // Fetched as a plain View so it can be stored for unbind before being cast for the field.
        view = Utils.findRequiredView(source, R.id.txv_add_cart, "field 'txvAddCart' and method 'onClick'");
        target.txvAddCart = Utils.castView(view, R.id.txv_add_cart, "field 'txvAddCart'", TextView.class);
        addCartView = view;
        // The debouncing wrapper ignores a tap that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CollectListAdapter.ProductViewHolder target = this.target;
        // Throws on a second call, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvCheck = null;
        target.imvProductImg = null;
        target.txvProductTitle = null;
        target.txvFormat = null;
        target.txvSellPrice = null;
        target.txvAddCart = null;

        addCartView.setOnClickListener(null);
        addCartView = null;
    }
}

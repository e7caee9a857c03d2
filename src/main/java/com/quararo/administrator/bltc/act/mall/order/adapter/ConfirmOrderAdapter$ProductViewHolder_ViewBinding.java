/*
 * Connects one product line's inflated layout to a ConfirmOrderAdapter.ProductViewHolder. It fills
 * the holder's seven widget fields and sends taps on the minus and plus buttons to the holder's
 * onClick. The layout must contain every listed id with the given widget type, or the constructor
 * throws. unbind may run only once: it nulls the fields, detaches both listeners, and throws
 * IllegalStateException if called again.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ConfirmOrderAdapter$ProductViewHolder_ViewBinding implements Unbinder {
    private ConfirmOrderAdapter.ProductViewHolder target;
    /**
     * The two buttons are kept here so unbind can detach their listeners after the holder's fields
     * are cleared.
     */
    private View viewImbLess;
    private View viewImbAdd;

    public ConfirmOrderAdapter$ProductViewHolder_ViewBinding(final ConfirmOrderAdapter.ProductViewHolder target, View source) {
        this.target = target;

        View view;
        target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        target.txvProductFormat = Utils.findRequiredViewAsType(source, R.id.txv_product_format, "field 'txvProductFormat'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        // The button is looked up as a plain view first, so the same reference fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.imb_less, "field 'imbLess' and method 'onClick'");
        target.imbLess = Utils.castView(view, R.id.imb_less, "field 'imbLess'", ImageButton.class);
        viewImbLess = view;
        // Debounced so a rapid double tap on minus changes the quantity once. The holder's onClick
        // then checks the view id to choose between decrement and increment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imb_add, "field 'imbAdd' and method 'onClick'");
        target.imbAdd = Utils.castView(view, R.id.imb_add, "field 'imbAdd'", ImageButton.class);
        viewImbAdd = view;
        // Plus goes through the same onClick as minus.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOrderAdapter.ProductViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvProductImg = null;
        target.txvProductTitle = null;
        target.txvProductFormat = null;
        target.txvSellPrice = null;
        target.imbLess = null;
        target.txvProductNum = null;
        target.imbAdd = null;

        // Dropping the listeners frees the anonymous classes that keep a reference to the holder.
        viewImbLess.setOnClickListener(null);
        viewImbLess = null;
        viewImbAdd.setOnClickListener(null);
        viewImbAdd = null;
    }
}

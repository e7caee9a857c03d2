/*
 * Wires the format item layout to its view holder: finds the required format text view, stores it
 * on the holder, and sends its clicks through a debouncing listener to the holder's onClick.
 * unbind undoes both and may run only once.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ProductFormatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductFormatAdapter.ViewHolder viewHolder;

    /**
     * Kept so unbind can detach the click listener from the same view it was attached to.
     */
    private View clickView;

    public ProductFormatAdapter$ViewHolder_ViewBinding(final ProductFormatAdapter.ViewHolder viewHolder, View source) {
        this.viewHolder = viewHolder;
        View view;
        view = Utils.findRequiredView(source, R.id.txv_format, "field 'txvFormat' and method 'onClick'");
        viewHolder.txvFormat = Utils.castView(view, R.id.txv_format, "field 'txvFormat'", TextView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                viewHolder.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ProductFormatAdapter.ViewHolder viewHolder = this.viewHolder;
        // The holder reference is nulled just below, so a second unbind call lands here and
        // throws.
        if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        viewHolder.txvFormat = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}

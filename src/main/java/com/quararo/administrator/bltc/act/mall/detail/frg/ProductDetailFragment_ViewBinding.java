/*
 * Finds the required recycler view in the fragment's layout and assigns it to the fragment's
 * field; unbind sets that field back to null.
 */
package com.quararo.administrator.bltc.act.mall.detail.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
    private ProductDetailFragment fragment;

    public ProductDetailFragment_ViewBinding(ProductDetailFragment fragment, View source) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductDetailFragment fragment = this.fragment;
        // Only one unbind is allowed, because the fragment reference is nulled right after this
        // check.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.recyclerView = null;
    }
}

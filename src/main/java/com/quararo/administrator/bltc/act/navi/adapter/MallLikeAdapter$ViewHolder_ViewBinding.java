/*
 * Looks up the four views of a product row in the given item view by id and stores them in the
 * matching MallLikeAdapter.ViewHolder fields. unbind clears those fields again and may run only
 * once per binding.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallLikeAdapter.ViewHolder target;

    /**
     * Each lookup throws if the id is missing from the source view or the view has another type,
     * and the description string names the field in that error.
     */
    public MallLikeAdapter$ViewHolder_ViewBinding(MallLikeAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
        target.lilContent = Utils.findRequiredViewAsType(source, R.id.lil_content, "field 'lilContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MallLikeAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imvProductImg = null;
        target.txvProductTitle = null;
        target.txvSellPrice = null;
        target.lilContent = null;
    }
}

/*
 * Looks up the category name text and the divider of one category row by id and stores them in
 * StoreIndustryAdapter.ViewHolder. unbind nulls both fields and throws if called a second time.
 */
package com.quararo.administrator.bltc.act.mall.nearby.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreIndustryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StoreIndustryAdapter.ViewHolder target;

    public StoreIndustryAdapter$ViewHolder_ViewBinding(StoreIndustryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvClassifyName = Utils.findRequiredViewAsType(source, R.id.txv_classify_name, "field 'txvClassifyName'", TextView.class);
        // Kept as a plain View because only its visibility is changed.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    public void unbind() {
        StoreIndustryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvClassifyName = null;
        target.viewDivider = null;
    }
}

/*
 * Connects the five views of one store list row to the matching fields of
 * NearbyStoreListAdapter.ViewHolder, looking each up by id and casting it to the field's type. A
 * missing view makes the constructor throw. unbind nulls all five fields and works only once; a
 * second call throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.mall.nearby.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class NearbyStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NearbyStoreListAdapter.ViewHolder target;

    public NearbyStoreListAdapter$ViewHolder_ViewBinding(NearbyStoreListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the view
        // has the wrong type.
        target.imvStoreImg = Utils.findRequiredViewAsType(source, R.id.imv_store_img, "field 'imvStoreImg'", ImageView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.txvIntro = Utils.findRequiredViewAsType(source, R.id.txv_intro, "field 'txvIntro'", TextView.class);
        target.txvTypeName = Utils.findRequiredViewAsType(source, R.id.txv_type_name, "field 'txvTypeName'", TextView.class);
        target.txvDistance = Utils.findRequiredViewAsType(source, R.id.txv_distance, "field 'txvDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        NearbyStoreListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvStoreImg = null;
        target.txvStoreName = null;
        target.txvIntro = null;
        target.txvTypeName = null;
        target.txvDistance = null;
    }
}

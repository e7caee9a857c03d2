/*
 * Wires the five views of a nearby-store list row into NearbyStoreResultAdapter.ViewHolder when
 * constructed, and nulls them again in unbind, following the ButterKnife Unbinder pattern.
 */
package com.quararo.administrator.bltc.act.mall.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class NearbyStoreResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as released.
   */
  private NearbyStoreResultAdapter.ViewHolder target;

  public NearbyStoreResultAdapter$ViewHolder_ViewBinding(NearbyStoreResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type, so the layout and the holder must stay in step.
    target.imvStoreImg = Utils.findRequiredViewAsType(source, R.id.imv_store_img, "field 'imvStoreImg'", ImageView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvIntro = Utils.findRequiredViewAsType(source, R.id.txv_intro, "field 'txvIntro'", TextView.class);
    target.txvTypeName = Utils.findRequiredViewAsType(source, R.id.txv_type_name, "field 'txvTypeName'", TextView.class);
    target.txvDistance = Utils.findRequiredViewAsType(source, R.id.txv_distance, "field 'txvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyStoreResultAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvStoreImg = null;
    target.txvStoreName = null;
    target.txvIntro = null;
    target.txvTypeName = null;
    target.txvDistance = null;
  }
}

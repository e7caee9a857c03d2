/*
 * Connects a MallFeaturesAdapter.ViewHolder to its row. The constructor looks up the icon and
 * label views by id in the inflated view and stops with an exception naming the field if one is
 * absent. unbind nulls both fields, and a second call throws.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallFeaturesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallFeaturesAdapter.ViewHolder target;

  public MallFeaturesAdapter$ViewHolder_ViewBinding(MallFeaturesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvFeatures = Utils.findRequiredViewAsType(source, R.id.imv_features, "field 'imvFeatures'", ImageView.class);
    target.txvFeatures = Utils.findRequiredViewAsType(source, R.id.txv_features, "field 'txvFeatures'", TextView.class);
  }

  @Override
  public void unbind() {
    MallFeaturesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFeatures = null;
    target.txvFeatures = null;
  }
}

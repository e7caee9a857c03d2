/*
 * Connects a FeaturesAdapter.ViewHolder to its row. The constructor finds the icon and the label
 * by id in the inflated view and stores them in the holder, and unbind sets both back to null. A
 * second unbind throws IllegalStateException because target is already cleared.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FeaturesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeaturesAdapter.ViewHolder target;

  public FeaturesAdapter$ViewHolder_ViewBinding(FeaturesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imvFeatures = Utils.findRequiredViewAsType(source, R.id.imv_features, "field 'imvFeatures'", ImageView.class);
    target.txvFeatures = Utils.findRequiredViewAsType(source, R.id.txv_features, "field 'txvFeatures'", TextView.class);
  }

  @Override
  public void unbind() {
    FeaturesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvFeatures = null;
    target.txvFeatures = null;
  }
}

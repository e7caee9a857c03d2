/*
 * Connects a MallClassListAdapter row holder to the views of its inflated row layout. The
 * constructor finds each required view in source by id, casts it to the field's type and stores it
 * on the holder, and unbind drops those references again. One instance serves one holder, and the
 * target field doubles as the flag that says whether the binding is still live.
 */
package com.quararo.administrator.bltc.act.mall.classify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallClassListAdapter.ViewHolder target;

  public MallClassListAdapter$ViewHolder_ViewBinding(MallClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MallClassListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvStoreName = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
  }
}

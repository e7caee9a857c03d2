/*
 * Assigns the image, title, sell-price and original-price views of a MallSearchResultAdapter row
 * holder from the row's layout. unbind nulls all four and throws if it has already run once.
 */
package com.quararo.administrator.bltc.act.mall.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MallSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallSearchResultAdapter.ViewHolder target;

  public MallSearchResultAdapter$ViewHolder_ViewBinding(MallSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the row layout lacks the id or holds a view of another type.
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MallSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvOriginalPrice = null;
  }
}

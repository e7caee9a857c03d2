/*
 * Fills the seven view fields of a product row holder from a row view, and clears them again in
 * unbind; none of these views gets a click listener here. The constructor must run first. unbind
 * works only once, because it clears the stored holder and throws if called again.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainConfirmOrderAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private BargainConfirmOrderAdapter.ProductViewHolder target;

  public BargainConfirmOrderAdapter$ProductViewHolder_ViewBinding(
      BargainConfirmOrderAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from source
    // or the view has another type, so the row layout must contain all seven ids.
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvProductFormat = Utils.findRequiredViewAsType(source, R.id.txv_product_format, "field 'txvProductFormat'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.imbLess = Utils.findRequiredViewAsType(source, R.id.imb_less, "field 'imbLess'", ImageButton.class);
    target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
    target.imbAdd = Utils.findRequiredViewAsType(source, R.id.imb_add, "field 'imbAdd'", ImageButton.class);
  }

  @Override
  public void unbind() {
    BargainConfirmOrderAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvProductFormat = null;
    target.txvSellPrice = null;
    target.imbLess = null;
    target.txvProductNum = null;
    target.imbAdd = null;
  }
}

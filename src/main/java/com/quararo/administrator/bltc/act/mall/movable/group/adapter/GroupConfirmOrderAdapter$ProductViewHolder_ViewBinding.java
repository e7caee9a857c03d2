/*
 * Connects a GroupConfirmOrderAdapter.ProductViewHolder to one product line view. The constructor
 * finds seven views in source by id and stores each in the holder's matching field, with no click
 * listeners attached, so the two ImageButtons get no handler here. Each lookup is required, so a
 * missing id or a view of another type makes the constructor throw. unbind nulls all seven fields
 * and clears target, and a second call throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.mall.movable.group.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class GroupConfirmOrderAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private GroupConfirmOrderAdapter.ProductViewHolder target;

  public GroupConfirmOrderAdapter$ProductViewHolder_ViewBinding(
      GroupConfirmOrderAdapter.ProductViewHolder target, View source) {
    this.target = target;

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
    GroupConfirmOrderAdapter.ProductViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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

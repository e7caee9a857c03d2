package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ProductImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductImgAdapter.ViewHolder target;

  /**
   * Looks up the single product image view in an item layout and stores it in the holder's
   * imvProductImg field; unbind nulls it and throws if called twice.
   */
  public ProductImgAdapter$ViewHolder_ViewBinding(ProductImgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: a layout without this id, or with a non-ImageView under it, fails here.
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
  }
}

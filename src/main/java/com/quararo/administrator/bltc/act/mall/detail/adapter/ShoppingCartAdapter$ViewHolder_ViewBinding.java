/*
 * Binds the store name text and the product container of a cart store row to a
 * ShoppingCartAdapter.ViewHolder with ButterKnife, failing if either view is missing; unbind
 * clears both fields and rejects a second call.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ShoppingCartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ViewHolder target;

  public ShoppingCartAdapter$ViewHolder_ViewBinding(ShoppingCartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
    // lilProduct is the layout that the adapter refills with one child view per product on every
    // bind.
    target.lilProduct = Utils.findRequiredViewAsType(source, R.id.lil_product, "field 'lilProduct'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvStoreName = null;
    target.lilProduct = null;
  }
}

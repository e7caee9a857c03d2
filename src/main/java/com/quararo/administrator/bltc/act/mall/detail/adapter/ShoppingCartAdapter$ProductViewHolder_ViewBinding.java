/*
 * Binds the views of one cart product row to a ProductViewHolder with ButterKnife. Each id is
 * looked up in the row view, cast, and stored in the holder's field, and a missing or wrongly
 * typed view makes binding fail with the quoted field description. The check, minus and plus
 * buttons get debounced click listeners that all call the holder's onClick, which tells them apart
 * by view id. The three button views are also kept here, so unbind can detach those listeners
 * after it has cleared the holder's fields.
 */
package com.quararo.administrator.bltc.act.mall.detail.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ShoppingCartAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ProductViewHolder target;

  /**
   * Kept only so unbind can remove the listener, because by then the holder's own field has
   * already been set to null.
   */
  private View checkedView;

  private View lessView;

  private View addView;

  public ShoppingCartAdapter$ProductViewHolder_ViewBinding(
      final ShoppingCartAdapter.ProductViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_checked, "field 'imbChecked' and method 'onClick'");
    target.imbChecked = Utils.castView(view, R.id.imb_checked, "field 'imbChecked'", ImageButton.class);
    checkedView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that arrive in quick
    // succession, so a fast double tap on a button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvProductFormat = Utils.findRequiredViewAsType(source, R.id.txv_product_format, "field 'txvProductFormat'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_less, "field 'imbLess' and method 'onClick'");
    target.imbLess = Utils.castView(view, R.id.imb_less, "field 'imbLess'", ImageButton.class);
    lessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvProductNum = Utils.findRequiredViewAsType(source, R.id.txv_product_num, "field 'txvProductNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_add, "field 'imbAdd' and method 'onClick'");
    target.imbAdd = Utils.castView(view, R.id.imb_add, "field 'imbAdd'", ImageButton.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ProductViewHolder target = this.target;
    // A second unbind fails here rather than clearing fields and listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbChecked = null;
    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvProductFormat = null;
    target.txvSellPrice = null;
    target.imbLess = null;
    target.txvProductNum = null;
    target.imbAdd = null;

    checkedView.setOnClickListener(null);
    checkedView = null;
    lessView.setOnClickListener(null);
    lessView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

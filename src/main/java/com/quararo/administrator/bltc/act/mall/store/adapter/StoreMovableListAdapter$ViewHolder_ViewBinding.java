/*
 * Binds the image, title, price and button views of a product row to
 * StoreMovableListAdapter.ViewHolder. Taps on the button are debounced and sent to the holder's
 * onClick, which passes the product to the adapter's ProductClickListener. unbind clears the
 * fields and the listener, and it throws if called twice.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StoreMovableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreMovableListAdapter.ViewHolder target;

  /**
   * Held only so unbind can detach the button's click listener.
   */
  private View txvBtnView;

  public StoreMovableListAdapter$ViewHolder_ViewBinding(final StoreMovableListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    // The button view is looked up once and used both for the txvBtn field, where castView checks
    // that it is a TextView, and for the click hookup.
    view = Utils.findRequiredView(source, R.id.txv_btn, "field 'txvBtn' and method 'onClick'");
    target.txvBtn = Utils.castView(view, R.id.txv_btn, "field 'txvBtn'", TextView.class);
    txvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMovableListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvBtn = null;

    // Removes the listener so it no longer references the holder.
    txvBtnView.setOnClickListener(null);
    txvBtnView = null;
  }
}

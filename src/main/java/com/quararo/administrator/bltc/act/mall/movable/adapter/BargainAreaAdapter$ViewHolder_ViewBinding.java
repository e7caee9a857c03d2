/*
 * Fills the four view fields of a BargainAreaAdapter row holder from the row view and sends
 * debounced clicks on the bargain text view to the holder's onClick. The constructor throws if a
 * required view is missing or has another type. unbind clears the fields and the listener and may
 * run only once.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BargainAreaAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener after target.txvBargain has been nulled.
   */
  private View bargainButtonView;

  public BargainAreaAdapter$ViewHolder_ViewBinding(final BargainAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    // Looked up untyped first because this one view becomes both the typed field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.txv_bargain, "field 'txvBargain' and method 'onClick'");
    target.txvBargain = Utils.castView(view, R.id.txv_bargain, "field 'txvBargain'", TextView.class);
    bargainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BargainAreaAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvBargain = null;

    // Detaching the listener stops the row view from calling the holder after unbinding.
    bargainButtonView.setOnClickListener(null);
    bargainButtonView = null;
  }
}

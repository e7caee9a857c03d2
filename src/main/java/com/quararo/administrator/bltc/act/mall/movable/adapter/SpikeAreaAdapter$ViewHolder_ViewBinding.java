/*
 * Connects a SpikeAreaAdapter.ViewHolder to its item layout. The constructor looks up each
 * required view by id, stores it in the holder's fields, and routes taps on the spike button to
 * the holder's onClick through a debouncing listener. unbind later clears those fields and the
 * listener. The binding keeps its own reference to the button so it can detach the listener after
 * the holder's field is nulled.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class SpikeAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpikeAreaAdapter.ViewHolder target;

  private View btnSpikeView;

  public SpikeAreaAdapter$ViewHolder_ViewBinding(final SpikeAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent from the layout or has another type, so
    // the item layout must contain all five views.
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    // The button is found once as a plain View, cast for the holder's field, and kept in
    // btnSpikeView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_spike, "field 'btnSpike' and method 'onClick'");
    target.btnSpike = Utils.castView(view, R.id.btn_spike, "field 'btnSpike'", TextView.class);
    btnSpikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpikeAreaAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvOriginalPrice = null;
    target.btnSpike = null;

    // Detaching the listener drops the anonymous listener's reference to the holder.
    btnSpikeView.setOnClickListener(null);
    btnSpikeView = null;
  }
}

/*
 * Wires the StockBLValueAdapter row holder to its layout. The constructor finds the value and
 * price texts and the background layout by id and stores them on the holder, and unbind drops
 * them.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StockBLValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockBLValueAdapter.ViewHolder target;

  public StockBLValueAdapter$ViewHolder_ViewBinding(StockBLValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the tile layout lacks that id or the view has a different type, so all
    // three ids must stay in the layout.
    target.txvBlValueNum = Utils.findRequiredViewAsType(source, R.id.txv_bl_value_num, "field 'txvBlValueNum'", TextView.class);
    target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockBLValueAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvBlValueNum = null;
    target.txvMoney = null;
    target.relBg = null;
  }
}

/*
 * Finds the title, time and amount text views in an inflated record row and stores them in the
 * holder's fields. Each lookup throws, naming the field, if the layout lacks that id. unbind sets
 * all three to null and drops the holder, and calling it twice throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BLValueRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BLValueRecordAdapter.ViewHolder holder;

  public BLValueRecordAdapter$ViewHolder_ViewBinding(BLValueRecordAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    holder.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    holder.txvAmount = Utils.findRequiredViewAsType(source, R.id.txv_amount, "field 'txvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    BLValueRecordAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.txvTitle = null;
    holder.txvTime = null;
    holder.txvAmount = null;
  }
}

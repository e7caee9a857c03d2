/*
 * Looks up the company text view in an inflated about-us row and stores it in the holder's field.
 * unbind later sets that field to null and drops the holder, and a second unbind call throws
 * IllegalStateException.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class AboutUsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutUsAdapter.ViewHolder holder;

  public AboutUsAdapter$ViewHolder_ViewBinding(AboutUsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.txvCompany = Utils.findRequiredViewAsType(source, R.id.txv_company, "field 'txvCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.txvCompany = null;
  }
}

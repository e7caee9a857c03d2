/*
 * Finds the bank logo image, bank name and delete text views in a bank card row and stores them in
 * the holder. Only the delete view gets a click listener, a DebouncingOnClickListener that calls
 * the holder's onClick. unbind nulls the three fields, removes the delete listener and releases
 * the saved view. It throws IllegalStateException if called a second time.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolder holder;

  /**
   * Held only so unbind can take the click listener off the delete view.
   */
  private View deleteView;

  public BankCardAdapter$ViewHolder_ViewBinding(final BankCardAdapter.ViewHolder holder, View source
      ) {
    this.holder = holder;

    View view;
    holder.imvBankImg = Utils.findRequiredViewAsType(source, R.id.imv_bank_img, "field 'imvBankImg'", ImageView.class);
    holder.txvBankName = Utils.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_delete, "field 'txvDelete' and method 'onClick'");
    holder.txvDelete = Utils.castView(view, R.id.txv_delete, "field 'txvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imvBankImg = null;
    holder.txvBankName = null;
    holder.txvDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

/*
 * Finds the label text view in a screen-option row and stores it in the holder. Clicks on the
 * label go to the holder's onClick through a DebouncingOnClickListener, which ignores a click that
 * follows another before the next frame. unbind clears the field, removes the listener and
 * releases the view. Calling unbind twice throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BLValueScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BLValueScreenAdapter.ViewHolder holder;

  private View labelView;

  public BLValueScreenAdapter$ViewHolder_ViewBinding(final BLValueScreenAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    View view;
    view = Utils.findRequiredView(source, R.id.txv_label, "field 'txvLabel' and method 'onClick'");
    holder.txvLabel = Utils.castView(view, R.id.txv_label, "field 'txvLabel'", TextView.class);
    // Kept so unbind can take the click listener off the label.
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BLValueScreenAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.txvLabel = null;

    labelView.setOnClickListener(null);
    labelView = null;
  }
}

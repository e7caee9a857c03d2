/*
 * Binds the six views of a FightGroupAreaAdapter row holder from its row view and forwards
 * debounced clicks on the group button to the holder's onClick. A missing or mistyped required
 * view makes the constructor throw. unbind clears the six fields, removes the listener and drops
 * the target, and throws if it runs again.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FightGroupAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FightGroupAreaAdapter.ViewHolder target;

  /**
   * A separate reference, so the listener can still be removed after target.btnFightGroup has been
   * nulled.
   */
  private View fightGroupButtonView;

  public FightGroupAreaAdapter$ViewHolder_ViewBinding(final FightGroupAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    target.txvFightGroupCount = Utils.findRequiredViewAsType(source, R.id.txv_fight_group_count, "field 'txvFightGroupCount'", TextView.class);
    // Found untyped first because one view feeds both the typed field and the click listener; it
    // is cast to TextView to match the holder's field type.
    view = Utils.findRequiredView(source, R.id.btn_fight_group, "field 'btnFightGroup' and method 'onClick'");
    target.btnFightGroup = Utils.castView(view, R.id.btn_fight_group, "field 'btnFightGroup'", TextView.class);
    fightGroupButtonView = view;
    // Debouncing ignores taps in quick succession, so one gesture does not open the detail screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FightGroupAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvSellPrice = null;
    target.txvOriginalPrice = null;
    target.txvFightGroupCount = null;
    target.btnFightGroup = null;

    // The listener is removed before the reference is dropped, so the row view no longer calls the
    // unbound holder.
    fightGroupButtonView.setOnClickListener(null);
    fightGroupButtonView = null;
  }
}

/*
 * Links BankCardActivity to its layout. The constructor assigns each view field of the activity by
 * id and sends clicks on the back button and on the add-card row to the activity's onClick. unbind
 * clears the fields and listeners, and it throws IllegalStateException if the binding was already
 * cleared.
 */
package com.quararo.administrator.bltc.act.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the binding as spent.
   */
  private BankCardActivity target;

  /**
   * The two clickable views are kept so their listeners can be detached in unbind.
   */
  private View imbLeftView;
  private View lilAddBankCardView;

  public BankCardActivity_ViewBinding(final BankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time, naming the field, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // A repeat tap arriving before the first one is handled is ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The add-card row reuses the same onClick as the back button; the activity separates them by
    // id.
    view = Utils.findRequiredView(source, R.id.lil_add_bank_card, "field 'lilAddBankCard' and method 'onClick'");
    target.lilAddBankCard = Utils.castView(view, R.id.lil_add_bank_card, "field 'lilAddBankCard'", LinearLayout.class);
    lilAddBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.recyclerView = null;
    target.lilAddBankCard = null;

    // Detaching the listeners stops the views from holding the activity through the click
    // handlers.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    lilAddBankCardView.setOnClickListener(null);
    lilAddBankCardView = null;
  }
}

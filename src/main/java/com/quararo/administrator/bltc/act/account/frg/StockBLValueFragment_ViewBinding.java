/*
 * Binds the fragment's seven view fields to the inflated layout and sends clicks on the back
 * button, the right-hand title text and the recharge button to its single onClick. unbind reverses
 * every assignment and listener, and it may run only once.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StockBLValueFragment_ViewBinding implements Unbinder {
  private StockBLValueFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View imbLeftView;

  private View txvRightView;

  private View btnRechargeView;

  public StockBLValueFragment_ViewBinding(final StockBLValueFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView needs the id to be in the layout, and castView then needs the matching
    // type; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // Debounced, so quick repeated taps call onClick once; the fragment tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and typed in one call.
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    txvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvStock = Utils.findRequiredViewAsType(source, R.id.txv_stock, "field 'txvStock'", TextView.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockBLValueFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvTitle = null;
    target.txvRight = null;
    target.txvStock = null;
    target.lilHead = null;
    target.recyclerView = null;
    target.btnRecharge = null;

    // Removing each listener drops that view's reference back to the fragment.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvRightView.setOnClickListener(null);
    txvRightView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}

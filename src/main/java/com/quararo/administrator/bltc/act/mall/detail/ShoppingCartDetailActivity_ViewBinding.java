/*
 * Binds ShoppingCartDetailActivity's header, list, select-all, price and order views into its
 * fields with ButterKnife. Taps on four of them (back, the delete text, select-all and order) go
 * to the activity's onClick(View). A missing id or wrong view type throws an IllegalStateException
 * that names the field. unbind() may run once: it nulls the activity's fields and detaches the
 * four listeners.
 */
package com.quararo.administrator.bltc.act.mall.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class ShoppingCartDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind() clears this field. A null value means the bindings are already gone, and a second
   * call throws.
   */
  private ShoppingCartDetailActivity target;

  /**
   * The four clickable views are kept only so unbind() can remove their listeners.
   */
  private View leftView;

  private View checkedAllView;

  private View orderView;

  private View rightView;

  public ShoppingCartDetailActivity_ViewBinding(final ShoppingCartDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is found once and serves both as the imbLeft field and as the target of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    leftView = view;
    // The debounced listener ignores further clicks on any debounced view until a re-enable posted
    // to the main thread runs. It then passes the clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    // imbRight gets no listener, so in this header only txvRight forwards taps.
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
    target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_checked_all, "field 'txvCheckedAll' and method 'onClick'");
    target.txvCheckedAll = Utils.castView(view, R.id.txv_checked_all, "field 'txvCheckedAll'", TextView.class);
    checkedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'txvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_order, "field 'txvOrder' and method 'onClick'");
    target.txvOrder = Utils.castView(view, R.id.txv_order, "field 'txvOrder'", TextView.class);
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields below can still be cleared while a
    // repeated call finds null and throws.
    ShoppingCartDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.txvCheckedAll = null;
    target.txvPrice = null;
    target.txvOrder = null;

    // Each listener captures target, so leaving one attached would keep the activity reachable
    // from its view.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    checkedAllView.setOnClickListener(null);
    checkedAllView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}

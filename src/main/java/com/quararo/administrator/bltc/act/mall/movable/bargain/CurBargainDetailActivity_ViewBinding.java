/*
 * Wires the bargain detail activity's fields to views under a given layout root, and sends clicks
 * on three of those views to the activity's onClick. The constructor does every lookup at once and
 * fails fast when a view is missing or has the wrong type. unbind reverses both the field
 * assignments and the click listeners. It may run only once, because it clears the stored target
 * and throws on a repeat call.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class CurBargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null to mark the bindings as gone.
   */
  private CurBargainDetailActivity target;

  /**
   * This field and the next two keep the click-bound views apart from the activity's fields, so
   * unbind can still reach them to detach listeners after nulling those fields.
   */
  private View viewImbLeft;

  private View viewBtnCurrentPrice;

  private View viewTxvToBargain;

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is not under
   * source, and the typed lookups also throw when the view found has another class, so a layout
   * mismatch fails here instead of later as a null or a cast error.
   */
  public CurBargainDetailActivity_ViewBinding(final CurBargainDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A view with a click handler is found untyped first, so the same View can be cast into the
    // activity field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvProductFormat = Utils.findRequiredViewAsType(source, R.id.txv_product_format, "field 'txvProductFormat'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvCurPrice = Utils.findRequiredViewAsType(source, R.id.txv_cur_price, "field 'txvCurPrice'", TextView.class);
    target.txvCurBargain = Utils.findRequiredViewAsType(source, R.id.txv_cur_bargain, "field 'txvCurBargain'", TextView.class);
    target.txvCurOver = Utils.findRequiredViewAsType(source, R.id.txv_cur_over, "field 'txvCurOver'", TextView.class);
    target.txvEndTime = Utils.findRequiredViewAsType(source, R.id.txv_end_time, "field 'txvEndTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_current_price, "field 'btnCurrentPrice' and method 'onClick'");
    target.btnCurrentPrice = Utils.castView(view, R.id.btn_current_price, "field 'btnCurrentPrice'", Button.class);
    viewBtnCurrentPrice = view;
    // Same handler as the first click view: all three views call the one onClick, which must tell
    // them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_to_bargain, "field 'txvToBargain' and method 'onClick'");
    target.txvToBargain = Utils.castView(view, R.id.txv_to_bargain, "field 'txvToBargain'", TextView.class);
    viewTxvToBargain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bargainProgressbar = Utils.findRequiredViewAsType(source, R.id.bargain_progressbar, "field 'bargainProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CurBargainDetailActivity target = this.target;
    // A second unbind fails loudly instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvProductImg = null;
    target.txvProductTitle = null;
    target.txvProductFormat = null;
    target.txvSellPrice = null;
    target.txvCurPrice = null;
    target.txvCurBargain = null;
    target.txvCurOver = null;
    target.txvEndTime = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.btnCurrentPrice = null;
    target.txvToBargain = null;
    target.bargainProgressbar = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable after unbind.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewBtnCurrentPrice.setOnClickListener(null);
    viewBtnCurrentPrice = null;
    viewTxvToBargain.setOnClickListener(null);
    viewTxvToBargain = null;
  }
}

/*
 * Binds AlipayFragment's annotated views from the inflated layout and routes clicks on the back
 * and pay buttons to its onClick. Each view is looked up as required and cast to its field type,
 * and the description string names the field in the error raised when a view is missing or of the
 * wrong type. unbind clears every field and removes both click listeners, and it may run only once
 * per binding.
 */
package com.quararo.administrator.bltc.act.mall.alipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class AlipayFragment_ViewBinding implements Unbinder {
  private AlipayFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imbLeftView;

  private View btnAlipayView;

  @UiThread
  public AlipayFragment_ViewBinding(final AlipayFragment target, View source) {
    this.target = target;

    View view;
    // Used instead of findRequiredViewAsType because the view also needs a click listener before
    // the cast result is stored.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not send two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.txvOrderNumber = Utils.findRequiredViewAsType(source, R.id.txv_order_number, "field 'txvOrderNumber'", TextView.class);
    target.txvSubmitTime = Utils.findRequiredViewAsType(source, R.id.txv_submit_time, "field 'txvSubmitTime'", TextView.class);
    target.txvOrderType = Utils.findRequiredViewAsType(source, R.id.txv_order_type, "field 'txvOrderType'", TextView.class);
    target.txvTotalPrice = Utils.findRequiredViewAsType(source, R.id.txv_total_price, "field 'txvTotalPrice'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_alipay, "field 'btnAlipay' and method 'onClick'");
    target.btnAlipay = Utils.castView(view, R.id.btn_alipay, "field 'btnAlipay'", Button.class);
    btnAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvOrderNumber = null;
    target.txvSubmitTime = null;
    target.txvOrderType = null;
    target.txvTotalPrice = null;
    target.recyclerView = null;
    target.btnAlipay = null;
    target.refreshView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    btnAlipayView.setOnClickListener(null);
    btnAlipayView = null;
  }
}

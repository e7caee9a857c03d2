/*
 * Connects MallOrderDetailActivity's view fields to views found by id in a source view tree. It
 * attaches the same click handler to the back button and both bottom buttons, routing each to the
 * activity's onClick. The constructor looks up every field with required lookups, so a layout
 * missing any of these ids fails at bind time rather than later. unbind reverses the work: it
 * nulls every field and removes the three listeners, and it may run only once.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.FNestedScrollview;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private MallOrderDetailActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewImbLeft;

  private View viewTxvLeftBtn;

  private View viewTxvRightBtn;

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for the clickable views, which are looked up and cast in two steps because the
    // listener must be attached to the same view.
    View view;
    target.txvDetailHint = Utils.findRequiredViewAsType(source, R.id.txv_detail_hint, "field 'txvDetailHint'", TextView.class);
    target.imvDetailImg = Utils.findRequiredViewAsType(source, R.id.imv_detail_img, "field 'imvDetailImg'", ImageView.class);
    target.relNewHead = Utils.findRequiredViewAsType(source, R.id.rel_new_head, "field 'relNewHead'", RelativeLayout.class);
    target.imvAddressIcon = Utils.findRequiredViewAsType(source, R.id.imv_address_icon, "field 'imvAddressIcon'", ImageView.class);
    target.txvReceiver = Utils.findRequiredViewAsType(source, R.id.txv_receiver, "field 'txvReceiver'", TextView.class);
    target.txvPhone = Utils.findRequiredViewAsType(source, R.id.txv_phone, "field 'txvPhone'", TextView.class);
    target.txvAddress = Utils.findRequiredViewAsType(source, R.id.txv_address, "field 'txvAddress'", TextView.class);
    target.relAddress = Utils.findRequiredViewAsType(source, R.id.rel_address, "field 'relAddress'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txvTime = Utils.findRequiredViewAsType(source, R.id.txv_time, "field 'txvTime'", TextView.class);
    target.txvOrderNumber = Utils.findRequiredViewAsType(source, R.id.txv_order_number, "field 'txvOrderNumber'", TextView.class);
    target.txvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.txv_delivery_method, "field 'txvDeliveryMethod'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    // The description names both the field and onClick, so a missing view fails with both in the
    // message.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
    // Debouncing listener drops repeated clicks that arrive before it re-enables, so a double tap
    // cannot send two cancel or confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'txvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_left_btn, "field 'txvLeftBtn' and method 'onClick'");
    target.txvLeftBtn = Utils.castView(view, R.id.txv_left_btn, "field 'txvLeftBtn'", TextView.class);
    viewTxvLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The right button goes through the same path as the left button, and both end in the
    // activity's onClick switch.
    view = Utils.findRequiredView(source, R.id.txv_right_btn, "field 'txvRightBtn' and method 'onClick'");
    target.txvRightBtn = Utils.castView(view, R.id.txv_right_btn, "field 'txvRightBtn'", TextView.class);
    viewTxvRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener; it is not clickable through this binding.
    target.lilBottom = Utils.findRequiredViewAsType(source, R.id.lil_bottom, "field 'lilBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy so the fields can still be cleared after the shared reference is dropped.
    MallOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a second unbind call hits the check above and throws.
    this.target = null;

    target.txvDetailHint = null;
    target.imvDetailImg = null;
    target.relNewHead = null;
    target.imvAddressIcon = null;
    target.txvReceiver = null;
    target.txvPhone = null;
    target.txvAddress = null;
    target.relAddress = null;
    target.recyclerView = null;
    target.txvTime = null;
    target.txvOrderNumber = null;
    target.txvDeliveryMethod = null;
    target.scrollView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.refreshView = null;
    target.txvPrice = null;
    target.txvLeftBtn = null;
    target.txvRightBtn = null;
    target.lilBottom = null;

    // Listeners are removed so the views no longer hold the closures that reference the activity.
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewTxvLeftBtn.setOnClickListener(null);
    viewTxvLeftBtn = null;
    viewTxvRightBtn.setOnClickListener(null);
    viewTxvRightBtn = null;
  }
}

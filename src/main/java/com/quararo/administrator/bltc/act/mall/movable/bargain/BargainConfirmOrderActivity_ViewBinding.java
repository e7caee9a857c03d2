/*
 * Connects BargainConfirmOrderActivity's view fields to its layout. The constructor looks up each
 * required view by id and sets it on the activity. It attaches a debouncing click listener to the
 * address row, the order button and the back button, each of which forwards to the activity's
 * onClick. unbind clears every field and removes those three listeners, using its own references
 * to the clickable views. unbind can run only once after construction.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class BargainConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as its sign that the bindings are already gone.
   */
  private BargainConfirmOrderActivity target;

  /**
   * The three click targets are kept here because unbind nulls the activity's fields before it
   * detaches the listeners.
   */
  private View relAddressView;

  private View txvOrderView;

  private View imbLeftView;

  public BargainConfirmOrderActivity_ViewBinding(final BargainConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, so all sixteen ids must
    // be in the layout.
    target.imvMoreIcon = Utils.findRequiredViewAsType(source, R.id.imv_more_icon, "field 'imvMoreIcon'", ImageView.class);
    target.imvAddressIcon = Utils.findRequiredViewAsType(source, R.id.imv_address_icon, "field 'imvAddressIcon'", ImageView.class);
    target.txvReceiver = Utils.findRequiredViewAsType(source, R.id.txv_receiver, "field 'txvReceiver'", TextView.class);
    target.txvPhone = Utils.findRequiredViewAsType(source, R.id.txv_phone, "field 'txvPhone'", TextView.class);
    target.txvAddress = Utils.findRequiredViewAsType(source, R.id.txv_address, "field 'txvAddress'", TextView.class);
    // Views that have a click method are found as a plain View first, so the same instance can be
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'relAddress' and method 'onClick'");
    target.relAddress = Utils.castView(view, R.id.rel_address, "field 'relAddress'", RelativeLayout.class);
    relAddressView = view;
    // The debouncing listener passes the tap to the activity's onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'txvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_order, "field 'txvOrder' and method 'onClick'");
    target.txvOrder = Utils.castView(view, R.id.txv_order, "field 'txvOrder'", TextView.class);
    txvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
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
  }

  @Override
  public void unbind() {
    BargainConfirmOrderActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMoreIcon = null;
    target.imvAddressIcon = null;
    target.txvReceiver = null;
    target.txvPhone = null;
    target.txvAddress = null;
    target.relAddress = null;
    target.recyclerView = null;
    target.refreshView = null;
    target.txvPrice = null;
    target.txvOrder = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;

    // Removing the listeners drops their references to the activity.
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    txvOrderView.setOnClickListener(null);
    txvOrderView = null;
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
  }
}

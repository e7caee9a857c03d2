/*
 * Binds AddressManagerActivity's views to its fields and sends clicks on the back arrow, the left
 * title and the add-address button to its onClick; unbind reverses this once. The constructor
 * looks up each id under source, casts the view to the field type and assigns it. It keeps the raw
 * view only for the three clickable views, so unbind can remove their listeners. After unbind the
 * activity's view fields are null, and a second call throws.
 */
package com.quararo.administrator.bltc.act.set;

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

public class AddressManagerActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the signal for a repeated unbind.
   */
  private AddressManagerActivity target;

  private View imbLeftView;
  private View txvLeftTitleView;
  private View btnAddAddressView;

  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws here, and the description string names the field.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_left_title, "field 'txvLeftTitle' and method 'onClick'");
    target.txvLeftTitle = Utils.castView(view, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    txvLeftTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title, the right-side controls, the header, the list and the refresh layout get field
    // bindings only; unlike on the add-address screen, txv_right has no click handler here.
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onClick'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
    btnAddAddressView = view;
    // The add button shares onClick with the back controls; the activity's switch on view id picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddressManagerActivity target = this.target;
    // The local copy lets target be nulled first, so any later call fails the check.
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
    target.btnAddAddress = null;

    // Removes the three listeners attached in the constructor, then drops the view references.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    txvLeftTitleView.setOnClickListener(null);
    txvLeftTitleView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}

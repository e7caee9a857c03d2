/*
 * Connects the fields of BusinessLocationActivity to its layout, including the AMap MapView, and
 * sends clicks on the back button and the confirm button to the activity's onClick. A missing id
 * or a view of another type throws IllegalStateException, and unbind clears the fields and
 * listeners once.
 */
package com.quararo.administrator.bltc.act.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.quararo.administrator.bltc.R;

public class BusinessLocationActivity_ViewBinding implements Unbinder {
  private BusinessLocationActivity target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  private View viewImbLeft;

  private View viewConfirm;

  public BusinessLocationActivity_ViewBinding(final BusinessLocationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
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
    // Only binds the map view; the activity itself forwards the lifecycle calls the map needs.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    // Debounced like the back button; because both share onClick, the activity tells confirm and
    // back apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessLocationActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.mMapView = null;
    target.btnConfirm = null;

    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

/*
 * Wires NearbyFragment's annotated fields and its click handler to the views under a given root.
 * Each view is looked up by id and cast to the field's type. The three clickable views get a
 * debouncing listener that forwards to target.onClick. Those views are kept in fields so unbind
 * can detach their listeners. Because unbind clears target, a second call throws
 * IllegalStateException.
 */
package com.quararo.administrator.bltc.act.navi.frg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  private View view2131296889;

  private View view2131296629;

  private View view2131296887;

  /**
   * The description strings name the field and method a missing view was meant for and appear in
   * the failure message.
   */
  public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txv_search, "field 'txvSearch' and method 'onClick'");
    target.txvSearch = Utils.castView(view, R.id.txv_search, "field 'txvSearch'", TextView.class);
    view2131296889 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick hands the view to the
    // fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_scan, "field 'txvScan' and method 'onClick'");
    target.txvScan = Utils.castView(view, R.id.txv_scan, "field 'txvScan'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imvRefresh = Utils.findRequiredViewAsType(source, R.id.imv_refresh, "field 'imvRefresh'", ImageView.class);
    target.txvRefresh = Utils.findRequiredViewAsType(source, R.id.txv_refresh, "field 'txvRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_refresh, "field 'relRefresh' and method 'onClick'");
    target.relRefresh = Utils.castView(view, R.id.rel_refresh, "field 'relRefresh'", RelativeLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field on the fragment and removes the three click listeners, so the views no
   * longer refer back to it.
   */
  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvSearch = null;
    target.txvScan = null;
    target.imvRefresh = null;
    target.txvRefresh = null;
    target.relRefresh = null;
    target.relHead = null;

    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}

/*
 * Connects MyFansActivity to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, and it routes back-button clicks to
 * the activity's onClick. unbind reverses this once, clearing the fields and the listener, and
 * throws if it is called again.
 */
package com.quararo.administrator.bltc.act.account;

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

public class MyFansActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as bindings already released.
   */
  private MyFansActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back button.
   */
  private View imbLeftView;

  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife helpers put this description into their error when the id is missing or the
    // view has another type.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    imbLeftView = view;
    // The debouncing listener forwards taps to onClick, so back-button taps reach the same switch
    // as any other click.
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
    target.txvFansCount = Utils.findRequiredViewAsType(source, R.id.txv_fans_count, "field 'txvFansCount'", TextView.class);
    target.txvFansUnit = Utils.findRequiredViewAsType(source, R.id.txv_fans_unit, "field 'txvFansUnit'", TextView.class);
    target.relMoney = Utils.findRequiredViewAsType(source, R.id.rel_money, "field 'relMoney'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.txvFansCount = null;
    target.txvFansUnit = null;
    target.relMoney = null;
    target.recyclerView = null;
    target.refreshView = null;

    // Removing the listener drops the anonymous object that still refers to the former target.
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
  }
}

/*
 * Binds MallClassifyActivity's views by id into its fields, and wires the back button and the
 * search bar to the activity's onClick through debouncing listeners. The two clickable views also
 * get fields of their own, so unbind can remove their listeners after nulling the activity's
 * fields. unbind may run only once.
 */
package com.quararo.administrator.bltc.act.mall.classify;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;

public class MallClassifyActivity_ViewBinding implements Unbinder {
  private MallClassifyActivity target;

  /**
   * Held only so unbind can detach the back button's click listener.
   */
  private View leftButtonView;

  /**
   * Held only so unbind can detach the search bar's click listener.
   */
  private View searchView;

  public MallClassifyActivity_ViewBinding(final MallClassifyActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the untyped view is also needed for the
    // listener and for leftButtonView.
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    leftButtonView = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one is
    // handled, then forwards the tap to the activity's onClick, which switches on the view id.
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
    view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onClick'");
    target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MallClassifyActivity target = this.target;
    // target is nulled right after this check, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.relSearch = null;
    target.recyclerView = null;
    target.viewPager = null;

    // Removing the listeners leaves the views with no callbacks that reference the activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

/*
 * Connects the spike detail screen to its layout. The constructor looks up each view by id in the
 * source view and assigns it to the matching field of the target. For the five clickable views, it
 * also installs a listener that forwards clicks to target.onClick. unbind undoes all of this by
 * clearing every field and listener, and it can succeed only once, because the first call drops
 * the target reference.
 */
package com.quararo.administrator.bltc.act.mall.movable.spike;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.quararo.administrator.bltc.customize.LNestedScrollview;
import com.youth.banner.Banner;

/**
 * Ties one activity instance to its views. The saved target and the five kept views are what
 * unbind clears.
 */
public class SpikeDetailActivity_ViewBinding implements Unbinder {
  private SpikeDetailActivity target;

  /**
   * These five views are kept separately from the target's fields, so unbind can still remove
   * their listeners after those fields are set to null.
   */
  private View viewTxvFormat;

  private View viewImbLeft;

  private View viewImvBack;

  private View viewTxvStore;

  private View viewTxvSpike;

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type, and the quoted text
   * names the field in that error. A layout without any of these ids therefore fails here rather
   * than later.
   */
  public SpikeDetailActivity_ViewBinding(final SpikeDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txvOriginalPrice1 = Utils.findRequiredViewAsType(source, R.id.txv_original_price1, "field 'txvOriginalPrice1'", TextView.class);
    target.txvTimeStatus = Utils.findRequiredViewAsType(source, R.id.txv_time_status, "field 'txvTimeStatus'", TextView.class);
    target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'txvPrice'", TextView.class);
    target.txvDay = Utils.findRequiredViewAsType(source, R.id.txv_day, "field 'txvDay'", TextView.class);
    target.txvHour = Utils.findRequiredViewAsType(source, R.id.txv_hour, "field 'txvHour'", TextView.class);
    target.txvMinute = Utils.findRequiredViewAsType(source, R.id.txv_minute, "field 'txvMinute'", TextView.class);
    target.txvSecond = Utils.findRequiredViewAsType(source, R.id.txv_second, "field 'txvSecond'", TextView.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    // Each clickable view is first found as a plain View, then cast to its field type, and finally
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.txv_format, "field 'txvFormat' and method 'onClick'");
    target.txvFormat = Utils.castView(view, R.id.txv_format, "field 'txvFormat'", TextView.class);
    viewTxvFormat = view;
    // DebouncingOnClickListener ignores clicks on all such listeners until the main thread runs
    // the re-enable it posted. A quick double tap therefore does not run onClick twice, for
    // example opening the order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lilFormat = Utils.findRequiredViewAsType(source, R.id.lil_format, "field 'lilFormat'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", LNestedScrollview.class);
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    viewImbLeft = view;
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
    view = Utils.findRequiredView(source, R.id.imv_back, "field 'imvBack' and method 'onClick'");
    target.imvBack = Utils.castView(view, R.id.imv_back, "field 'imvBack'", ImageView.class);
    viewImvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_store, "field 'txvStore' and method 'onClick'");
    target.txvStore = Utils.castView(view, R.id.txv_store, "field 'txvStore'", TextView.class);
    viewTxvStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the button that the countdown disables once the activity ends.
    view = Utils.findRequiredView(source, R.id.txv_spike, "field 'txvSpike' and method 'onClick'");
    target.txvSpike = Utils.castView(view, R.id.txv_spike, "field 'txvSpike'", TextView.class);
    viewTxvSpike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lilBottom = Utils.findRequiredViewAsType(source, R.id.lil_bottom, "field 'lilBottom'", LinearLayout.class);
  }

  /**
   * Clears every bound field and detaches the five click listeners.
   */
  @Override
  public void unbind() {
    SpikeDetailActivity target = this.target;
    // A second call finds the target already null and throws, instead of touching views that have
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.txvOriginalPrice1 = null;
    target.txvTimeStatus = null;
    target.txvPrice = null;
    target.txvDay = null;
    target.txvHour = null;
    target.txvMinute = null;
    target.txvSecond = null;
    target.txvProductTitle = null;
    target.txvFormat = null;
    target.lilFormat = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.scrollView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvBack = null;
    target.refreshView = null;
    target.txvStore = null;
    target.txvSpike = null;
    target.lilBottom = null;

    // Detaching the listeners drops their captured reference to the target, which the views would
    // otherwise keep alive.
    viewTxvFormat.setOnClickListener(null);
    viewTxvFormat = null;
    viewImbLeft.setOnClickListener(null);
    viewImbLeft = null;
    viewImvBack.setOnClickListener(null);
    viewImvBack = null;
    viewTxvStore.setOnClickListener(null);
    viewTxvStore = null;
    viewTxvSpike.setOnClickListener(null);
    viewTxvSpike = null;
  }
}

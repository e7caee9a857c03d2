/*
 * Binds the views of a bargain detail screen to the fields of a BargainDetailActivity and routes
 * clicks on six of them to its onClick method. The constructor looks up each view by id in the
 * given source view and assigns it to the matching field on the target. For clickable views it
 * also keeps its own reference, so the listener can be removed later. unbind releases everything
 * and may run only once: a second call throws.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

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
 * Implements Unbinder, so the holder of this object calls unbind when the activity's views go
 * away.
 */
public class BargainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value marks the bindings as already released and makes any
   * later unbind call throw.
   */
  private BargainDetailActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners. The target's own fields
   * are nulled before the listeners are detached, so these copies are what make that detaching
   * possible.
   */
  private View txvFormatView;
  private View imbLeftView;
  private View imvBackView;
  private View txvStoreView;
  private View txvBargainView;
  private View lilOriginalPriceBuyView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
   * with the quoted field description in its message. The layout must therefore contain every id
   * referenced here.
   */
  public BargainDetailActivity_ViewBinding(BargainDetailActivity target, View source) {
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
    // Clickable views are found as plain Views first and then cast, so the same reference can be
    // stored for the listener and for unbind. Their description names both the field and the
    // onClick method for error messages.
    view = Utils.findRequiredView(source, R.id.txv_format, "field 'txvFormat' and method 'onClick'");
    target.txvFormat = Utils.castView(view, R.id.txv_format, "field 'txvFormat'", TextView.class);
    txvFormatView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap reaches target.onClick once. All six listeners forward the clicked view, and the
    // activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilFormat = Utils.findRequiredViewAsType(source, R.id.lil_format, "field 'lilFormat'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", LNestedScrollview.class);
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
    view = Utils.findRequiredView(source, R.id.imv_back, "field 'imvBack' and method 'onClick'");
    target.imvBack = Utils.castView(view, R.id.imv_back, "field 'imvBack'", ImageView.class);
    imvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_store, "field 'txvStore' and method 'onClick'");
    target.txvStore = Utils.castView(view, R.id.txv_store, "field 'txvStore'", TextView.class);
    txvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_bargain, "field 'txvBargain' and method 'onClick'");
    target.txvBargain = Utils.castView(view, R.id.txv_bargain, "field 'txvBargain'", TextView.class);
    txvBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilBottom = Utils.findRequiredViewAsType(source, R.id.lil_bottom, "field 'lilBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lil_original_price_buy, "field 'lilOriginalPriceBuy' and method 'onClick'");
    target.lilOriginalPriceBuy = Utils.castView(view, R.id.lil_original_price_buy, "field 'lilOriginalPriceBuy'", LinearLayout.class);
    lilOriginalPriceBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call sees null
    // and throws instead of touching released views.
    BargainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so those views are no longer
    // referenced through it.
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
    target.txvOriginalPrice = null;
    target.txvBargain = null;
    target.lilBottom = null;
    target.lilOriginalPriceBuy = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, and then the
    // held views are released too. This relies on the constructor having assigned all six, which
    // it does whenever it returns normally.
    txvFormatView.setOnClickListener(null);
    txvFormatView = null;
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    imvBackView.setOnClickListener(null);
    imvBackView = null;
    txvStoreView.setOnClickListener(null);
    txvStoreView = null;
    txvBargainView.setOnClickListener(null);
    txvBargainView = null;
    lilOriginalPriceBuyView.setOnClickListener(null);
    lilOriginalPriceBuyView = null;
  }
}

/*
 * Binds ProductDetailActivity's layout views into its fields with ButterKnife and sends clicks
 * from nine of them to the activity's single onClick(View). The constructor looks up each view by
 * id in source. If an id is missing or a view has the wrong type, it throws an
 * IllegalStateException that names the field. Clickable views are also kept in this object's own
 * fields. unbind() undoes this exactly once: it nulls every bound field in the activity, detaches
 * the listeners and drops the kept views.
 */
package com.quararo.administrator.bltc.act.mall.detail;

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

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that is how a second unbind call is
   * detected and rejected.
   */
  private ProductDetailActivity target;

  /**
   * Views that get click listeners are kept here only so unbind() can detach those listeners. The
   * activity's own fields are cleared separately.
   */
  private View formatView;

  private View leftView;

  private View backView;

  private View storeView;

  private View productShareView;

  private View shoppingCartView;

  private View addCartView;

  private View shoppingCollectView;

  private View buyView;

  /**
   * Every lookup searches source. If any id is missing, the constructor throws partway through,
   * and the fields assigned before that point are already set on target.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step by findRequiredViewAsType.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
    target.txvSelfOperated = Utils.findRequiredViewAsType(source, R.id.txv_self_operated, "field 'txvSelfOperated'", TextView.class);
    target.txvProductViceTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_vice_title, "field 'txvProductViceTitle'", TextView.class);
    target.txvSellPrice = Utils.findRequiredViewAsType(source, R.id.txv_sell_price, "field 'txvSellPrice'", TextView.class);
    target.txvReach = Utils.findRequiredViewAsType(source, R.id.txv_reach, "field 'txvReach'", TextView.class);
    target.txvPostage = Utils.findRequiredViewAsType(source, R.id.txv_postage, "field 'txvPostage'", TextView.class);
    // Views with a click handler are found once as a plain View and then cast for the field. The
    // same instance gets both the field and the listener, and the error text names both uses.
    view = Utils.findRequiredView(source, R.id.txv_format, "field 'txvFormat' and method 'onClick'");
    target.txvFormat = Utils.castView(view, R.id.txv_format, "field 'txvFormat'", TextView.class);
    formatView = view;
    // ButterKnife's DebouncingOnClickListener handles the click first. After one click, it ignores
    // further clicks on any debounced view until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same onClick with the clicked view, so that method must tell
        // them apart by the view it receives.
        target.onClick(clicked);
      }
    });
    target.lilFormat = Utils.findRequiredViewAsType(source, R.id.lil_format, "field 'lilFormat'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
    target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
    target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
    // imbRight and the other fields bound this way get no listener, so taps on them never reach
    // onClick through this binding.
    target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imv_back, "field 'imvBack' and method 'onClick'");
    target.imvBack = Utils.castView(view, R.id.imv_back, "field 'imvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_store, "field 'txvStore' and method 'onClick'");
    target.txvStore = Utils.castView(view, R.id.txv_store, "field 'txvStore'", TextView.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_shopping_cart, "field 'txvShoppingCart' and method 'onClick'");
    target.txvShoppingCart = Utils.castView(view, R.id.txv_shopping_cart, "field 'txvShoppingCart'", TextView.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_add_cart, "field 'txvAddCart' and method 'onClick'");
    target.txvAddCart = Utils.castView(view, R.id.txv_add_cart, "field 'txvAddCart'", TextView.class);
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_buy, "field 'txvBuy' and method 'onClick'");
    target.txvBuy = Utils.castView(view, R.id.txv_buy, "field 'txvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lilBottom = Utils.findRequiredViewAsType(source, R.id.lil_bottom, "field 'lilBottom'", LinearLayout.class);
    // The layout must declare LNestedScrollview or a subclass of it at this id, or the cast inside
    // the lookup throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", LNestedScrollview.class);
    target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imv_product_share, "field 'imvProductShare' and method 'onClick'");
    target.imvProductShare = Utils.castView(view, R.id.imv_product_share, "field 'imvProductShare'", ImageView.class);
    productShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_shopping_collect, "field 'txvShoppingCollect' and method 'onClick'");
    target.txvShoppingCollect = Utils.castView(view, R.id.txv_shopping_collect, "field 'txvShoppingCollect'", TextView.class);
    shoppingCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared. The rest of the method can still
    // reach the activity, while a repeated call sees null and throws.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity object
    // outlives its layout.
    target.banner = null;
    target.txvProductTitle = null;
    target.txvSelfOperated = null;
    target.txvProductViceTitle = null;
    target.txvSellPrice = null;
    target.txvReach = null;
    target.txvPostage = null;
    target.txvFormat = null;
    target.lilFormat = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.imvBack = null;
    target.refreshView = null;
    target.txvStore = null;
    target.txvShoppingCart = null;
    target.txvAddCart = null;
    target.txvBuy = null;
    target.lilBottom = null;
    target.scrollView = null;
    target.txvOriginalPrice = null;
    target.imvProductShare = null;
    target.txvShoppingCollect = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // activity reachable from its view. Each kept view is non-null here, because the constructor
    // either assigned it or threw.
    formatView.setOnClickListener(null);
    formatView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    backView.setOnClickListener(null);
    backView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    productShareView.setOnClickListener(null);
    productShareView = null;
    shoppingCollectView.setOnClickListener(null);
    shoppingCollectView = null;
  }
}

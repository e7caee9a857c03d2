/*
 * Looks up every view the fragment needs in an inflated layout, stores each one into the
 * fragment's fields, and attaches a debounced click listener to eleven of them, each forwarding to
 * the fragment's single onClick. The constructor does all the binding in one pass against the
 * given root view. unbind reverses it: it nulls the fragment fields, detaches the eleven listeners
 * and drops its own view references. The target field is the only state both share, and it also
 * marks whether the binding is still live, so unbind may run only once per construction.
 */
package com.quararo.administrator.bltc.act.navi.frg;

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

public class ServiceCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ServiceCenterFragment target;

  /**
   * This and the ten ...View fields below hold the clickable views only so unbind can remove their
   * listeners; views without a click handler are not kept by this class.
   */
  private View imbSetView;
  private View imbNewsView;
  private View txvBecomeBusinessView;
  private View imbLeftView;
  private View imbRightView;
  private View txvSignInView;
  private View txvWaitPayView;
  private View txvWaitShipView;
  private View txvWaitReceiptView;
  private View txvWaitEvaluationView;
  private View txvAllOderView;

  /**
   * source is the root of the fragment's inflated layout, and every id below must exist in it.
   * Utils.findRequiredView raises IllegalStateException naming the quoted field when a view is
   * missing, and castView fails the same way when the view is not of the stated class. A layout
   * change that removes or retypes any of these ids therefore fails here at bind time, not later
   * inside the fragment.
   */
  public ServiceCenterFragment_ViewBinding(final ServiceCenterFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, cast into the
    // fragment field, saved into its ...View field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.imb_set, "field 'imbSet' and method 'onClick'");
    target.imbSet = Utils.castView(view, R.id.imb_set, "field 'imbSet'", ImageButton.class);
    imbSetView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable step it posts, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target.onClick, so the fragment has to tell
        // them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_news, "field 'imbNews' and method 'onClick'");
    target.imbNews = Utils.castView(view, R.id.imb_news, "field 'imbNews'", ImageButton.class);
    imbNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not remembered here,
    // since unbind has no listener to remove from them.
    target.imvUserImg = Utils.findRequiredViewAsType(source, R.id.imv_user_img, "field 'imvUserImg'", ImageView.class);
    target.txvUserName = Utils.findRequiredViewAsType(source, R.id.txv_user_name, "field 'txvUserName'", TextView.class);
    target.txvVip = Utils.findRequiredViewAsType(source, R.id.txv_vip, "field 'txvVip'", TextView.class);
    target.txvUserId = Utils.findRequiredViewAsType(source, R.id.txv_user_id, "field 'txvUserId'", TextView.class);
    target.txvUserLocation = Utils.findRequiredViewAsType(source, R.id.txv_user_location, "field 'txvUserLocation'", TextView.class);
    target.imvAlipay = Utils.findRequiredViewAsType(source, R.id.imv_alipay, "field 'imvAlipay'", ImageView.class);
    target.imvWechat = Utils.findRequiredViewAsType(source, R.id.imv_wechat, "field 'imvWechat'", ImageView.class);
    target.imvVip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imvVip'", ImageView.class);
    target.lilIcon = Utils.findRequiredViewAsType(source, R.id.lil_icon, "field 'lilIcon'", LinearLayout.class);
    // Same four steps as for imbSet: find, cast into the field, remember the view, attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.txv_become_business, "field 'txvBecomeBusiness' and method 'onClick'");
    target.txvBecomeBusiness = Utils.castView(view, R.id.txv_become_business, "field 'txvBecomeBusiness'", TextView.class);
    txvBecomeBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvAddCount = Utils.findRequiredViewAsType(source, R.id.txv_add_count, "field 'txvAddCount'", TextView.class);
    target.txvConversionCount = Utils.findRequiredViewAsType(source, R.id.txv_conversion_count, "field 'txvConversionCount'", TextView.class);
    target.recyclerViewAccount = Utils.findRequiredViewAsType(source, R.id.recycler_view_account, "field 'recyclerViewAccount'", RecyclerView.class);
    target.recyclerViewFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_features, "field 'recyclerViewFeatures'", RecyclerView.class);
    target.lilUserInfo = Utils.findRequiredViewAsType(source, R.id.lil_user_info, "field 'lilUserInfo'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.imb_right, "field 'imbRight' and method 'onClick'");
    target.imbRight = Utils.castView(view, R.id.imb_right, "field 'imbRight'", ImageButton.class);
    imbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
    target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
    target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txv_sign_in, "field 'txvSignIn' and method 'onClick'");
    target.txvSignIn = Utils.castView(view, R.id.txv_sign_in, "field 'txvSignIn'", TextView.class);
    txvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_wait_pay, "field 'txvWaitPay' and method 'onClick'");
    target.txvWaitPay = Utils.castView(view, R.id.txv_wait_pay, "field 'txvWaitPay'", TextView.class);
    txvWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_wait_ship, "field 'txvWaitShip' and method 'onClick'");
    target.txvWaitShip = Utils.castView(view, R.id.txv_wait_ship, "field 'txvWaitShip'", TextView.class);
    txvWaitShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_wait_receipt, "field 'txvWaitReceipt' and method 'onClick'");
    target.txvWaitReceipt = Utils.castView(view, R.id.txv_wait_receipt, "field 'txvWaitReceipt'", TextView.class);
    txvWaitReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_wait_evaluation, "field 'txvWaitEvaluation' and method 'onClick'");
    target.txvWaitEvaluation = Utils.castView(view, R.id.txv_wait_evaluation, "field 'txvWaitEvaluation'", TextView.class);
    txvWaitEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_all_oder, "field 'txvAllOder' and method 'onClick'");
    target.txvAllOder = Utils.castView(view, R.id.txv_all_oder, "field 'txvAllOder'", TextView.class);
    txvAllOderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lilStoreName = Utils.findRequiredViewAsType(source, R.id.lil_store_name, "field 'lilStoreName'", LinearLayout.class);
    // imbRight2 is bound as a plain field with no listener, unlike imbRight above, so there is no
    // imbRight2View and unbind only nulls the fragment field.
    target.imbRight2 = Utils.findRequiredViewAsType(source, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Read target into a local first, because the field is cleared just below but the fragment is
    // still needed to null its fields.
    ServiceCenterFragment target = this.target;
    // Calling unbind a second time on the same binding throws here, since the first call left
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Null every bound field so the fragment no longer references views from this layout once
    // unbound. The list mirrors the constructor's 34 assignments, so a field added there also
    // needs a line here.
    target.imbSet = null;
    target.imbNews = null;
    target.imvUserImg = null;
    target.txvUserName = null;
    target.txvVip = null;
    target.txvUserId = null;
    target.txvUserLocation = null;
    target.imvAlipay = null;
    target.imvWechat = null;
    target.imvVip = null;
    target.lilIcon = null;
    target.txvBecomeBusiness = null;
    target.txvAddCount = null;
    target.txvConversionCount = null;
    target.recyclerViewAccount = null;
    target.recyclerViewFeatures = null;
    target.lilUserInfo = null;
    target.scrollView = null;
    target.refreshView = null;
    target.imbLeft = null;
    target.txvLeftTitle = null;
    target.txvTitle = null;
    target.imbRight = null;
    target.txvRight = null;
    target.incRelHead = null;
    target.lilHead = null;
    target.txvSignIn = null;
    target.txvWaitPay = null;
    target.txvWaitShip = null;
    target.txvWaitReceipt = null;
    target.txvWaitEvaluation = null;
    target.txvAllOder = null;
    target.lilStoreName = null;
    target.imbRight2 = null;

    // Each anonymous listener captures the fragment through the final target parameter, so
    // clearing the listener removes the view's path back to the fragment; the view reference
    // itself is then dropped.
    imbSetView.setOnClickListener(null);
    imbSetView = null;
    imbNewsView.setOnClickListener(null);
    imbNewsView = null;
    txvBecomeBusinessView.setOnClickListener(null);
    txvBecomeBusinessView = null;
    imbLeftView.setOnClickListener(null);
    imbLeftView = null;
    imbRightView.setOnClickListener(null);
    imbRightView = null;
    txvSignInView.setOnClickListener(null);
    txvSignInView = null;
    txvWaitPayView.setOnClickListener(null);
    txvWaitPayView = null;
    txvWaitShipView.setOnClickListener(null);
    txvWaitShipView = null;
    txvWaitReceiptView.setOnClickListener(null);
    txvWaitReceiptView = null;
    txvWaitEvaluationView.setOnClickListener(null);
    txvWaitEvaluationView = null;
    txvAllOderView.setOnClickListener(null);
    txvAllOderView = null;
  }
}

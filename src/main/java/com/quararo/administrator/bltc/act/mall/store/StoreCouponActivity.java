/*
 * Shows the coupons of one store in a pull-to-refresh list and lets the user claim one. onCreate
 * binds the views, sets up the list and reads the store id from the launch bundle. loadData and
 * each pull-down call requestCoupons, and its response fills the adapter with the claimable and
 * unclaimable lists. A tap on a coupon reaches onUseCoupon, which either shows a prompt or sends a
 * claim request. The row index is saved in position so that the claim's success callback can mark
 * that row and show a confirmation. Both requests report back through onSuccess and onFailure,
 * which tell them apart by request code.
 */
package com.quararo.administrator.bltc.act.mall.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.store.adapter.StoreCouponAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreCouponBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreCouponList;

import org.json.JSONObject;

/**
 * 卡券中心
 */
public class StoreCouponActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        StoreCouponAdapter.UseCouponListener {
  //  data
  private Long storeId;
  private StoreCouponAdapter adapter;
  /**
   * Row index of the coupon most recently sent for claiming; it is read only when a claim
   * succeeds.
   */
  private int position;

  //  view
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_view)
  SmartRefreshLayout refreshView;
  @BindView(R.id.inc_rel_head)
  RelativeLayout incRelHead;
  @BindView(R.id.imb_left)
  ImageButton imbLeft;
  @BindView(R.id.txv_left_title)
  TextView txvLeftTitle;
  @BindView(R.id.txv_title)
  TextView txvTitle;
  @BindView(R.id.imb_right)
  ImageButton imbRight;
  @BindView(R.id.txv_right)
  TextView txvRight;


  /**
   * Posts the store id under request code 92; the same code routes the reply in onSuccess and
   * onFailure.
   */
  private void requestCoupons() {
    String url = ApiUrl.getUrl(92);
    JSONObject jsonObject = RequestParams.toStoreIdOnlyJson(storeId);
    RequestManager.getInstance(this).request(this, 92, url, jsonObject, this);
  }

  @Override
  public void onUseCoupon(int position, StoreCouponBean bean) {
    // A null bean is ignored. Status 0 and status 2 each build a prompt message that is shown
    // below the switch. Status 1 starts a claim and returns before the prompt. Any other status
    // returns with nothing shown.
    if (bean != null) {
      Bundle bundle = null;
      switch (bean.getStatus()) {
        case 0:
          bundle = new Bundle();
          bundle.putString("msg", "优惠券已领完");
          break;
        case 1:
          // The loading overlay stays up until onSuccess or onFailure for code 93 hides it.
          showLoading(null, false);
          this.position = position;
          String url = ApiUrl.getUrl(93);
          JSONObject jsonObject = RequestParams.toCouponIdJson(bean.getCouponId());
          RequestManager.getInstance(this).request(this, 93, url, jsonObject, this);
          return;
        case 2:
          bundle = new Bundle();
          bundle.putString("msg", "优惠券已领取");
          break;
        default:
          return;
      }
      TextPromptFragment.show(this, getSupportFragmentManager(), null, bundle, isActivityResumed());
    }
  }

  @Override
  public void onSuccess(int requestCode, String result) {
    super.onSuccess(requestCode, result);
    switch (requestCode) {
//      优惠券列表
      case 92:
        // When parsing yields null, neither the refresh indicator nor the list is touched.
        RespStoreCouponList storeCouponList = JsonHelper.getInstance().fromJson(result, RespStoreCouponList.class);
        if (storeCouponList != null) {
          refreshView.finishRefresh();
          // Both lists from the same response are handed to the adapter together, the claimable
          // ones first.
          adapter.setCoupons(storeCouponList.getCouponCanList(), storeCouponList.getCouponNotCanList());
        }
        break;
//      领取优惠券
      case 93:
        hideLoading();
        // Marks the row saved in onUseCoupon without reloading the list.
        adapter.markClaimed(this.position);
        Bundle bundle = new Bundle();
        bundle.putString("msg", "优惠券领取成功");
        TextPromptFragment.show(this, getSupportFragmentManager(), null, bundle, isActivityResumed());
        break;
    }
  }

  @Override
  public void onFailure(int requestCode, String result) {
    super.onFailure(requestCode, result);
    // A failed list load stops the refresh indicator and clears the adapter. A failed claim only
    // hides the loading overlay and leaves the row unchanged.
    switch (requestCode) {
//      优惠券列表
      case 92:
        refreshView.finishRefresh();
        adapter.clear();
        break;
//      领取优惠券
      case 93:
        hideLoading();
        break;
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    requestCoupons();
  }

  @Override
  public void loadData() {
    super.loadData();
    requestCoupons();
  }

  @OnClick(R.id.imb_left)
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.imb_left:
        onBackPressed();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
//    布局
    setContentView(R.layout.activity_store_coupon);
//    初始化控件
    ButterKnife.bind(this);
    StatusBarUtil.setTranslucent(this);
    StatusBarUtil.setPadding(this, incRelHead);
    imbLeft.setVisibility(View.VISIBLE);
    txvTitle.setText("卡券中心");
    refreshView.setOnRefreshListener(this);
    // Only pull-to-refresh is offered, since the coupon request carries no page number.
    refreshView.setEnableLoadMore(false);
//    初始化列表
    adapter = new StoreCouponAdapter(this, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    SpaceItemDecoration decoration = new SpaceItemDecoration(20, 0);
    decoration.setIncludeFirst(true);
    decoration.setIncludeLast(true);
    recyclerView.addItemDecoration(decoration);
    recyclerView.setAdapter(adapter);
//    获取传递参数
    Bundle bundle = getBundle();
    if (bundle != null) {
      // Without a bundle, storeId stays null and requestCoupons still sends it.
      storeId = BundleUtils.getLongOrNull(bundle, "storeId", -1L);
    }
  }

  @Override
  protected void onDestroy() {
    // Requests were issued with this activity as their owner, and they are cancelled with that
    // same object before the activity is torn down.
    RequestManager.getInstance(this).cancel(this);
    super.onDestroy();
  }
}

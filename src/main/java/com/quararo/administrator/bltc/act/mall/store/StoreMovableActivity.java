/*
 * Shows one store's header and a paged list of its activity products inside a scroll view, with a
 * top bar that fades in as the user scrolls. loadData and pull-to-refresh both send two requests.
 * The store info request fills the header and remembers the store name, and the other fetches the
 * first product page. The product request uses code 33 for the first page and 34 for later pages,
 * so onSuccess knows whether to replace or append and which indicator to stop. The returned page
 * number is kept in pageNo for the next load-more, and tapping a product opens one of three detail
 * screens chosen by its activity type.
 */
package com.quararo.administrator.bltc.act.mall.store;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.movable.bargain.BargainDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.FightGroupDetailActivity;
import com.quararo.administrator.bltc.act.mall.movable.spike.SpikeDetailActivity;
import com.quararo.administrator.bltc.act.mall.store.adapter.StoreMovableListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.ProductBean;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespProductList;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.quararo.administrator.bltc.customize.SelectableTextView;
import com.quararo.administrator.bltc.transform.CircleTransform;

import org.json.JSONObject;

/**
 * 店铺-活动商品
 */
public class StoreMovableActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener,
        StoreMovableListAdapter.ProductClickListener, FNestedScrollview.ScrollListener {

  //  adapter
  private StoreMovableListAdapter productAdapter;

  //  data
  private Long storeId;
  /**
   * Last page number returned by the server. It stays null until a product page succeeds, and
   * while it is null onLoadMore ends paging instead of requesting a page.
   */
  private Integer pageNo;

  //  view
  @BindView(R.id.refresh_view)
  SmartRefreshLayout refreshView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.scroll_view)
  FNestedScrollview scrollView;

  //  head
  @BindView(R.id.imv_img_head)
  ImageView imvImgHead;
  @BindView(R.id.txv_intro)
  SelectableTextView txvIntro;
  @BindView(R.id.txv_store_name)
  TextView txvStoreName;
  @BindView(R.id.txv_store_address)
  TextView txvStoreAddress;

  //  top head
  @BindView(R.id.imb_left)
  ImageButton imbLeft;
  @BindView(R.id.txv_title)
  TextView txvTitle;
  @BindView(R.id.txv_left_title)
  TextView txvLeftTitle;
  @BindView(R.id.txv_right)
  TextView txvRight;
  @BindView(R.id.imb_right)
  ImageButton imbRight;
  @BindView(R.id.rel_new_head)
  RelativeLayout relNewHead;
  @BindView(R.id.lil_head)
  LinearLayout lilHead;
  @BindView(R.id.inc_rel_head)
  RelativeLayout incRelHead;

  /**
   * Filled from the store info response; it is shown as the title only once the header has
   * scrolled fully out of view.
   */
  private String storeName;

  private void requestStoreInfo() {
    String url = ApiUrl.getUrl(16);
    JSONObject jsonObject = RequestParams.toStoreIdJson(storeId);
    RequestManager.getInstance(this).request(this, 16, url, jsonObject, this);
  }

  /**
   * First and later pages go to the same endpoint; only pageNo and the caller's request code
   * differ, and callers pass null for the first page.
   */
  private void requestProducts(Integer pageNo, int requestCode) {
    String url = ApiUrl.getUrl(55);
    JSONObject jsonObject = RequestParams.toStoreSearchJson(pageNo, null, storeId, null, null, 3);
    RequestManager.getInstance(this).request(this, requestCode, url, jsonObject, this);
  }

  @Override
  public void onSuccess(int requestCode, String result) {
    super.onSuccess(requestCode, result);
    switch (requestCode) {
//      店铺详情
      case 16:
        RespStoreInfo respStoreInfo = JsonHelper.getInstance().fromJson(result, RespStoreInfo.class);
        if (respStoreInfo != null) {
          StoreInfoBean storeInfoBean = respStoreInfo.getData();
          if (storeInfoBean != null) {
            // The logo is drawn as a circle; if it fails to load, the bundled drawable is shown
            // instead.
            GlideApp.with(this).load(storeInfoBean.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new CircleTransform())
                    .error(R.drawable.huodongzhongxin_touxian_).into(imvImgHead);
            txvIntro.setText(storeInfoBean.getIntroduce());
            txvStoreName.setText(storeInfoBean.getName());
            txvStoreAddress.setText(storeInfoBean.getAddress());
            storeName = storeInfoBean.getName();
          }
        }
        break;
//      33 首页, 34 下一页
      case 33:
      case 34:
        RespProductList searchResultRespBean = JsonHelper.getInstance().fromJson(result, RespProductList.class);
        if (searchResultRespBean != null) {
          // The server's page number replaces the local one, so the next load-more asks for the
          // page after it.
          this.pageNo = searchResultRespBean.getPageNo();
          // Load-more stays on only while the response says more pages exist, so the last page
          // switches it off.
          refreshView.setEnableLoadMore(searchResultRespBean.isMore());
          if (33 == requestCode) {
            refreshView.finishRefresh();
            productAdapter.setProducts(searchResultRespBean.getList());
          } else {
            refreshView.finishLoadMore();
            productAdapter.addProducts(searchResultRespBean.getList());
          }
        }
        break;
    }
  }

  @Override
  public void onFailure(int requestCode, String result) {
    super.onFailure(requestCode, result);
    switch (requestCode) {
      // A failed store info request or a failed first page stops the refresh indicator. Only a
      // failed next page shows the error text as a toast.
      case 16:
        refreshView.finishRefresh();
        break;
      case 33:
        refreshView.finishRefresh();
        break;
      case 34:
        refreshView.finishLoadMore();
        ToastUtils.showShort(this, result);
        break;
    }
  }

  //  加载下一页
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Example: after a first-page reply sets pageNo to 1, this requests page 2 under code 34, and
    // that reply's items are appended.
    if (pageNo != null) {
      requestProducts(pageNo + 1, 34);
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A refresh reloads the header as well, and it restarts the product list at the first page
    // under code 33, whose reply replaces the adapter's contents.
    requestStoreInfo();
    requestProducts(null, 33);
  }

  @Override
  public void onProductClick(ProductBean productBean) {
    Bundle bundle = new Bundle();
    bundle.putLong("productId", productBean.getProductId());
    bundle.putLong("specId", productBean.getSpecId());
    Class<?> clazz;
    // Types 0, 1 and 2 pick the spike, group and bargain detail screens; any other type returns
    // without opening anything.
    switch (productBean.getActivityType()) {
      case 0:
        clazz = SpikeDetailActivity.class;
        break;
      case 1:
        clazz = FightGroupDetailActivity.class;
        break;
      case 2:
        clazz = BargainDetailActivity.class;
        break;
      default:
        return;
    }
    launchActivity(clazz, bundle);
  }

  @Override
  public void loadData() {
    super.loadData();
    requestStoreInfo();
    requestProducts(null, 33);
  }

  @OnClick({R.id.imb_left})
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
//      返回
      case R.id.imb_left:
        onBackPressed();
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_store_movable);
    ButterKnife.bind(this);
    StatusBarUtil.setTranslucent(this);
    StatusBarUtil.setPadding(this, incRelHead);
    StatusBarUtil.setPadding(this, relNewHead);
    imbLeft.setVisibility(View.VISIBLE);
    // The overlay bar starts transparent to match a scroll offset of zero; onScrollChanged
    // recolours it from then on.
    incRelHead.setBackgroundColor(Color.TRANSPARENT);
    scrollView.setScrollViewListener(this);

    // Load-more starts off and is turned on only by a product response that reports more data.
    refreshView.setEnableLoadMore(false);
    refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);
    refreshView.setOnRefreshListener(this);
//    获取参数
    Bundle bundle = getBundle();
    if (bundle != null) {
      storeId = BundleUtils.getLongOrNull(bundle, "storeId", -1L);
    }
//    商品列表
    productAdapter = new StoreMovableListAdapter(this, this);
    // With nested scrolling off, the outer scroll view moves the header and the list as one, and
    // that offset is what onScrollChanged receives.
    recyclerView.setNestedScrollingEnabled(false);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen
            .dimen_10dp), 0));
    recyclerView.setAdapter(productAdapter);
  }

  @Override
  public void onScrollChanged(FNestedScrollview scrollView, int x, int y, int oldX, int oldY) {
    // The header's height is the fade range. At y of 0 or less the bar is clear and has no title.
    // For 0 < y < height the alpha is y/height*255, so a height of 200 and y of 50 give 0.25 and
    // an alpha of 63. At y >= height the bar takes the solid colour and shows storeName.
    int height = relNewHead.getHeight();
    if (y <= 0) {
//              完全透明
      incRelHead.setBackgroundColor(Color.TRANSPARENT);
      txvTitle.setText("");
    } else if (y < height) {
//              按滚动比例渐变
      float per = y / (float) height;
      int sha = (int) (per * 255);
      incRelHead.setBackgroundColor(Color.argb(sha, 235, 92, 2));
      txvTitle.setText("");
    } else {
//              完成显示
      incRelHead.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eb5c02));
      txvTitle.setText(storeName);
    }
  }
}

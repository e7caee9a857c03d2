/*
 * Shows one store's page: a header with logo, name, address and intro, and below it a paged
 * product list for the storeId given in the launch bundle. loadData and pull-to-refresh both send
 * the store-info request (code 16) and the first product page (code 33). onSuccess and onFailure
 * dispatch on these codes, and also on 34 for later pages, 44 for the share configuration, and 104
 * and 106 for adding and removing the store as a collection. The name, intro and logo URL saved
 * from the info response are reused when sharing to WeChat.
 */
package com.quararo.administrator.bltc.act.mall.store;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.UrlUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.detail.dialog.MallShareDialog;
import com.quararo.administrator.bltc.act.mall.store.adapter.StoreProductListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.ProductBean;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespConfigParams;
import com.quararo.administrator.bltc.bean.resp.RespCurCollect;
import com.quararo.administrator.bltc.bean.resp.RespProductList;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.quararo.administrator.bltc.customize.SelectableTextView;
import com.quararo.administrator.bltc.transform.CircleTransform;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreActivity
    extends BaseActivity
    implements
    View.OnClickListener,
    OnLoadMoreListener,
    OnRefreshListener,
    MallShareDialog.ShareChannelListener,
    StoreProductListAdapter.OnProductClickListener,
    FNestedScrollview.ScrollListener {

    @BindView(R.id.scroll_view)
    FNestedScrollview       scrollView;
    @BindView(R.id.rel_new_head)
    RelativeLayout          relNewHead;
    @BindView(R.id.txv_title)
    TextView                txvTitle;
    @BindView(R.id.inc_rel_head)
    RelativeLayout          incRelHead;
    @BindView(R.id.txv_left_title)
    TextView                txvLeftTitle;
    @BindView(R.id.imb_left)
    ImageButton             imbLeft;
    @BindView(R.id.txv_right)
    TextView                txvRight;
    @BindView(R.id.imb_right)
    ImageButton             imbRight;
    @BindView(R.id.imb_right_2)
    ImageButton             imbRight2;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout      refreshView;
    @BindView(R.id.imv_img_head)       // "头像" 图片View
    ImageView               imvImgHead;
    @BindView(R.id.txv_store_name)     // "商户名" textView
    TextView                txvStoreName;
    @BindView(R.id.txv_store_address)  // "地址" textView
    TextView                txvStoreAddress;
    @BindView(R.id.txv_intro)          // "简介" 文本框
    SelectableTextView      txvIntro;
    @BindView(R.id.txv_store_coupon)   // "优惠券" textView
    TextView                txvStoreCoupon;
    @BindView(R.id.txv_store_activity) // "活动" textView
    TextView                txvStoreActivity;
    @BindView(R.id.lil_head)
    LinearLayout            lilHead;
    @BindView(R.id.recycler_view)
    RecyclerView            recyclerView;
    /**
     * Read from the launch bundle in onCreate and sent with the info, product, collect and share
     * requests.
     */
    private Long storeId;
    /**
     * Page number returned by the last product response; while it is null, onLoadMore ends with no
     * more data instead of requesting a page.
     */
    private Integer         pageNo;
    private String  storeName;       // "商户标题" (分享出去的"标题" 使用)
    private String  introduce;       // 商户简介 (分享出去的"介绍" 使用)
    private String  logoUrl;         // 分享时使用
    /**
     * Set from the info response and the collect and remove responses; the remove request sends it
     * inside a JSON list.
     */
    private Long collectId;    // 收藏 id

    private StoreProductListAdapter productAdapter; // "商户商品" 列表Adapter
    /**
     * Reset on each channel selection and set by whichever image callback runs first, so each
     * selection sends at most one share.
     */
    private boolean shareSent  = false; // 用于控制只发起一次分享请求
    /**
     * Channel chosen in the share dialog; scene 1 is passed to WxShareHelper as 0, and any other
     * value as 1.
     */
    private int     shareScene = 0;


    private void requestStoreInfo() {

        // The number 16 is both the ApiUrl endpoint index and the request code that onSuccess
        // switches on.
        String url = ApiUrl.getUrl(16);
        JSONObject params = RequestParams.toStoreIdJson(storeId);
        RequestManager.getInstance(this).request(this, 16, url, params, this);
    }


    private void requestProducts(Integer pageNo, int requestCode) {

        // This endpoint serves the first page and later pages alike; only the request code passed
        // in (33 or 34) tells onSuccess whether to replace the list or append to it. Callers pass
        // null for the initial load and pageNo + 1 for the next page.
        String url = ApiUrl.getUrl(55);
        JSONObject params = RequestParams.toStoreSearchJson(pageNo,
            null,
            storeId,
            null,
            null,
            null);
        RequestManager.getInstance(this)
            .request(this, requestCode, url, params, this);
    }


    @Override
    public void onChannelSelected(int scene) {

        // 获取分享cid, 和分享数据
        this.shareScene = scene;
        // Clearing shareSent re-arms the one-shot guard that the Glide callbacks check for this
        // new selection.
        this.shareSent = false;
        showLoading(null, false);
        String url = ApiUrl.getUrl(44);
        // The response content becomes the base URL that storeId is appended to.
        JSONObject params = RequestParams.toConstantJson(1288);
        RequestManager
            .getInstance(this)
            .request(this, 44, url, params, this);
    }


    @Override
    public void onSuccess(int requestCode, String response) {

        // The base class sees every response first; each case below then handles its own request
        // code.
        super.onSuccess(requestCode, response);
        switch (requestCode) {
            case 16: // 请求商户信息成功
                RespStoreInfo respInfo = JsonHelper.getInstance().fromJson(response, RespStoreInfo.class);
                // A null parse result or null data leaves the header as it was.
                if (respInfo != null) {

                    StoreInfoBean storeInfo = respInfo.getData();
                    if (storeInfo != null) {
                        GlideApp.with(this).load(storeInfo.getLogo())
                            .transform(new CircleTransform())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.huodongzhongxin_touxian_)
                            .into(imvImgHead);
                        // Logo, intro and name are kept in fields because the share flow in case
                        // 44 reuses them.
                        logoUrl = storeInfo.getLogo();
                        introduce = storeInfo.getIntroduce();
                        txvIntro.setText(storeInfo.getIntroduce());
                        txvStoreName.setText(storeInfo.getName());
                        txvStoreAddress.setText(storeInfo.getAddress());
                        this.storeName = storeInfo.getName();
                        this.collectId = storeInfo.getCollectId();
                        // The selected state drives the collect icon selector and decides which
                        // request the button sends next.
                        imbRight2.setSelected(collectId != null);

                    }

                }
                break;
            case 33: // 首次成功
            case 34: // 加载更多成功
                RespProductList respProducts = JsonHelper.getInstance().fromJson(response, RespProductList.class);
                if (respProducts != null) {
                    // Saving the returned page number lets onLoadMore ask for the following page.
                    pageNo = respProducts.getPageNo();
                    // 根据是否还有更多数据设置加载更多
                    refreshView.setEnableLoadMore(respProducts.isMore());
                    // Code 33 replaces the list and ends the refresh spinner; code 34 appends to
                    // it and ends the load-more spinner.
                    switch (requestCode) {
                        case 33: // 首次成功
                            refreshView.finishRefresh();
                            productAdapter.setProducts(respProducts.getList());
                            break;
                        case 34: // 加载更多成功
                            refreshView.finishLoadMore();
                            productAdapter.addProducts(respProducts.getList());
                            break;
                    }
                }
                break;
            case 44:

                RespConfigParams respConfigParams = JsonHelper.getInstance().fromJson(response, RespConfigParams.class);
                hideLoading();
                if (respConfigParams != null) {
                    // 尝试分享: 成功获取了分享参数表
                    final String shareUrl = UrlUtil.addParam(
                        respConfigParams.getContent(),
                        "storeId",
                        String.valueOf(storeId));
                    final WxShareHelper helper = WxShareHelper.getInstance(this);
                    // Without WeChat installed, nothing is shared and only the loading indicator
                    // is hidden.
                    if (helper.isWxAppInstalled(this)) {
                        // 可以分享，请求加载分享图片
                        GlideApp.with(this)
                            .asBitmap()
                            .load(logoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(new SimpleTarget<Bitmap>() {


                                @Override
                                public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                                    hideLoading();
                                    // Only the first callback to run shares the page, here with
                                    // the loaded logo bitmap.
                                    if (shareSent == false) {
                                        shareSent = true; // 己完成
                                        helper.shareWebPage(
                                            shareUrl,
                                            storeName,
                                            introduce,
                                            bitmap,
                                            shareScene == 1 ? 0 : 1,
                                            false,
                                            true);
                                    }

                                }


                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {

                                    super.onLoadFailed(errorDrawable);
                                    hideLoading();
                                    // If the logo cannot be loaded, the page is still shared, with
                                    // a null image through the shorter shareWebPage overload.
                                    if (shareSent == false) {
                                        shareSent = true; // 己完成

                                        helper.shareWebPage(
                                            shareUrl,
                                            storeName,
                                            introduce,
                                            null,
                                            shareScene == 1 ? 0 : 1);
                                    }
                                }
                            });

                    }
                    else {
                        hideLoading();

                    }
                }

                break;
            case 104:
                RespCurCollect respCurCollect = JsonHelper.getInstance().fromJson(response, RespCurCollect.class);
                hideLoading();
                // An unparsable response returns early, after the loading indicator has already
                // been hidden.
                if (respCurCollect == null) {
                    return;
                }
                // Keeping the new collectId lets a later tap remove this exact collection entry.
                collectId = respCurCollect.getCollectId();
                imbRight2.setSelected(true);
                break;
            case 106:
                hideLoading();
                // Once removed, the store counts as not collected, and the next tap adds it again.
                collectId = null;
                imbRight2.setSelected(false);
                break;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Without a page number from an earlier response there is no known next page, so loading
        // more ends in the no-more-data state.
        if (pageNo != null) {

            requestProducts(pageNo + 1, 34);

        }
        else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onProductClick(ProductBean product) {

        if (product != null) {
            Bundle bundle = new Bundle();
            // ProductDetailActivity receives the id under the productId key.
            bundle.putLong("productId", product.getProductId());
            launchActivity(ProductDetailActivity.class, bundle);
        }
    }


    @Override
    public void onScrollChanged(FNestedScrollview scrollView,
                                 int x,
                                 int y,
                                 int oldX,
                                 int oldY) {

        // The header height is read at scroll time, so it reflects the view as laid out.
        int headerHeight = relNewHead.getHeight();
        if (y <= 0) {
            // 商户名不显示
            incRelHead.setBackgroundColor(0x00000000);
            txvTitle.setText("");
        }
        else if (y >= headerHeight) {
            // If header view reach the top.
            incRelHead.setBackgroundColor(ContextCompat.getColor(this,
                R.color.color_eb5c02));
            // The store name shows in the title bar only after the header has scrolled fully out
            // of view.
            txvTitle.setText(this.storeName);
        }
        else {
            // If header view get partly disappear.
            incRelHead.setBackgroundColor(Color.argb((int) ((float) y / headerHeight * 255), 0xeb, 0x5c, 0x02));
            txvTitle.setText("");
        }
    }


    @Override
    public void onFailure(int requestCode, String errMsg) {

        super.onFailure(requestCode, errMsg);
        switch (requestCode) {
            // A failed info request also ends the refresh spinner, since a refresh starts it
            // together with the product request.
            case 16:
                refreshView.finishRefresh(); // 停止刷新动画
                break;
            case 33:
                refreshView.finishRefresh();
                break;
            case 34:
                refreshView.finishLoadMore(); // 停止加载动画
                // Only load-more, share and collect failures show the error text to the user.
                ToastUtils.showShort(this, errMsg);
                break;
            case 44:
            case 104:
            case 106:
                hideLoading();
                ToastUtils.showShort(this, errMsg);
                break;

        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // A refresh reloads the header and restarts the list at the first page with code 33, which
        // replaces the products.
        requestStoreInfo();
        requestProducts(null, 33);

    }


    @Override
    public void loadData() {

        // The first load sends the same two requests as a pull-to-refresh.
        super.loadData();
        requestStoreInfo();
        requestProducts(null, 33);
    }


    @Override
    @OnClick({
        R.id.imb_left,
        R.id.imb_right,
        R.id.imb_right_2,
        R.id.txv_store_coupon,
        R.id.txv_store_activity})
    public void onClick(View v) {

        Bundle bundle;
        Class<?> actCls;
        // Back, share and collect return early; only the coupon and activity cases reach
        // launchActivity, each with a storeId bundle.
        switch (v.getId()) {
            case R.id.imb_left: // back
                onBackPressed();
                return;
            case R.id.imb_right: // share
                MallShareDialog.showDialog(this, getSupportFragmentManager(), this, isActivityResumed());
                return;
            case R.id.imb_right_2: // collect or dis-collect
                showLoading(null, false);
                // Selected means collected, so a tap sends the removal request (106) with
                // collectId in a JSON array; otherwise it sends the add request (104) with
                // storeId.
                if (v.isSelected() == true) {
                    String url = ApiUrl.getUrl(106);
                    List<Long> collectIds = new ArrayList<Long>();
                    collectIds.add(collectId);
                    JSONObject params = RequestParams.toCollectJson(
                        1,
                        JsonHelper.getInstance().toJson(collectIds));
                    RequestManager.getInstance(this).request(
                        this,
                        106,
                        url,
                        params,
                        this);
                }
                else {
                    String url = ApiUrl.getUrl(104);
                    JSONObject params = RequestParams.toSpecJson(
                        1,
                        storeId,
                        null,
                        null);
                    RequestManager.getInstance(this).request(
                        this,
                        104,
                        url,
                        params,
                        this);
                }
                return;
            case R.id.txv_store_coupon:
                bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                actCls = StoreCouponActivity.class;
                break;
            case R.id.txv_store_activity:
                bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                actCls = StoreMovableActivity.class;
                break;
            default:
                return;
        }

        launchActivity(actCls, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);

        // fix top space
        StatusBarUtil.setTranslucent(this);
        // Both header bars get status-bar padding because the translucent status bar lets content
        // draw beneath it.
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setPadding(this, relNewHead);

        imbLeft.setVisibility(View.VISIBLE);
        // The title bar starts fully transparent, and onScrollChanged tints it as the page
        // scrolls.
        incRelHead.setBackgroundColor(0x00000000);
        imbRight.setVisibility(View.VISIBLE);
        imbRight.setImageResource(R.drawable.fenxian_baisede_);
        imbRight2.setVisibility(View.VISIBLE);
        imbRight2.setImageResource(R.drawable.selector_store_collected);
        scrollView.setScrollViewListener(this);

        // config refresh view
        refreshView.setEnableLoadMore(false);
        // The casts pick the listener-specific setter for each interface this activity implements.
        refreshView.setOnRefreshListener((OnRefreshListener) this);
        refreshView.setOnLoadMoreListener((OnLoadMoreListener) this);

        Bundle bundle = getBundle();
        if (bundle != null) {
            // storeId is read with -1L as the fallback argument; if there is no bundle at all, it
            // stays null.
            this.storeId = BundleUtils.getLongOrNull(bundle, "storeId", -1L);
        }
        productAdapter = new StoreProductListAdapter(this, this);
        // The list scrolls with the outer FNestedScrollview, so scroll offsets reach
        // onScrollChanged.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(productAdapter);

    }


    @Override
    protected void onDestroy() {

        // Cancels the requests made with this activity through RequestManager before the base
        // class tears the activity down.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

}

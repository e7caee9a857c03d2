/*
 * Shows one shop product and handles the actions on its page: browsing, choosing a spec and
 * quantity, adding to the cart, buying now, favouriting, opening the store and sharing. Requests
 * go through RequestManager with this activity as the callback, and onSuccess and onFailure branch
 * on the integer request code; 61 loads the detail, 63 adds to the cart, 44 fetches the share
 * link, and 104 and 106 add and remove the favourite. The detail response fills the shared fields
 * (specId, resultData, storeId, collectId, titles, cover image) that the click handlers and
 * dialogs read later. The spec dialog writes back specId and num through onCountChanged, and
 * buying or adding to the cart needs both. Scrolling fades the header in over the banner and tells
 * the custom scroll view when to hand scrolling to the tab pages.
 */
package com.quararo.administrator.bltc.act.mall.detail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import q.rorbin.badgeview.QBadgeView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.UrlUtil;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductDetailPagerAdapter;
import com.quararo.administrator.bltc.act.mall.detail.dialog.MallShareDialog;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;
import com.quararo.administrator.bltc.act.mall.order.ConfirmOrderActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.MallStoreBean;
import com.quararo.administrator.bltc.bean.ProductDetailBean;
import com.quararo.administrator.bltc.bean.ProductFormatBean;
import com.quararo.administrator.bltc.bean.RespUpdateShoppingCart;
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;
import com.quararo.administrator.bltc.bean.resp.RespConfigParams;
import com.quararo.administrator.bltc.bean.resp.RespCurCollect;
import com.quararo.administrator.bltc.bean.resp.RespProductDetail;
import com.quararo.administrator.bltc.customize.LNestedScrollview;
import com.quararo.administrator.bltc.image.PlaceholderImageLoader;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click, pull-to-refresh, share-channel, spec-dialog and scroll listener, and is
 * passed as the response callback to every RequestManager call, so all network results arrive in
 * onSuccess and onFailure below.
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        MallShareDialog.ShareChannelListener, ProductFormatDialog.ProductFormatListener,
        LNestedScrollview.ScrollListener {

    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.imv_product_share)
    ImageView imvProductShare;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.scroll_view)
    LNestedScrollview scrollView;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txv_original_price)
    TextView txvOriginalPrice;
    @BindView(R.id.txv_sell_price)
    TextView txvSellPrice;
    @BindView(R.id.txv_product_title)
    TextView txvProductTitle;
    @BindView(R.id.txv_product_vice_title)
    TextView txvProductViceTitle;
    @BindView(R.id.txv_reach)
    TextView txvReach;
    @BindView(R.id.txv_postage)
    TextView txvPostage;
    @BindView(R.id.txv_self_operated)
    TextView txvSelfOperated;
    @BindView(R.id.txv_format)
    TextView txvFormat;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.lil_format)
    LinearLayout lilFormat;
    @BindView(R.id.txv_buy)
    TextView txvBuy;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_store)
    TextView txvStore;
    @BindView(R.id.txv_shopping_cart)
    TextView txvShoppingCart;
    @BindView(R.id.txv_shopping_collect)
    TextView txvShoppingCollect;
    @BindView(R.id.txv_add_cart)
    TextView txvAddCart;

    @BindView(R.id.lil_bottom)
    LinearLayout lilBottom;

    /**
     * Read from the launch bundle and left null if no bundle is given; sent with the detail, cart,
     * favourite and order requests and added to the share URL.
     */
    private Long productId;
    /**
     * Scene value picked in the share dialog, kept until the share-link response arrives so the
     * share call can map it (1 gives 0, anything else gives 1).
     */
    private int shareScene;
    /**
     * Reset for each share request and set by whichever Glide callback runs first, so one channel
     * pick sends at most one share.
     */
    private boolean shareSent = false;
    /**
     * Raw JSON of the last detail response that had a non-empty spec list; handed to the spec
     * dialog, and its emptiness decides whether the dialog can open at all.
     */
    private String resultData;
    /**
     * Can come from the bundle, is then replaced by the current spec from each detail response,
     * and is changed again when the user picks a spec in the dialog.
     */
    private Long specId;
    private String productTitle, productViceTitle, coverImg;
    /**
     * Assigned only in onCountChanged, so it stays null until the spec dialog has reported a
     * count.
     */
    private Integer num;
    private Long storeId;
    /**
     * Non-null while the product is a favourite; the toggle sends it back when removing and clears
     * it on success.
     */
    private Long collectId;
    /**
     * Badge on the cart button showing how many items are in the cart; it starts at 0 and is
     * updated by the detail and add-to-cart responses.
     */
    private q.rorbin.badgeview.Badge cartBadge;

    // 测量view的高度
    private int measureHeight(View child) {
        // A zero size with UNSPECIFIED mode lets the child report the height it wants with no
        // parent limit, which is needed in onCreate because views have not been laid out yet and
        // getHeight would return 0.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(w, h);
        return child.getMeasuredHeight();
    }

    /**
     * Created in onCreate with productId, so productId must already be read from the bundle at
     * that point.
     */
    private ProductDetailPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);

        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setMarginTop(this, imvBack);
        StatusBarUtil.setMarginTop(this, imvProductShare);

        // ViewPager的高度为屏幕高度减去标签栏、底部栏和标题栏的高度
        int refreshHeight = ScreenUtils.getScreenHeight(this) - measureHeight(tabLayout) - measureHeight(lilBottom) - measureHeight(incRelHead) + getResources().getDimensionPixelOffset(R.dimen.dimen_8dp) * 2;

        // The measured heights are subtracted and twice the 8dp dimension is added back. For
        // example, screen 1920, tab 120, bottom bar 150, header 200 and 24 px for 8dp give 1920 -
        // 470 + 48 = 1498. Below SDK 19 the status bar height is taken off as well.
        if (Build.VERSION.SDK_INT < 19)
            refreshHeight -= ScreenUtils.getStatusBarHeight(this);

        LinearLayout.LayoutParams result1 = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        result1.height = refreshHeight;
        viewPager.setLayoutParams(result1);

        // Colour 0 is fully transparent, so the header starts invisible over the banner, matching
        // the y = 0 case in onScrollChanged.
        incRelHead.setBackgroundColor(0);
        // Only pull-down refresh is used, and it reloads the detail through onRefresh.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        scrollView.setScrollViewListener(this);

        txvTitle.setText("商品详情");
        initBanner();
        txvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线

        Bundle arg = getBundle();
        if (arg != null) {
            // Both ids are read before the pager adapter and the first detail request need them.
            productId = BundleUtils.getLongOrNull(arg, "productId", -1L);
            specId = BundleUtils.getLongOrNull(arg, "specId", -1L);
        }
        pagerAdapter = new ProductDetailPagerAdapter(getSupportFragmentManager(), productId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        pagerAdapter.resetPages();

        // The badge is bound to the cart text view, so its number is drawn over that button.
        cartBadge = new QBadgeView(ProductDetailActivity.this).bindTarget(txvShoppingCart);
        cartBadge.setBadgeBackgroundColor(ContextCompat.getColor(ProductDetailActivity.this, R.color.color_fb0c0c));
        cartBadge.setBadgeTextColor(Color.WHITE);
        cartBadge.setBadgeTextSize(8.0F, true);
        cartBadge.setGravityOffset(10.0F, 0.0F, true);
        cartBadge.setBadgeGravity(Gravity.END | Gravity.TOP);
        cartBadge.setBadgeNumber(0);
    }

    /**
     * The banner starts with no images; the detail response later supplies them through
     * banner.update.
     */
    private void initBanner() {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new PlaceholderImageLoader());
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //banner设置方法全部调用完毕后开始轮播
        banner.start();
    }

    /**
     * Sends request code 61 with the product id and the current specId, so a refresh after a spec
     * change asks for that spec. The result is handled under case 61 in onSuccess or onFailure.
     */
    private void loadProductDetail() {
        String url = ApiUrl.getUrl(61);
        JSONObject jsonObject = RequestParams
                .toProductActivityJson(productId, specId, null);
        RequestManager.getInstance(this).request(this,
                61,
                url, jsonObject, this);
    }

    /**
     * Passes the selected spec (if any) and the stored detail JSON to the dialog, which reports
     * back through onCountChanged and the buy and add-to-cart callbacks.
     */
    private void showFormatDialog() {
        Bundle bundle = new Bundle();
        if (specId != null)
            bundle.putLong("specId", specId);
        bundle.putString("result", resultData);
        ProductFormatDialog.showDialog(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
    }

    @Override
    public void onAddToCart() {
        // Without a session token the user is sent to login instead. With a token, a spec must be
        // chosen and the count must be positive before request 63 is sent.
        if (SessionPrefs.hasToken(this)) {
            if (specId == null) {
                ToastUtils.showShort(this, "请选择商品规格");
                return;
            } else if (num <= 0) {
                ToastUtils.showShort(this, "商品库存不足");
                return;
            }
            // The loading view stays up until case 63 of onSuccess or onFailure hides it.
            showLoading(null, false);
            String url = ApiUrl.getUrl(63);
            JSONObject jsonObject = RequestParams.toCarProductJson(null,
                    num, productId, specId);
            RequestManager.getInstance(this).request(this,
                    63,
                    url, jsonObject, this);
        } else
            launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
    }

    /**
     * Runs after a channel is picked in the share dialog. It asks for config constant 1287 under
     * request code 44, and the share itself happens in onSuccess once the link arrives.
     */
    @Override
    public void onChannelSelected(int scene) {
        shareScene = scene;
        shareSent = false;
        showLoading(null, false);
        String url = ApiUrl.getUrl(44);
        JSONObject obj = RequestParams.toConstantJson(1287);
        RequestManager.getInstance(this).request(this, 44,
                url, obj, this);
    }

    /**
     * Every branch hides the loading view, so each request that showed one also clears it here or
     * in onFailure.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 44:
                // A response that does not parse gives null here, and the share stops after hiding
                // the loader.
                RespConfigParams configParams = JsonHelper.getInstance()
                        .fromJson(result, RespConfigParams.class);
                hideLoading();
                if (configParams == null)
                    return;
                // The configured content URL gets a productId query parameter added, so the shared
                // link points at this product.
                final String productUrl = UrlUtil.addParam(configParams.getContent(), "productId",
                        String.valueOf(productId));
                Logger.getInstance().log(getClass().getName(), productUrl);
                final WxShareHelper share = WxShareHelper.getInstance(this);
                // If the WeChat app is missing, the loader is hidden and nothing is shared.
                // Otherwise the cover image is loaded as a bitmap first, so the share can carry it
                // as a thumbnail.
                if (share.isWxAppInstalled(this)) {
                    GlideApp.with(this).asBitmap().load(coverImg)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                            hideLoading();
                            if (!shareSent) {
                                shareSent = true;
                                // Shares title, subtitle and the loaded bitmap; shareSent blocks a
                                // second share if Glide calls back again.
                                share.shareWebPage(productUrl, productTitle, productViceTitle,
                                        resource, shareScene == 1 ? 0 : 1, false, true);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            hideLoading();
                            // When the cover image cannot be loaded, the page is still shared,
                            // only without an image.
                            if (!shareSent) {
                                shareSent = true;
                                share.shareWebPage(productUrl, productTitle, productViceTitle, null, shareScene == 1 ? 0 : 1);
                            }
                        }
                    });
                } else hideLoading();
                break;
            case 61:
                // finishRefresh and hideLoading run before the null checks, so both the
                // pull-to-refresh spinner and the loading view stop even if the response does not
                // parse.
                RespProductDetail respProductDetail = JsonHelper.getInstance().fromJson(result, RespProductDetail.class);
                refreshView.finishRefresh();
                hideLoading();
                if (respProductDetail != null) {
                    ProductDetailBean productDetailBean = respProductDetail.getData();
                    if (productDetailBean != null) {
                        productTitle = productDetailBean.getProductTitle();
                        productViceTitle = productDetailBean.getProductViceTitle();
                        coverImg = productDetailBean.getCoverImg();
                        // The server's current spec replaces any spec chosen earlier, while num
                        // keeps its last value from onCountChanged.
                        specId = productDetailBean.getCurSpecId();
                        txvFormat.setText(productDetailBean.getCurSpecName());
                        txvProductTitle.setText(getString(R.string.product_title, productDetailBean.getProductTitle()));
                        txvProductViceTitle.setText(productDetailBean.getProductViceTitle());
                        txvOriginalPrice.setText(getString(R.string.original_price_s,
                                NumberUtils.round(productDetailBean.getOriginalPrice(), 2, 4)));
                        txvSellPrice.setText(getString(R.string.cash_s, NumberUtils.round(productDetailBean.getPrice(), 2, 4)));
                        banner.update(productDetailBean.getRevealImg());
                        txvReach.setText(getString(R.string.reach_bl_value, String.valueOf(productDetailBean.getTlDeduction())));
                        // A postage of 0 or less shows free-postage text instead of a price.
                        txvPostage.setText(productDetailBean.getPostage() <= 0 ? "免邮" : getString(R.string.cash_s, NumberUtils.round(productDetailBean.getPostage(), 2, 4)));
                        cartBadge.setBadgeNumber(productDetailBean.getCarProductNum());
                        collectId = productDetailBean.getCollectId();
                        // The favourite button's selected state mirrors collectId, and onClick
                        // reads that state to choose between adding and removing.
                        txvShoppingCollect.setSelected(collectId != null);

                        // Detail images go to the pager only when the list is non-empty; onRefresh
                        // has already cleared them in the fragments.
                        if (productDetailBean.getContentDetails() != null &&
                                productDetailBean.getContentDetails().size() > 0) {
                            pagerAdapter.onImagesChanged(productDetailBean.getContentDetails());
                        }
                        // Without a spec list, resultData keeps its earlier value (null on first
                        // load), so the buy, cart and spec buttons show a toast instead of opening
                        // the dialog.
                        if (productDetailBean.getSpecList() != null && productDetailBean.getSpecList().size() > 0)
                            resultData = result;
                        MallStoreBean mallStoreBean = productDetailBean.getStore();
                        if (mallStoreBean != null) {
                            storeId = mallStoreBean.getStoreId();
                            // storeJoin 0 and 1 each map to their own label; any other value shows
                            // empty text.
                            txvSelfOperated.setText(mallStoreBean.getStoreJoin() == 0 ? "加盟" :
                                    (mallStoreBean.getStoreJoin() == 1 ? "自营": ""));
                        }
                    }
                }
                break;
            case 63:
                // The response carries the new cart count, which replaces the badge number.
                RespUpdateShoppingCart mResponse = JsonHelper.getInstance().fromJson(result, RespUpdateShoppingCart.class);
                if (mResponse != null)
                    cartBadge.setBadgeNumber(mResponse.getCarProductNum());
                hideLoading();
                break;
            case 104:
                // The new favourite's id is kept so a later tap can remove exactly this entry.
                RespCurCollect respCurCollect = JsonHelper.getInstance().fromJson(result, RespCurCollect.class);
                hideLoading();
                if (respCurCollect != null) {
                    collectId = respCurCollect.getCollectId();
                    txvShoppingCollect.setSelected(true);
                }
                break;
            case 106:
                hideLoading();
                // Removal only needs a success reply; the body is not read.
                collectId = null;
                txvShoppingCollect.setSelected(false);
                break;
        }
    }

    @Override
    public void onCountChanged(ProductFormatBean productFormatBean, int currentCount) {
        // Callback from the spec dialog. A null bean is ignored; otherwise the chosen spec and
        // count become the state used by buy and add-to-cart, and the spec label shows e.g. "Red
        // ×2".
        if (productFormatBean != null) {
            specId = productFormatBean.getSpecId();
            num = currentCount;
            txvFormat.setText(productFormatBean.getSpecName() + " ×" + currentCount);
        }
    }

    /**
     * Listed view ids are bound by ButterKnife to this handler; the back arrow and the left image
     * button both go back.
     */
    @OnClick({R.id.imv_back, R.id.imv_product_share, R.id.txv_format, R.id.txv_buy, R.id.txv_add_cart, R.id.imb_left, R.id.txv_shopping_cart, R.id.txv_shopping_collect, R.id.txv_store})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_back:
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.imv_product_share:
                MallShareDialog.showDialog(this, getSupportFragmentManager(), this, isActivityResumed());
                break;
            case R.id.txv_buy:
                // Because num is only set by the spec dialog, the first tap always opens the
                // dialog when specs exist, and only later taps buy directly.
                if (specId != null && num != null) {
                    onBuyNow();
                    break;
                } else if (!Validator.isEmpty(resultData)) {
                    showFormatDialog();
                    break;
                } else {
                    ToastUtils.showShort(this, "店家未设置规格");
                }
                break;
            case R.id.txv_add_cart:
                if (specId != null && num != null) {
                    onAddToCart();
                    break;
                } else if (!Validator.isEmpty(resultData)) {
                    showFormatDialog();
                    break;
                } else {
                    ToastUtils.showShort(this, "店家未设置规格");
                }
                break;
            case R.id.txv_format:
                // The spec dialog can open only after a detail response with a non-empty spec list
                // has filled resultData; otherwise a toast is shown.
                if (!Validator.isEmpty(resultData)) {
                    showFormatDialog();
                    break;
                } else {
                    ToastUtils.showShort(this, "店家未设置规格");
                }
                break;
            case R.id.txv_shopping_cart:

                // The cart page needs a session token; without one the login screen opens instead.
                if (SessionPrefs.hasToken(this))
                    launchActivity(ShoppingCartDetailActivity.class, null);
                else
                    launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
                break;
            case R.id.txv_shopping_collect:
                showLoading(null, false);
                // Selected means collectId is set, so request 106 removes it, sent as a JSON list
                // holding that one id; otherwise request 104 adds the product with its current
                // spec.
                if (v.isSelected()) {
                    String url = ApiUrl.getUrl(106);
                    ArrayList<Long> list = new ArrayList<>();
                    list.add(collectId);
                    JSONObject jsonObject = RequestParams.toCollectJson(0,
                            JsonHelper.getInstance().toJson(list));
                    RequestManager.getInstance(this).request(this, 106,
                            url, jsonObject, this);
                } else {
                    String url = ApiUrl.getUrl(104);
                    JSONObject jsonObject = RequestParams.toSpecJson(0,
                            null, productId, specId);
                    RequestManager.getInstance(this).request(this, 104,
                            url, jsonObject, this);

                }

                break;
            case R.id.txv_store:
                // storeId is set only when the detail response included a store, so taps before
                // that, or without a store, do nothing.
                if (storeId == null)
                    break;
                Bundle bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                launchActivity(StoreActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        switch (requestCode) {
            // A failed detail load leaves nothing to show, so after the toast the page is closed
            // through onBackPressed.
            case 61:
                hideLoading();
                ToastUtils.showShort(this, message);
                // The other codes only hide the loader and show the server message, leaving the
                // page state unchanged.
                onBackPressed();
                break;
            case 63:
            case 44:
            case 104:
            case 106:
                hideLoading();
                ToastUtils.showShort(this, message);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        loadProductDetail();

        // Each pager fragment that listens for images is given null to clear its content; the
        // detail request started above refills it in case 61.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.findFragmentById(i);
            if (fragment != null && fragment instanceof ImagesListener) {
                ((ImagesListener) fragment).onImagesChanged(null);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        loadProductDetail();
    }

    @Override
    public void onBuyNow() {
        // Same login, spec and count checks as onAddToCart; instead of calling the cart, it opens
        // order confirmation directly.
        if (SessionPrefs.hasToken(this)) {
            if (specId == null) {
                ToastUtils.showShort(this, "请选择商品规格");
                return;
            } else if (num <= 0) {
                ToastUtils.showShort(this, "商品库存不足");
                return;
            }

            Bundle bundle = new Bundle();
            //立即购买
            bundle.putInt("orderSource", 0);

            // The order is a list of stores, each with a list of products; buy-now builds one
            // store holding one product and passes it as JSON under orderStoreProduct.
            List<SubmitStoreOrderBean> storeOrderBeanList = new ArrayList<>();
            SubmitStoreOrderBean storeOrderBean = new SubmitStoreOrderBean();
            storeOrderBean.setStoreId(storeId);
            List<SubmitProductOrderBean> list = new ArrayList<>();
            SubmitProductOrderBean product = new SubmitProductOrderBean();
            product.setNum(num);
            product.setProductId(productId);
            product.setSpecId(specId);
            list.add(product);
            storeOrderBean.setProduct(list);
            storeOrderBeanList.add(storeOrderBean);
            bundle.putString("orderStoreProduct", JsonHelper.getInstance().toJson(storeOrderBeanList));
            Logger.getInstance().log(getClass().getName(), JsonHelper.getInstance().toJson(storeOrderBeanList));
            launchActivity(ConfirmOrderActivity.class, bundle);
        } else {
            launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
        }
    }

    @Override
    public void onScrollChanged(LNestedScrollview scrollView, int x, int y, int oldX, int oldY) {
        // Heights are read on every scroll event, because the views already have their real sizes
        // by the time the user scrolls.
        int bannerHeight = banner.getHeight();
        int headHeight = incRelHead.getHeight();

        // Until the banner's bottom edge reaches the header, the header stays transparent and the
        // back arrow over the banner is shown.
        if (y < bannerHeight - headHeight) {
            incRelHead.setBackgroundColor(0);

            imvBack.setVisibility(View.VISIBLE);
            imbLeft.setVisibility(View.GONE);
        } else if (y - (bannerHeight - headHeight) < headHeight) {
            imvBack.setVisibility(View.GONE);
            imbLeft.setVisibility(View.VISIBLE);

            // 标题栏背景随滚动距离渐变
            incRelHead.setBackgroundColor(
                    android.graphics.Color.argb((int) (255 * ((float) (y - (bannerHeight - headHeight)) / headHeight)),
                            235, 92, 2));
        } else
            incRelHead.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eb5c02));

        // The scroll view keeps scrolling itself until the tab row reaches the header's bottom
        // (tab top 1200, header 100: y below 1100), after which needScroll is false.
        if (y < (tabLayout.getTop() - headHeight))
            scrollView.setNeedScroll(true);
        else
            scrollView.setNeedScroll(false);
    }
}

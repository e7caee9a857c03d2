/*
 * Shows one flash-sale product: it requests the product's detail, fills the banner, prices, spec
 * label and image tabs, and runs a countdown to the activity's end time that updates once a
 * second. onCreate sizes the views and reads productId and specId from the launch bundle. loadData
 * and onRefresh both go through requestProductDetail, and the reply arrives in onSuccess or
 * onFailure under request code 61. The fields specId, quantity, productJson and storeId are filled
 * by onSuccess and by the spec dialog through onCountChanged. The buy paths in onClick and
 * onBuyNow check them before goToConfirmOrder builds the order bundle. Scrolling fades the header
 * in over the banner, and onDestroy cancels pending requests and timer ticks.
 */
package com.quararo.administrator.bltc.act.mall.movable.spike;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;
import com.quararo.administrator.bltc.act.mall.detail.adapter.ProductDetailPagerAdapter;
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
import com.quararo.administrator.bltc.bean.SubmitProductOrderBean;
import com.quararo.administrator.bltc.bean.SubmitStoreOrderBean;
import com.quararo.administrator.bltc.bean.resp.RespProductDetail;
import com.quararo.administrator.bltc.customize.LNestedScrollview;
import com.quararo.administrator.bltc.image.PlaceholderImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the click handler for its bound views, the pull-to-refresh listener, the spec dialog's
 * callback and the scroll listener of its own scroll view.
 */
public class SpikeDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, ProductFormatDialog.ProductFormatListener, LNestedScrollview.ScrollListener {

    /**
     * Purchase count for the chosen spec. It stays 0 until onSuccess finds a default spec (then it
     * becomes 1) or the dialog reports a count. Both buy paths refuse 0 or below.
     */
    private int quantity ;
    /**
     * Selected spec id, where null means none is chosen and buying is blocked. It is first taken
     * from the launch bundle, then replaced by the server's current spec and by the dialog.
     */
    private Long specId;
    private Long productId;
    /**
     * Holds the whole detail response text, and only when that response lists at least one spec.
     * While it is empty, tapping the format row shows a toast instead of opening the dialog.
     */
    private String productJson;
    /**
     * Null until a response carries a store. While it is null, tapping the store row does nothing.
     */
    private Long storeId;
    /**
     * End of the activity in epoch milliseconds, compared with the device clock on each timer
     * tick. While it is null, the tick shows the ended state.
     */
    private Long activityEndTime;
    @BindView(R.id.txv_time_status)
    TextView txvTimeStatus;
    @BindView(R.id.txv_price)
    TextView txvPrice;
    @BindView(R.id.txv_day)
    TextView txvDay;
    @BindView(R.id.txv_hour)
    TextView txvHour;
    @BindView(R.id.txv_minute)
    TextView txvMinute;
    @BindView(R.id.txv_second)
    TextView txvSecond;
    @BindView(R.id.txv_product_title)
    TextView txvProductTitle;
    @BindView(R.id.txv_format)
    TextView txvFormat;
    @BindView(R.id.lil_format)
    LinearLayout lilFormat;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll_view)
    LNestedScrollview scrollView;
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
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.imv_back)
    ImageView imvBack;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.txv_original_price1)
    TextView txvOriginalPrice1;
    @BindView(R.id.txv_spike)
    TextView txvSpike;
    @BindView(R.id.lil_bottom)
    LinearLayout lilBottom;
    @BindView(R.id.txv_store)
    TextView txvStore;
    private ProductDetailPagerAdapter pagerAdapter;

    /**
     * Countdown tick. Each message first schedules the next one a second later. It then redraws
     * the remaining time, or, once the end time has passed, shows the ended state and disables the
     * spike button.
     */
    private DelayedHandler timer = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Rescheduling comes before the check, so the ended branch has to clear the queue or
            // the ticks would keep running.
            timer.sendEmptyMessageDelayed(0, 1000L);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (null != activityEndTime && currentTime < activityEndTime) {
                txvTimeStatus.setText("距结束仅剩");
                // Despite its name, this starts as the remaining milliseconds, and each step peels
                // off one unit. For 90,061,000 ms left: day is 1, leaving 3,661,000; hour is 1,
                // leaving 61,000; minute is 1, leaving 1,000; second is 1.
                long second = (activityEndTime - currentTime);
                long day = second / 86400000;
                second = second - (day * 86400000);
                long hour = second / 3600000;
                second = second - (hour * 3600000);
                long minute = second / 60000;
                second = second - (minute * 60000);
                second = second / 1000;

                txvDay.setText(String.valueOf(day));
                // Hours, minutes and seconds get a leading zero below 10, so the example shows 1
                // and 01:01:01. Days are not padded.
                txvHour.setText(String.valueOf(hour < 10 ? "0"+hour : hour));
                txvMinute.setText(String.valueOf(minute < 10 ? "0"+minute : minute));
                txvSecond.setText(String.valueOf(second < 10 ? "0"+second : second));
            } else {
                txvTimeStatus.setText("活动已结束");
                // Cancels the tick queued at the top of this method. The next onSuccess starts the
                // ticks again.
                timer.removeCallbacksAndMessages(null);
                txvDay.setText(String.valueOf(0));
                txvHour.setText(String.valueOf(0));
                txvMinute.setText(String.valueOf(0));
                txvSecond.setText(String.valueOf(0));
                txvSpike.setEnabled(false);
            }
            return true;
        }
    });

    /**
     * Builds the spec dialog's arguments: the current spec if there is one, the stored response
     * under "result", and the isHide flag, which this file only ever passes as false.
     */
    private void showFormatDialog(boolean isHide) {
        Bundle bundle = new Bundle();
        if (null != specId) {
            bundle.putLong("specId", specId);
        }
        bundle.putString("result", productJson);
        bundle.putBoolean("isHide", isHide);

        ProductFormatDialog.showDialog(this, this.getSupportFragmentManager(), this, bundle, isActivityResumed());
    }

    /**
     * Set up once in onCreate before any images exist; onSuccess supplies them later through
     * update. Autoplay moves to the next page every 3000 ms with a depth-page animation.
     */
    private void initBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new PlaceholderImageLoader());
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.setDelayTime(3000);
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.start();
    }

    /**
     * Posts the request with the current productId and specId. Code 61 serves both as the URL key
     * and as the tag that routes the reply into onSuccess or onFailure.
     */
    private void requestProductDetail() {
        String url = ApiUrl.getUrl(61);
        JSONObject jsonObject = RequestParams.toProductActivityJson(productId, specId, 0);
        RequestManager.getInstance(this).request(this, 61, url, jsonObject, this);
    }

    /**
     * Handles the five views bound in the ViewBinding class. The spike button runs the same checks
     * as onBuyNow: without a token it opens login; otherwise it needs a spec and a quantity above
     * zero before opening the order screen.
     */
    @Override
    @OnClick({R.id.imb_left, R.id.imv_back, R.id.txv_spike, R.id.txv_format, R.id.txv_store})
    public void onClick(View view) {
        String message;
        switch (view.getId()) {
            case R.id.imb_left:
            case R.id.imv_back:
                onBackPressed();
                break;
            case R.id.txv_format:
                // productJson is set only when the response lists specs, so with no specs the
                // dialog is never opened.
                if (Validator.isEmpty(productJson)) {
                    message = "店家未设置规格";
                    ToastUtils.showShort(SpikeDetailActivity.this, message);
                    return;
                }
                showFormatDialog(false);
                break;
            case R.id.txv_store:
                // 店铺信息未加载时不跳转
                if (null == storeId) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                launchActivity(StoreActivity.class, bundle);
                break;
            case R.id.txv_spike:
                if (SessionPrefs.hasToken(this)) {
                    if (null == specId) {
                        message = "请选择商品规格";
                        ToastUtils.showShort(SpikeDetailActivity.this, message);
                        return;
                    }
                    if (quantity <= 0) {
                        message = "库存不足";
                        ToastUtils.showShort(SpikeDetailActivity.this, message);
                        return;
                    }
                    goToConfirmOrder();
                } else {
                    launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spike_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        // From KitKat on, the status bar is translucent. The floating back image is therefore
        // pushed down by the status bar height plus 8dp so it stays clear of the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imvBack.getLayoutParams();
            lp.topMargin = (getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)
                    + ScreenUtils.getStatusBarHeight(this));
            imvBack.setLayoutParams(lp);
        }
        // The pager is sized to the screen height minus the natural heights of the tabs, the
        // bottom bar and the header. Once the tabs reach the header, the pager fills the rest of
        // the screen.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        lp.height = screenHeight - measureHeight(tabLayout) - measureHeight(lilBottom) - measureHeight(incRelHead);
        viewPager.setLayoutParams(lp);

        // The header starts fully transparent. onScrollChanged fades it in as the banner scrolls
        // away.
        incRelHead.setBackgroundColor(0);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        scrollView.setScrollViewListener(this);
        txvTitle.setText("商品详情");

        initBanner();
        txvOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // Without a launch bundle, productId and specId stay null, and the adapter receives a null
        // id.
        Bundle bundle = getBundle();
        if (null != bundle) {
            productId = BundleUtils.getLongOrNull(bundle, "productId", -1L);
            specId = BundleUtils.getLongOrNull(bundle, "specId", -1L);
        }
        pagerAdapter = new ProductDetailPagerAdapter(getSupportFragmentManager(), productId);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.resetPages();
    }

    /**
     * UNSPECIFIED specs on both axes give the view's natural size before layout, since getHeight
     * would still return 0 during onCreate.
     */
    private int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    public void onAddToCart() {

    }

    /**
     * Callback from the spec dialog. It stores the picked spec and count and shows them as "name
     * ×count"; a null bean changes nothing.
     */
    @Override
    public void onCountChanged(ProductFormatBean bean, int count) {
        if (null != bean) {
            specId = bean.getSpecId();
            quantity = count;
            txvFormat.setText(bean.getSpecName() + " ×" + count);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        if (61 == requestCode) {
            RespProductDetail resp = JsonHelper.getInstance().fromJson(result, RespProductDetail.class);
            hideLoading();

            refreshView.finishRefresh();
            if (null != resp) {
                ProductDetailBean bean = resp.getData();
                if (null != bean) {
                    // Each tick queues the next one, so without clearing here a refresh would
                    // start a second chain and the countdown would update twice a second.
                    timer.removeCallbacksAndMessages(null);

                    // The server's current spec replaces any id from the bundle or the dialog. A
                    // null here leaves quantity unchanged.
                    specId = bean.getCurSpecId();
                    if (null != specId) {
                        quantity = 1;       // 有默认规格时，默认购买数量为1
                    }
                    txvFormat.setText(bean.getCurSpecName());
                    txvProductTitle.setText(bean.getProductTitle());

                    // Both prices are rounded half-up to two decimals before being placed into the
                    // string templates.
                    txvOriginalPrice1.setText(getString(R.string.original_price_s, NumberUtils.round(bean.getOriginalPrice().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));
                    txvPrice.setText(getString(R.string.cash_s, NumberUtils.round(bean.getPrice().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));


                    banner.update(bean.getRevealImg());
                    if (null != bean.getContentDetails() && bean.getContentDetails().size() > 0) {
                        // The tab pages are told about images only when the list is non-empty.
                        pagerAdapter.onImagesChanged(bean.getContentDetails());
                    }


                    if (null != bean.getSpecList() && bean.getSpecList().size() > 0) {
                        productJson = result;
                    }

                    MallStoreBean storeBean = bean.getStore();
                    if (null != storeBean) {
                        storeId = storeBean.getStoreId();
                    }
                    // 据结束时间
                    activityEndTime = bean.getActivityEndTime();
                    // Runs the first tick at once; after that it repeats every second.
                    timer.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * When the detail request fails, hides the loader, shows the message and leaves the screen.
     */
    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        if (61 == requestCode) {
            hideLoading();
            ToastUtils.showShort(SpikeDetailActivity.this, message);
            onBackPressed();
        }
    }


    /**
     * Splits the scroll offset into three bands around bannerHeightToTop, which is the banner
     * height minus the header height. Above it, the header is clear and the floating back image
     * shows. In the next headHeight pixels, the header button replaces that image and the
     * background fades in. Beyond that, the background is solid.
     */
    @Override
    public void onScrollChanged(LNestedScrollview scrollView, int x, int y, int oldx, int oldy) {
        int headHeight = incRelHead.getHeight();
        // 先根据banner的高度 来判断布局背景
        int bannerHeightToTop = banner.getHeight() - headHeight;
        if (y < bannerHeightToTop) {
            incRelHead.setBackgroundColor(0);
            imvBack.setVisibility(View.VISIBLE);
            imbLeft.setVisibility(View.GONE);
        } else if (y - bannerHeightToTop < headHeight) {
            imvBack.setVisibility(View.GONE);
            imbLeft.setVisibility(View.VISIBLE);
            // Alpha is the progress past the banner divided by headHeight. With a 600px
            // banner and a 150px header, bannerHeightToTop is 450, so y = 540 gives 90 / 150 *
            // 255, which is 153.
            incRelHead.setBackgroundColor(Color.argb((int)((float)(y - bannerHeightToTop) / headHeight * 255.0F), 235, 92, 2));
        } else {
            incRelHead.setBackgroundColor(android.support.v4.content.ContextCompat
                    .getColor(this, R.color.color_eb5c02));
        }
        // Passes true to the scroll view while the tab layout's top is still below the header's
        // bottom edge, and false from that point on.
        scrollView.setNeedScroll(y < (tabLayout.getTop() - headHeight));
    }


    /**
     * Pull-to-refresh re-requests the detail and hands null to each tab fragment that implements
     * ImagesListener. onSuccess later stops the refresh animation and sends the images again when
     * the list is non-empty.
     */
    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        requestProductDetail();

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.findFragmentById(i);
            if (fragment != null && (fragment instanceof ImagesListener)) {
                ((ImagesListener)fragment).onImagesChanged(null);
            }
        }
    }

    /**
     * Shows the loading indicator and requests the detail. The matching hideLoading call is in
     * onSuccess and onFailure.
     */
    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        requestProductDetail();
    }

    /**
     * Buy callback from the spec dialog. It runs the same checks as the spike button but uses its
     * own out-of-stock message.
     */
    @Override
    public void onBuyNow() {
        String message;
        if (SessionPrefs.hasToken(this)) {
            if (null == specId) {
                message = "请选择商品规格";
                ToastUtils.showShort(SpikeDetailActivity.this, message);
                return;
            }
            if (quantity <= 0) {
                message = "商品库存不足";
                ToastUtils.showShort(SpikeDetailActivity.this, message);
                return;
            }
            goToConfirmOrder();
        } else {
            launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
        }
    }

    /**
     * Packs one store entry holding one product (quantity, productId, specId) into a list. The
     * list is serialised to JSON under "orderStoreProduct" alongside orderSource 0, logged, and
     * passed to the order screen.
     */
    private void goToConfirmOrder() {
        Bundle mbundle = new Bundle();
        mbundle.putInt("orderSource", 0);

        // 第一个store的信息
        List<SubmitStoreOrderBean> orderList = new ArrayList<>();
        SubmitStoreOrderBean orderBean = new SubmitStoreOrderBean();


        orderBean.setStoreId(storeId);

        // 第1个商品信息
        List<SubmitProductOrderBean> productList = new ArrayList<>();
        SubmitProductOrderBean productOrderBean = new SubmitProductOrderBean();
        productOrderBean.setNum(quantity);
        productOrderBean.setProductId(productId);
        productOrderBean.setSpecId(specId);
        productList.add(productOrderBean);

        orderBean.setProduct(productList);
        orderList.add(orderBean);

        mbundle.putString("orderStoreProduct", JsonHelper.getInstance().toJson(orderList));
        Logger.getInstance().log(this.getClass().getName(), JsonHelper.getInstance().toJson(orderList));
        launchActivity(ConfirmOrderActivity.class, mbundle);
    }

    /**
     * Cancels this screen's pending requests and queued ticks before teardown, so no reply or tick
     * reaches the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        timer.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

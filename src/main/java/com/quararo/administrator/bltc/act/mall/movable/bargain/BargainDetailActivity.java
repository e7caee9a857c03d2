/*
 * Shows a bargain-activity product page: loadData and pull-to-refresh both send request 61, and
 * onSuccess fills the banner, title, prices, spec label and store, then starts a once-per-second
 * countdown to the activity end time. The ids and counts the response sets (specId, quantity,
 * storeId, productActivityId, productResult) are shared with the spec dialog, which can replace
 * specId and quantity through onCountChanged. The bargain button, the full-price buy button and
 * the dialog's buy-now callback all check login, then specId, then quantity > 0, before opening
 * CurBargainDetailActivity or ConfirmOrderActivity. Scrolling fades the header's background in
 * once the header passes the banner.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.quararo.administrator.bltc.act.mall.detail.listener.ImagesListener;
import com.quararo.administrator.bltc.act.mall.detail.dialog.ProductFormatDialog;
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
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 砍价详情
 */
public class BargainDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        ProductFormatDialog.ProductFormatListener, LNestedScrollview.ScrollListener {

    @BindView(R.id.imb_left) ImageButton imbLeft;
    @BindView(R.id.txv_left_title) TextView txvLeftTitle;
    @BindView(R.id.txv_title) TextView txvTitle;
    @BindView(R.id.imb_right) ImageButton imbRight;
    @BindView(R.id.txv_right) TextView txvRight;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.txv_product_title) TextView txvProductTitle;
    @BindView(R.id.txv_format) TextView txvFormat;
    @BindView(R.id.txv_original_price) TextView txvOriginalPrice;
    @BindView(R.id.txv_original_price1) TextView txvOriginalPrice1;
    @BindView(R.id.txv_store) TextView txvStore;

    @BindView(R.id.txv_time_status) TextView txvTimeStatus;
    @BindView(R.id.txv_day) TextView txvDay;
    @BindView(R.id.txv_hour) TextView txvHour;
    @BindView(R.id.txv_minute) TextView txvMinute;
    @BindView(R.id.txv_second) TextView txvSecond;
    @BindView(R.id.txv_bargain) TextView txvBargain;

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.lil_format) LinearLayout lilFormat;

    @BindView(R.id.lil_original_price_buy) LinearLayout lilOriginalPriceBuy;
    @BindView(R.id.lil_bottom) LinearLayout lilBottom;
    @BindView(R.id.inc_rel_head) RelativeLayout incRelHead;
    @BindView(R.id.imv_back) ImageView imvBack;
    @BindView(R.id.txv_price) TextView txvPrice;

    @BindView(R.id.refresh_view) SmartRefreshLayout refreshView;
    @BindView(R.id.scroll_view) LNestedScrollview scrollView;

    private ProductDetailPagerAdapter productAdapter;
    /**
     * specId starts from the launch bundle, is replaced by the response's current spec and by the
     * dialog's choice; activityEndTime is epoch milliseconds, compared with the device clock.
     */
    private Long storeId, productActivityId, specId, productId, activityEndTime;
    /**
     * Raw JSON of the last response, stored only when that response had a non-empty spec list; it
     * is handed to the spec dialog, and while it is empty the spec label shows a toast instead.
     */
    private String productResult;
    /**
     * Stays 0 until a response with a spec id sets it to 1 or the dialog reports a count; the
     * bargain and buy paths refuse to continue while it is 0 or less.
     */
    private int quantity;

    /**
     * Self-repeating one-second tick: every message posts the next one, so the countdown runs
     * until the end time has passed or the activity is destroyed.
     */
    private DelayedHandler countdownTimer = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Posted before the check so the chain keeps going; in the ended branch the
            // removeCallbacksAndMessages call cancels this just-posted message and the tick stops.
            countdownTimer.sendEmptyMessageDelayed(0, 1000L);
            long nowDate = Calendar.getInstance().getTimeInMillis();
            if (activityEndTime != null && nowDate < activityEndTime) {
                txvTimeStatus.setText("距结束仅剩");

                // Splits the remaining milliseconds into parts, e.g. 90,061,000 ms gives day 1
                // (86,400,000), leaving 3,661,000, which gives hour 1, leaving 61,000, which gives
                // minute 1 and second 1, shown as "1", "01", "01", "01".
                long leftTime = activityEndTime - nowDate, day, hour, minute, second;
                day = leftTime / (1000 * 60 * 60 * 24);
                leftTime -= day * (1000 * 60 * 60 * 24);
                hour = leftTime / (1000 * 60 * 60);
                leftTime -= hour * (1000 * 60 * 60);
                minute = leftTime / (1000 * 60);
                leftTime -= minute * (1000 * 60);
                second = leftTime / 1000;

                txvDay.setText(String.valueOf(day));
                // Values under 10 become a "0"-prefixed String and others stay a long, so
                // String.valueOf is needed to handle either branch.
                txvHour.setText(String.valueOf(hour < 10 ? "0" + hour : hour));
                txvMinute.setText(String.valueOf(minute < 10 ? "0" + minute : minute));
                txvSecond.setText(String.valueOf(second < 10 ? "0" + second : second));
            } else {
                txvTimeStatus.setText("活动已结束");
                countdownTimer.removeCallbacksAndMessages(null);

                txvDay.setText(String.valueOf(0));
                txvHour.setText(String.valueOf(0));
                txvMinute.setText(String.valueOf(0));
                txvSecond.setText(String.valueOf(0));
                // Only the bargain button is disabled here; the full-price buy button stays
                // usable.
                txvBargain.setEnabled(false);
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bargain_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setMarginTop(this, imvBack);

        // Gives the pager all the screen height left after the tabs, the bottom bar and the
        // header. The heights are measured directly because real layout sizes are not known yet in
        // onCreate.
        int value = ScreenUtils.getScreenHeight(this) -
                measureViewHeight(tabLayout) -
                measureViewHeight(lilBottom) -
                measureViewHeight(incRelHead);
        // Below API 19 the status bar height is subtracted as well.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            value -= ScreenUtils.getStatusBarHeight(this);
        }
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        param.height = value;
        viewPager.setLayoutParams(param);
        // The header starts fully transparent; onScrollChanged sets its colour from then on.
        incRelHead.setBackgroundColor(0);
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        scrollView.setScrollViewListener(this);

        txvTitle.setText("商品详情");
        initBanner();
        txvOriginalPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Bundle bundle = getBundle();
        // Without a bundle, productId and specId stay null and the request and adapter get null
        // ids.
        if (bundle != null) {
            productId = BundleUtils.getLongOrNull(bundle, "productId", -1L);
            specId = BundleUtils.getLongOrNull(bundle, "specId", -1L);
        }
        // The adapter's pages are tied to productId, so the id must be read from the bundle before
        // this line.
        productAdapter = new ProductDetailPagerAdapter(getSupportFragmentManager(), productId);
        viewPager.setAdapter(productAdapter);
        tabLayout.setupWithViewPager(viewPager);
        productAdapter.resetPages();
    }

    @Override
    protected void onDestroy() {
        // Cancels in-flight requests tagged with this activity and stops the countdown, so no
        // callback updates views after destruction.
        RequestManager.getInstance(this).cancel(this);
        countdownTimer.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * An UNSPECIFIED spec of size 0 lets the view report the height it wants, independent of any
     * parent limit.
     */
    private int measureViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();
    }

    /**
     * Passes the current spec when known, the stored response JSON and the isHide flag taken from
     * isBuy; the only caller passes true.
     */
    private void showFormatDialog(boolean isBuy) {
        Bundle bundle = new Bundle();
        if (specId != null) {
            bundle.putLong("specId", specId);
        }
        bundle.putString("result", productResult);
        bundle.putBoolean("isHide", isBuy);
        ProductFormatDialog.showDialog(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new PlaceholderImageLoader());
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setDelayTime(3000);
        banner.setBannerAnimation(Transformer.DepthPage);

        banner.start();
    }

    /**
     * The number 61 both picks the URL and tags the request, and onSuccess and onFailure match on
     * the same id; the other arguments are passed through as is.
     */
    private void requestProductDetail() {
        String url = ApiUrl.getUrl(61);
        JSONObject object = RequestParams.toProductActivityJson(productId, specId, 2);
        RequestManager.getInstance(this).request(this, 61, url, object, this);
    }

    /**
     * Builds a one-store, one-product order list from storeId, productId, specId and quantity, and
     * hands it as JSON to the confirm-order screen with orderSource 0; storeId is null if the
     * response had no store.
     */
    private void submitOrder() {
        Bundle bundle = new Bundle();
        bundle.putInt("orderSource", 0);

        List<SubmitStoreOrderBean> orderStoreProduct = new ArrayList<>();
        SubmitStoreOrderBean store = new SubmitStoreOrderBean();
        store.setStoreId(storeId);
        List<SubmitProductOrderBean> products = new ArrayList<>();
        SubmitProductOrderBean product = new SubmitProductOrderBean();
        product.setNum(quantity);
        product.setProductId(productId);
        product.setSpecId(specId);
        products.add(product);
        store.setProduct(products);
        orderStoreProduct.add(store);
        bundle.putString("orderStoreProduct", JsonHelper.getInstance().toJson(orderStoreProduct));
        Logger.getInstance().log(getClass().getName(), JsonHelper.getInstance().toJson(orderStoreProduct));

        launchActivity(ConfirmOrderActivity.class, bundle);
    }

    @Override
    public void onAddToCart() {

    }

    /**
     * Handles only task 61; a null response or null data still ends loading and refreshing but
     * leaves the page unchanged.
     */
    @Override
    public void onSuccess(int taskId, String result) {
        super.onSuccess(taskId, result);
        if (taskId == 61) {
            RespProductDetail resp = JsonHelper.getInstance().fromJson(result, RespProductDetail.class);
            hideLoading();
            refreshView.finishRefresh();
            if (resp != null) {
                ProductDetailBean data = resp.getData();
                if (data != null) {
                    // Stops the running tick chain before the new end time is set, so the
                    // sendEmptyMessage below does not start a second, parallel countdown after a
                    // refresh.
                    countdownTimer.removeCallbacksAndMessages(null);
                    // Overwrites any spec picked in the dialog with the server's current spec,
                    // which may be null.
                    specId = data.getCurSpecId();
                    productActivityId = data.getProductActivityId();

                    // Without a current spec the quantity keeps its previous value.
                    if (specId != null) {
                        quantity = 1;
                    }

                    txvFormat.setText(data.getCurSpecName());
                    txvProductTitle.setText(data.getProductTitle());
                    txvOriginalPrice1.setText(getString(R.string.original_price_s, NumberUtils.round(data.getOriginalPrice().doubleValue(), 2, 4)));
                    // Both of these views show the current price; only txvOriginalPrice1, struck
                    // through in onCreate, shows the original price.
                    txvOriginalPrice.setText(getString(R.string.cash_s, NumberUtils.round(data.getPrice().doubleValue(), 2, 4)));
                    txvPrice.setText(getString(R.string.cash_s, NumberUtils.round(data.getPrice().doubleValue(), 2, 4)));
                    banner.update(data.getRevealImg());
                    // Detail images are pushed to the pages only when the list is non-empty;
                    // otherwise pages cleared by onRefresh stay empty.
                    if (data.getContentDetails() != null && data.getContentDetails().size() > 0) {
                        productAdapter.onImagesChanged(data.getContentDetails());
                    }

                    if (data.getSpecList() != null && data.getSpecList().size() > 0) {
                        productResult = result;
                    }

                    MallStoreBean store = data.getStore();
                    if (store != null) {
                        storeId = store.getStoreId();
                    }
                    activityEndTime = data.getActivityEndTime();
                    // Sends the first tick at once instead of waiting a second.
                    countdownTimer.sendEmptyMessage(0);
                }
            }
        }
    }

    @Override
    public void onFailure(int taskId, String info) {
        super.onFailure(taskId, info);
        // A failed detail load shows the server message and leaves the page.
        if (taskId == 61) {
            hideLoading();
            ToastUtils.showShort(this, info);
            onBackPressed();
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_store, R.id.txv_format, R.id.lil_original_price_buy,
            R.id.txv_bargain, R.id.imv_back})
    public void onClick(View view) {
        Bundle bundle;
        String msg;
        // Both back views close the page, and the store link does nothing until a response has
        // provided a store id.
        switch (view.getId()) {
            case R.id.imv_back:
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_store:
                if (storeId != null) {
                    bundle = new Bundle();
                    bundle.putLong("storeId", storeId);
                    launchActivity(StoreActivity.class, bundle);
                }
                break;
            case R.id.txv_format:
                // The dialog can open only after a response with specs has stored productResult.
                if (!Validator.isEmpty(productResult)) {
                    showFormatDialog(true);
                } else {
                    msg = "店家未设置规格";
                    ToastUtils.showShort(this, msg);
                }
                break;
            case R.id.txv_bargain:
                /**
                 * 跳转到我正在砍的界面
                 */
                if (!SessionPrefs.hasToken(this)) {
                    // Without a session token the login screen opens instead of the bargain page.
                    launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
                } else {
                    // Checks run in order: spec chosen, then quantity above 0, and each failure
                    // shows its own toast.
                    if (specId != null) {
                        if (quantity > 0) {
                            bundle = new Bundle();
                            bundle.putLong("productId", productId);
                            bundle.putLong("specId", specId);
                            // Passes all three ids on to CurBargainDetailActivity.
                            bundle.putLong("productActivityId", productActivityId);
                            launchActivity(CurBargainDetailActivity.class, bundle);
                        } else {
                            msg = "库存不足";
                            ToastUtils.showShort(this, msg);
                        }
                    } else {
                        msg = "请选择商品规格";
                        ToastUtils.showShort(this, msg);
                    }
                }
                break;
            case R.id.lil_original_price_buy:
                /**
                 * 立即购买--正价购买
                 */
                if (!SessionPrefs.hasToken(this)) {
                    launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
                } else {
                    String msg1;
                    if (specId != null) {
                        if (quantity > 0) {
                            submitOrder();
                        } else {
                            msg1 = "库存不足";
                            ToastUtils.showShort(this, msg1);
                        }
                    } else {
                        msg1 = "请选择商品规格";
                        ToastUtils.showShort(this, msg1);
                    }
                }
                break;
        }
    }

    /**
     * The dialog's buy-now callback; it repeats the full-price buy checks, with a different
     * out-of-stock message.
     */
    @Override
    public void onBuyNow() {
        if (!SessionPrefs.hasToken(this)) {
            launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(), null, true);
        } else {
            String msg;
            if (specId != null) {
                if (quantity > 0) {
                    submitOrder();
                } else {
                    msg = "商品库存不足";
                    ToastUtils.showShort(this, msg);
                }
            } else {
                msg = "请选择商品规格";
                ToastUtils.showShort(this, msg);
            }
        }
    }

    /**
     * A null bean is ignored; otherwise the chosen spec and count replace the response's values
     * and the label shows them, e.g. "Red ×2".
     */
    @Override
    public void onCountChanged(ProductFormatBean formatBean, int count) {
        if (formatBean != null) {
            specId = formatBean.getSpecId();
            quantity = count;
            txvFormat.setText(formatBean.getSpecName() + " ×" + count);
        }
    }

    @Override
    public void onScrollChanged(LNestedScrollview view, int l, int t, int ol, int ot) {
        // tH and bH come from the laid-out views, so the fade tracks their current sizes.
        int tH = incRelHead.getHeight(), bH = banner.getHeight();
        // Fading starts once the header's bottom reaches the banner's bottom, e.g. banner 600 and
        // header 150 give fadeStart 450; scrolling to 500 gives offset 50 and alpha 50 / 150 * 255
        // = 85.
        int fadeStart = bH - tH;
        // Above the fade start the header is transparent and only the floating back image is
        // shown; once fading begins, the header's own back button takes its place.
        if (t < fadeStart) {
            incRelHead.setBackgroundColor(0);
            imvBack.setVisibility(View.VISIBLE);
            imbLeft.setVisibility(View.GONE);
        } else {
            int fadeOffset = t - fadeStart;
            if (fadeOffset < tH) {
                imvBack.setVisibility(View.GONE);
                imbLeft.setVisibility(View.VISIBLE);
                incRelHead.setBackgroundColor(Color.argb((int) ((float) fadeOffset / tH * 255f), 0xEB, 0x5C, 0x02));
            } else {
                incRelHead.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eb5c02));
            }
        }
        // Scrolling stays enabled while the tab bar's top is still below the header's bottom edge.
        view.setNeedScroll(t < (tabLayout.getTop() - tH));
    }

    /**
     * Reloads the detail and clears the images of each page fragment that implements
     * ImagesListener; new images come back through onSuccess.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestProductDetail();
        for (int i = 0; i < productAdapter.getCount(); i++) {
            Fragment fragment2 = productAdapter.findFragmentById(i);
            if (fragment2 != null && fragment2 instanceof ImagesListener) {
                ((ImagesListener) fragment2).onImagesChanged(null);
            }
        }
    }

    /**
     * The initial load shows a loading indicator, which onSuccess or onFailure hides.
     */
    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        requestProductDetail();
    }
}

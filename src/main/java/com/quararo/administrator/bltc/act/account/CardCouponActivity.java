/*
 * Shows the user's card coupons, optionally for one store, in a pull-to-refresh list; a tapped
 * coupon is either returned to the caller or opens its store. onCreate reads the launch bundle
 * into storeId, chooseMode and storeTotalPrice. Both loadData and a pull gesture send request 54
 * through loadCoupons. The reply arrives in onSuccess or onFailure, and each of them ends the
 * refresh animation. The adapter calls back into onCouponUse when a coupon is tapped, and
 * onDestroy cancels any request still pending for this activity.
 */
package com.quararo.administrator.bltc.act.account;

import android.content.Intent;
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
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.CardCouponAdapter;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.CardCouponBean;
import com.quararo.administrator.bltc.bean.resp.RespCardCoupon;

import org.json.JSONObject;

public class CardCouponActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, CardCouponAdapter.OnCouponUseListener {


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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    /**
     * Store filter sent with the coupon query; it stays null when the screen is opened without a
     * bundle.
     */
    private Long storeId;
    private CardCouponAdapter adapter;
    /**
     * Set from the "isChose" bundle flag; when true, a tapped coupon is handed back to the caller
     * instead of opening its store.
     */
    private boolean chooseMode = false;
    /**
     * Order amount used to check a coupon's minimum spend in choose mode; null skips that check.
     */
    private Double storeTotalPrice;


    // 54：卡券列表请求
    private void loadCoupons() {
        String url = ApiUrl.getUrl(54);
        // Only the store id is filled in; every other query argument is passed as null.
        JSONObject json = RequestParams.toCouponQueryJson(null, null, null, null, storeId, null);
        RequestManager.getInstance(this).request(this, 54, url, json, this);
    }


    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onSuccess(int requestCmd, String result) {
        super.onSuccess(requestCmd, result);
        if (requestCmd == 54) {
            RespCardCoupon coupon = JsonHelper.getInstance().fromJson(result, RespCardCoupon.class);
            // The refresh is ended before the parse result is checked, so the spinner stops
            // whether or not the reply is usable.
            refreshView.finishRefresh();
            // If the response cannot be parsed, the list is not updated and a message is shown.
            if (coupon != null) {
                adapter.setCoupons(coupon.getList(), null);
            } else {
                ToastUtils.showShort(this, R.string.frame_error_parse);
            }
        }
    }

    @Override
    public void onCouponUse(CardCouponBean coupon) {
        // A null coupon from the adapter is ignored.
        if (coupon != null) {
            if (chooseMode) {
                // Without a known order total, any coupon is accepted. With a total, it must reach
                // the coupon's minimum: a total of 80 against a minimum of 100 shows the "order
                // does not meet the conditions" message and keeps the screen open.
                if (storeTotalPrice != null) {
                    if (storeTotalPrice >= coupon.getUseMinAmount()) {
                        Intent resultIntent = new Intent();
                        // The coupon goes back as JSON under "result". setResult runs before
                        // onBackPressed closes the screen, so the caller receives RESULT_OK with
                        // this data.
                        resultIntent.putExtra("result", JsonHelper.getInstance().toJson(coupon));
                        setResult(RESULT_OK, resultIntent);
                        onBackPressed();
                    } else {
                        ToastUtils.showShort(this, "订单不满足使用条件");
                    }
                } else {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("result", JsonHelper.getInstance().toJson(coupon));
                    setResult(RESULT_OK, resultIntent);
                    onBackPressed();
                }

            } else {
                // Outside choose mode, a tap opens the store that the coupon belongs to.
                Bundle data = new Bundle();
                data.putLong("storeId", coupon.getStoreId());
                launchActivity(StoreActivity.class, data);
            }
        }
    }


    @Override
    public void onFailure(int requestCmd, String errorMsg) {
        super.onFailure(requestCmd, errorMsg);
        if (requestCmd == 54) {
            // The refresh animation is ended on failure too, so the header does not keep spinning;
            // then the server's error text is shown.
            refreshView.finishRefresh();
            ToastUtils.showShort(this, errorMsg);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull re-issues the same query. Load-more is disabled in onCreate, so apart from
        // loadData this is the only reload path.
        loadCoupons();
    }


    @Override
    public void loadData() {
        super.loadData();
        loadCoupons();
    }

    @Override
    @OnClick({R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_coupon);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("卡券中心");
        refreshView.setOnRefreshListener(this);
        refreshView.setEnableLoadMore(false);
        adapter = new CardCouponAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(20, 0);
        spaceItemDecoration.setIncludeFirst(true);
        spaceItemDecoration.setIncludeLast(true);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(adapter);
        // Without a bundle, storeId and storeTotalPrice stay null and chooseMode stays false, so
        // the screen lists all coupons and opens stores on tap.
        Bundle data = getBundle();
        if (data != null) {
            storeId = BundleUtils.getLongOrNull(data, "storeId", -1L);
            chooseMode = data.getBoolean("isChose", false);
            storeTotalPrice = BundleUtils.getDoubleOrNull(data, "storeTotalPrice", -1D);
        }
    }


}

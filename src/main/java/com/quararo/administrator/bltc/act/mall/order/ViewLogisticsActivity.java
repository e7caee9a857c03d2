/*
 * Shows shipping details for one order: loadData asks the server for the order's logistics by
 * orderId and orderNum under request code 75. The reply fills the carrier line, the list of
 * tracking steps and a single product summary, and stores a search URL. Tapping the logistics info
 * line opens that URL in UrlActivity, but only after a valid one has arrived; until then a toast
 * is shown.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.UrlActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.order.adapter.ViewLogisticsAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.OrderLogisticsBean;
import com.quararo.administrator.bltc.bean.ProductBean;
import com.quararo.administrator.bltc.bean.TransportBean;
import com.quararo.administrator.bltc.bean.resp.RespOrderLogistics;

import org.json.JSONObject;

/**
 * 查看物流
 */
public class ViewLogisticsActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.txv_logistics)
    TextView txvLogistics;
    @BindView(R.id.txv_logistics_info)
    TextView txvLogisticsInfo;
    @BindView(R.id.imv_product_img)
    ImageView imvProductImg;
    @BindView(R.id.txv_product_title)
    TextView txvProductTitle;
    @BindView(R.id.txv_format)
    TextView txvFormat;
    @BindView(R.id.txv_num)
    TextView txvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Both come from the launch bundle and are sent together in the logistics request; they stay
     * null when no bundle was passed.
     */
    private Long orderId;
    private String orderNum;

    private ViewLogisticsAdapter logisticsAdapter;
    /**
     * Tracking page link from the latest reply; null until code 75 succeeds with transport data.
     */
    private String searchUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_logistcs);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("物流详情");

        Bundle bundle = getBundle();
        if (bundle != null) {
            orderId = BundleUtils.getLongOrNull(bundle, "orderId", -1L);
            orderNum = bundle.getString("orderNum", null);
        }

        logisticsAdapter = new ViewLogisticsAdapter();
        // With nested scrolling off, the list moves with the enclosing layout instead of scrolling
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(logisticsAdapter);
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests issued with this activity as owner before the screen is torn down.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();
        String url = ApiUrl.getUrl(75);
        // Both identifiers go into the body; the reply comes back to onSuccess with code 75.
        JSONObject jsonObject = RequestParams.toOrderNumPairJson(orderId, orderNum);
        RequestManager.getInstance(this).request(this, 75, url, jsonObject, this);
    }

    @OnClick({R.id.imb_left, R.id.txv_logistics_info})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_logistics_info:
                // Covers taps before the reply arrives and replies with no usable link: a null or
                // malformed searchUrl shows the toast instead.
                if (!Validator.isUrl(searchUrl)) {
                    ToastUtils.showShort(this, "您还没有物流信息");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", searchUrl);
                    launchActivity(UrlActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);

        switch (requestCode) {
            case 75://订单物流
                // Each level of the reply is null-checked, so a partial reply fills only the parts
                // that are present.
                RespOrderLogistics logistics = JsonHelper.getInstance().fromJson(result, RespOrderLogistics.class);
                if (logistics != null) {
                    OrderLogisticsBean logisticsBean = logistics.getData();
                    if (logisticsBean != null) {
                        TransportBean transportBean = logisticsBean.getTransport();
                        if (transportBean != null) {
                            // Example: name "Express" and number "123" give "Express: 123"; an
                            // empty name clears the line even when a number exists.
                            txvLogistics.setText(Validator.isNotEmpty(transportBean.getTransportName()) ? transportBean.getTransportName() + ": " + transportBean.getSingleNumber() : "");
                            logisticsAdapter.setData(transportBean.getTransportMsgList());
                            // Replaces any earlier link, even with null, which the click handler
                            // then rejects.
                            searchUrl = transportBean.getSearchUrl();
                        }

                        if (logisticsBean.getProductList() != null) {
                            // 只展示第一个非空商品
                            for (ProductBean productBean : logisticsBean.getProductList()) {
                                if (productBean != null) {
                                    txvProductTitle.setText(productBean.getProductName());
                                    // The spec name is placed through the format_s string
                                    // resource.
                                    txvFormat.setText(getString(R.string.format_s, productBean.getSpecName()));
                                    // Quantity shows as x followed by the number, e.g. x3.
                                    txvNum.setText("x" + productBean.getNum());
                                    // Cached on disk in all forms; a failed load shows a flat
                                    // colour instead.
                                    GlideApp.with(this).load(productBean.getProductImg()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.color_efefef).into(imvProductImg);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
        }

    }

}

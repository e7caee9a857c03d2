/*
 * Shows one mall order and lets the user act on it. The order id and number come from the launch
 * bundle, and loadData, pull-to-refresh or a successful return from payment posts request 74 with
 * them. The response fills the header, address, price, product list and two bottom buttons.
 * orderStatus is the shared state: it is set from that response or by the cancel (71) and
 * confirm-receipt (72) handlers, and onClick reads it to pick each button's action. Those two
 * handlers update the views in place without reloading. A failed detail load closes the screen,
 * and onScrollChanged fades the title bar in as the header scrolls away.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.content.Intent;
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

import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.order.adapter.MallOrderDetailListAdapter;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.MallOrderDetailBean;
import com.quararo.administrator.bltc.bean.ReceiptAddressBean;
import com.quararo.administrator.bltc.bean.resp.RespMallOrderDetail;
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

/**
 * 商城订单详情
 */
public class MallOrderDetailActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, MallOrderDetailListAdapter.OnProductClickListener, FNestedScrollview.ScrollListener {
    /**
     * Views below are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.txv_detail_hint)
    TextView txvDetailHint;
    @BindView(R.id.imv_detail_img)
    ImageView imvDetailImg;
    @BindView(R.id.rel_new_head)
    RelativeLayout relNewHead;
    @BindView(R.id.imv_address_icon)
    ImageView imvAddressIcon;
    @BindView(R.id.txv_receiver)
    TextView txvReceiver;
    @BindView(R.id.txv_phone)
    TextView txvPhone;
    @BindView(R.id.txv_address)
    TextView txvAddress;
    @BindView(R.id.rel_address)
    RelativeLayout relAddress;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txv_time)
    TextView txvTime;
    @BindView(R.id.txv_order_number)
    TextView txvOrderNumber;
    @BindView(R.id.txv_delivery_method)
    TextView txvDeliveryMethod;
    /**
     * Reports scroll offsets to onScrollChanged once the activity is registered as its listener in
     * onCreate.
     */
    @BindView(R.id.scroll_view)
    FNestedScrollview scrollView;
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
     * Fixed title bar whose background fades; its height is subtracted from relNewHead's to get
     * the fade distance.
     */
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    /**
     * Pull-to-refresh container; its refresh calls loadDetail and is stopped in onSuccess case 74.
     */
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.txv_price)
    TextView txvPrice;


    //获取订单详情
    private void loadDetail() {
        // The activity is passed as the callback, so the reply arrives in onSuccess or onFailure
        // under this same id, 74.
        int api = 74;
        String url = ApiUrl.getUrl(api);
        JSONObject jo = RequestParams.toOrderNumIdJson(orderId, orderNum);
        RequestManager.getInstance(this).request(this, api, url, jo, this);
    }

    /**
     * Values handled are 0 and 10 to 14. It stays 0 until the first detail response unless a
     * cancel or confirm succeeds first.
     */
    private int orderStatus;//订单状态

    @Override
    public void onSuccess(int apiId, String resp) {
        super.onSuccess(apiId, resp);
        switch (apiId) {
            // Cancel succeeded: the views and the status are updated in place and the detail is
            // not reloaded.
            case 71:
                hideLoading();
                // 0 matches the cancelled branch of case 74, so the left button now opens
                // logistics instead of cancelling again.
                orderStatus = 0;
                txvDetailHint.setText("订单已取消");
                txvLeftBtn.setText("查看物流");
                txvRightBtn.setVisibility(View.GONE);
                txvLeftBtn.setVisibility(View.VISIBLE);
                break;
            // Confirm receipt succeeded: the views and the status are updated in place and the
            // detail is not reloaded.
            case 72:
                hideLoading();
                // 13 matches the trade-success branch, so the right button now opens evaluation
                // instead of confirming again.
                orderStatus = 13;
                txvDetailHint.setText("交易成功");
                txvLeftBtn.setText("查看物流");
                txvRightBtn.setText("评价");
                txvLeftBtn.setVisibility(View.VISIBLE);
                txvRightBtn.setVisibility(View.VISIBLE);
                break;
            case 74:
                RespMallOrderDetail detail = JsonHelper.getInstance().fromJson(resp, RespMallOrderDetail.class);
                // Loading and refresh are stopped before the null checks, so an empty or
                // unparsable reply still clears both and leaves the old views as they were.
                hideLoading();
                refreshView.finishRefresh();
                if (detail != null) {
                    MallOrderDetailBean detailBean = detail.getData();
                    if (detailBean != null) {

                        ReceiptAddressBean addressBean = detailBean.getAddress();
                        txvTime.setText(DateUtils.formatChinese(detailBean.getCreateTime(), 6));
                        txvOrderNumber.setText(detailBean.getOrderNum());
                        // Postage of 0 or less reads "快递 免邮"; any positive postage is rounded and
                        // formatted through R.string.cash_s.
                        String tag = "快递 " + (detailBean.getPostage() <= 0 ? "免邮" : getString(R.string.cash_s, NumberUtils.round(detailBean.getPostage(), 2, 4)));
                        txvDeliveryMethod.setText(tag);
                        txvPrice.setText(getString(R.string.cash_s, NumberUtils.round(detailBean.getRealAmount(), 2, 4)));

                        orderStatus = detailBean.getStatus();
                        // Empty labels hide their buttons below, so a status outside the switch
                        // shows a blank hint, no buttons and the default image.
                        String detailHint = "", leftBtn = "", rightBtn = "";
                        // Default image, kept for statuses 0, 10 and 14 since only 11, 12 and 13
                        // replace it.
                        int resImg = R.drawable.daifukuan_catu;
                        switch (orderStatus) {
                            case 0:
                                detailHint = "订单已取消";
                                leftBtn = "查看物流";
                                break;
                            case 10:
                                detailHint = "等待买家付款";
                                leftBtn = "取消订单";
                                rightBtn = "付款";
                                break;
                            case 11:
                                detailHint = "等待商家发货";
                                resImg = R.drawable.daifahuo_catu;
                                leftBtn = "查看物流";
                                break;
                            case 12:
                                detailHint = "等待买家收货";
                                resImg = R.drawable.kuandiche;
                                leftBtn = "查看物流";
                                rightBtn = "确认收货";
                                break;
                            case 13:
                                detailHint = "交易成功";
                                leftBtn = "查看物流";
                                rightBtn = "评价";
                                resImg = R.drawable.jiaoyichenggong_catu;
                                break;
                            case 14:
                                detailHint = "订单完成";
                                leftBtn = "查看物流";
                                break;

                        }
                        txvDetailHint.setText(detailHint);
                        imvDetailImg.setImageResource(resImg);
                        // For example, status 11 sets only leftBtn, so only the left button shows,
                        // labelled "查看物流".
                        txvLeftBtn.setVisibility(Validator.isEmpty(leftBtn) ? View.GONE : View.VISIBLE);
                        txvRightBtn.setVisibility(Validator.isEmpty(rightBtn) ? View.GONE : View.VISIBLE);

                        txvLeftBtn.setText(leftBtn);
                        txvRightBtn.setText(rightBtn);

                        // With no address in the reply, the receiver, phone and address views keep
                        // their previous text.
                        if (addressBean != null) {
                            txvReceiver.setText(addressBean.getReceiptName());
                            txvPhone.setText(addressBean.getReceiptPhone());
                            txvAddress.setText(addressBean.getAddress());
                            txvPhone.setText(addressBean.getReceiptPhone());
                        }

                        // Hands the product list to the adapter built in onCreate.
                        listAdapter.setData(detailBean.getProductList());
                    }

                }
                break;
        }
    }

    @Override
    public void onFailure(int apiId, String msg) {
        super.onFailure(apiId, msg);
        // On a cancel or confirm failure only a toast is shown and orderStatus is unchanged, so
        // the same button can be pressed again.
        switch (apiId) {
            case 71:
            case 72:
                hideLoading();
                ToastUtils.showShort(this, msg);
                break;
            case 74:
                hideLoading();
                ToastUtils.showShort(this, msg);
                // A failed detail load leaves the screen, including when the failure came from a
                // pull-to-refresh.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onScrollChanged(FNestedScrollview view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: header 600 px and bar 200 px give 400. scrollY 100 then gives scale 0.25 and
        // alpha (int) 63.75 = 63. If the difference is 0 or less, any positive scroll skips
        // straight to the final color.
        int fadeHeight = relNewHead.getHeight() - incRelHead.getHeight();//标题栏颜色渐变的滚动距离
        if (scrollY <= 0) {
            incRelHead.setBackgroundColor(Color.TRANSPARENT);
        } else if (scrollY < fadeHeight) {
            float scale = (float) scrollY / fadeHeight;
            incRelHead.setBackgroundColor(Color.argb((int) (255 * scale), 235, 92, 2));
        } else {
            incRelHead.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eb5c02));
        }
    }

    /**
     * Stay null when the activity is started without a bundle.
     */
    private Long orderId;
    private String orderNum;
    private MallOrderDetailListAdapter listAdapter;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDetail();
    }

    @Override
    public void loadData() {
        super.loadData();
        // First load shows the loading view; onSuccess or onFailure for 74 hides it.
        showLoading(null, false);
        loadDetail();
    }


    /**
     * 返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 25 is the request code used when opening payment from the right button. Only RESULT_OK
        // reloads, so the status shown follows the payment outcome.
        if (resultCode == RESULT_OK && requestCode == 25) {
            showLoading(null, false);
            loadDetail();
        }
    }

    @OnClick({R.id.imb_left, R.id.txv_left_btn, R.id.txv_right_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_left_btn:
                // Left button: status 10 sends cancel request 71; the other listed statuses open
                // logistics with the order id and number.
                switch (orderStatus){
                    case 10:
                        showLoading(null,false);
                        int api1 = 71;
                        String url1 = ApiUrl.getUrl(api1);
                        // Cancel sends the id alone, while the detail load sends both id and
                        // number, and confirm uses yet another builder.
                        JSONObject jo1 = RequestParams.toOrderIdJson(orderId);
                        RequestManager.getInstance(this).request(this, api1, url1, jo1, this);
                        break;
                    case 0:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderId", orderId);
                        bundle.putString("orderNum", orderNum);
                        launchActivity(ViewLogisticsActivity.class, bundle);
                        break;
                }
                break;
            case R.id.txv_right_btn:
                // Right button: 12 confirms receipt, 10 opens payment for a result, and 13 opens
                // evaluation.
                switch (orderStatus){
                    case 12:
                        showLoading(null,false);
                        int api = 72;
                        String url = ApiUrl.getUrl(api);
                        // Confirm receipt; success is handled in onSuccess case 72, which sets
                        // status 13.
                        JSONObject jo = RequestParams.toOrderIdQueryJson(orderId);
                        RequestManager.getInstance(this).request(this, api, url, jo, this);
                        break;
                    case 10:
                        Bundle bundle1 = new Bundle();
                        // Payment screen is opened for a result with request code 25 and tagged
                        // with AlipayFragment's class name; onActivityResult reloads on success.
                        bundle1.putInt("orderType", 0);
                        bundle1.putLong("orderId", orderId);
                        bundle1.putBoolean("isForResult", true);
                        launchActivityForResultWithTag(WXPayEntryActivity.class, 25, AlipayFragment.class.getName(), bundle1);
                        break;
                    case 13:
                        Bundle bundle = new Bundle();
                        bundle.putLong("orderId", orderId);
                        // Evaluation is opened as a plain launch, so returning from it does not
                        // reload the order.
                        launchActivity(MallOrderEvaluateActivity.class, bundle);
                        break;
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_order_detail);
        ButterKnife.bind(this);
        // Translucent status bar lets the header draw behind it, which is why both bars get
        // status-bar padding next.
        StatusBarUtil.setTranslucent(this);
        // Both the fixed title bar and the header are padded for the transparent status bar, so
        // their height difference in onScrollChanged is unaffected.
        StatusBarUtil.setPadding(this, incRelHead);
        StatusBarUtil.setPadding(this, relNewHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("订单详情");
        // Matches the scrollY <= 0 state of onScrollChanged before any scroll happens.
        incRelHead.setBackgroundColor(Color.TRANSPARENT);

        scrollView.setScrollViewListener(this);

        // Only pull-down refresh is used; the product list is not paged.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);

        Bundle bundle = getBundle();
        if (bundle != null) {
            // Both values feed loadDetail and the buttons' requests and launches, so they must be
            // set before loadData runs.
            orderId = BundleUtils.getLongOrNull(bundle, "orderId", -1L);
            orderNum = bundle.getString("orderNum");
        }


        listAdapter = new MallOrderDetailListAdapter(this, this);
        // With nested scrolling off, the list scrolls as part of the outer scroll view, whose
        // offsets drive the title fade.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(listAdapter);


    }

    @Override
    protected void onDestroy() {
        // Cancels requests issued with this activity before it is torn down, since their callbacks
        // update its views.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void onProductClick(Long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("productId", id);
        launchActivity(ProductDetailActivity.class, bundle);
    }

    /**
     * Text and visibility of both buttons are set per status in onSuccess; onClick reads
     * orderStatus to act on them.
     */
    @BindView(R.id.txv_left_btn)
    TextView txvLeftBtn;
    @BindView(R.id.txv_right_btn)
    TextView txvRightBtn;
    @BindView(R.id.lil_bottom)
    LinearLayout lilBottom;
}

/*
 * Confirmation screen for an order. It sends orderSource and orderStoreProduct from the launch
 * bundle and shows the returned per-store product list along with the default delivery address.
 * The user can open the address picker (result code 33) or pick a coupon for one store (result
 * code 34), while the adapter recomputes the total and reports it through onTotalChanged.
 * Submitting sends the adapter's order string with addressId under code 67 and opens the payment
 * screen with the returned order number. Code 66 loads the screen and code 67 submits it, and the
 * same numbers select the URL and the response branch.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.app.Activity;
import android.content.Intent;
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

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.CardCouponActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.order.adapter.ConfirmOrderAdapter;
import com.quararo.administrator.bltc.act.set.AddressManagerActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.AddressBean;
import com.quararo.administrator.bltc.bean.CardCouponBean;
import com.quararo.administrator.bltc.bean.ConfirmOrderBean;
import com.quararo.administrator.bltc.bean.MotherOrderBean;
import com.quararo.administrator.bltc.bean.resp.RespConfirmOrder;
import com.quararo.administrator.bltc.bean.resp.RespOnlineOrder;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;

import org.json.JSONObject;

/**
 * 确认订单界面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, ConfirmOrderAdapter.OnPriceChangeListener {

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
    @BindView(R.id.imv_more_icon)
    ImageView imvMoreIcon;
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
    @BindView(R.id.refresh_view)
    SmartRefreshLayout refreshView;
    @BindView(R.id.txv_price)
    TextView txvPrice;
    @BindView(R.id.txv_order)
    TextView txvOrder;

    private ConfirmOrderAdapter adapter;

    /**
     * Filled from the server's default address or from the picked address. Submitting is refused
     * while it is null.
     */
    private Long addressId;
    /**
     * Both values come from the launch bundle and are sent unchanged with the load request and the
     * submit request.
     */
    private Integer orderSource;
    private String orderStoreProduct;

    /**
     * Index of the store whose coupon picker is open. It is set in onCouponSelect and read when
     * result 34 returns, so only one pick can be pending at a time.
     */
    private int storeIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("确认订单");

        // Only pull-to-refresh is used, and it re-sends the load request.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);

        Bundle args = getBundle();
        if (args != null) {
            orderSource = BundleUtils.getIntOrNull(args, "orderSource", -1);
            orderStoreProduct = args.getString("orderStoreProduct");
        }

        adapter = new ConfirmOrderAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading overlay is hidden by both the success and the failure branch of code 66.
        showLoading(null, false);
        requestConfirmOrder();
    }

    @Override
    public void onSuccess(int requestCode, String message) {
        super.onSuccess(requestCode, message);
        switch (requestCode) {
            // The refresh spinner ends even if parsing fails. Address fields are overwritten only
            // when the response carries an address, so a refresh without one keeps the user's
            // earlier choice.
            case 66:
                RespConfirmOrder vo = JsonHelper.getInstance().fromJson(message, RespConfirmOrder.class);
                hideLoading();
                refreshView.finishRefresh();
                if (vo != null) {
                    ConfirmOrderBean orderBean = vo.getData();
                    if (orderBean != null) {
                        adapter.setOrders(orderBean.getStoreProductList());

                        AddressBean addressBean = orderBean.getAddress();
                        if (addressBean != null) {
                            txvAddress.setText(addressBean.getCompleteAddress());
                            txvReceiver.setText(addressBean.getUserName());
                            txvPhone.setText(addressBean.getPhone());
                            addressId = addressBean.getId();
                        }
                    }
                }
                break;
            case 67:
                RespOnlineOrder vo2 = JsonHelper.getInstance().fromJson(message, RespOnlineOrder.class);
                hideLoading();
                if (vo2 != null) {
                    MotherOrderBean orderBean = vo2.getData();
                    if (orderBean != null) {
                        Bundle b = new Bundle();
                        // The payment screen receives orderType 70 and the order number from the
                        // submit response, and is opened with AlipayFragment's class name as its
                        // tag.
                        b.putInt("orderType", 70);
                        b.putString("orderNum", orderBean.getOrderNum());
                        launchActivityWithTag(WXPayEntryActivity.class, AlipayFragment.class.getName(), b, true);
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(int requestCode, String errorMsg) {
        super.showToast(requestCode, errorMsg);
        switch (requestCode) {
            // A failed load leaves the screen because there is nothing to confirm. A failed submit
            // (code 67) stays on the screen so the user can retry.
            case 66:
                hideLoading();
                ToastUtils.showShort(this, errorMsg);
                onBackPressed();
                break;
            case 67:
                hideLoading();
                ToastUtils.showShort(this, errorMsg);
                break;
        }
    }

    /**
     * 确认订单
     */
    private void requestConfirmOrder() {
        // Called both on first load and on pull-to-refresh with the same parameters, so a refresh
        // reloads the same products.
        String action = ApiUrl.getUrl(66);
        JSONObject jsonObj = RequestParams.toOrderStoreProductJson(orderSource, orderStoreProduct);
        RequestManager.getInstance(this).request(this, 66, action, jsonObj, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestConfirmOrder();
    }

    /**
     * The adapter calls this when totals change. The amount is rounded to two decimals with
     * BigDecimal.ROUND_HALF_UP, under which 12.345 becomes 12.35.
     */
    @Override
    public void onTotalChanged(double totalPrice) {
        txvPrice.setText(NumberUtils.round(totalPrice, 2, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_order, R.id.rel_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_address:
                Bundle b = new Bundle();
                // The chose flag opens the address manager for selection. Its result comes back
                // under code 33 as JSON in the result extra.
                b.putBoolean("chose", true);
                launchActivityForResult(AddressManagerActivity.class, 33, b);
                break;
            case R.id.txv_order:
                // The order string comes from the adapter. An empty string or a missing address
                // stops the submit before the loading overlay appears.
                String orderString = adapter.buildSubmitOrders();
                if (Validator.isEmpty(orderString)) {
                    ToastUtils.showShort(this, "订单数据不能为空");
                    break;
                }
                if (Validator.isNull(addressId)) {
                    ToastUtils.showShort(this, "请选择收货地址");
                    break;
                }
                showLoading(null, false);
                String action = ApiUrl.getUrl(67);
                JSONObject jsonObj = RequestParams.toOrderStoreProductAddressJson(orderSource, orderString, addressId);
                RequestManager.getInstance(this).request(this, 67, action, jsonObj, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers or missing data are ignored. Both pickers return a JSON string in the
        // result extra.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String s = data.getStringExtra("result");
        if (s == null) {
            return;
        }
        switch (requestCode) {
            case 33:
                AddressBean address = JsonHelper.getInstance().fromJson(s, AddressBean.class);
                if (address != null) {
                    txvAddress.setText(address.getCompleteAddress());
                    txvReceiver.setText(address.getUserName());
                    txvPhone.setText(address.getPhone());
                    addressId = address.getId();
                }
                break;
            case 34:
                CardCouponBean cardCouponVO = JsonHelper.getInstance().fromJson(s, CardCouponBean.class);
                if (cardCouponVO != null) {
                    // The coupon is applied to the store remembered in storeIndex, not to one
                    // taken from the result.
                    adapter.setStoreCoupon(storeIndex, cardCouponVO);
                }
                break;
        }
    }

    @Override
    public void onCouponSelect(int index, Long storeId, double price) {
        storeIndex = index;
        Bundle b = new Bundle();
        b.putLong("storeId", storeId);
        b.putBoolean("isChose", true);
        b.putDouble("storeTotalPrice", price);
        launchActivityForResult(CardCouponActivity.class, 34, b);
    }
}

/*
 * Lets the user confirm a bargain-activity order. It reads activityOrderId from the launch bundle,
 * loads the order with request 81 on loadData or pull-to-refresh, fills BargainConfirmOrderAdapter
 * with the stores and shows the returned address, then submits with request 82. Address and coupon
 * picks come back through onActivityResult under codes 33 and 34. selectedStoreIndex remembers
 * whose coupon screen was opened, so the returned coupon goes to that store. The adapter reports
 * total changes through onTotalChanged. A successful submit opens WXPayEntryActivity with the
 * returned order number.
 */
package com.quararo.administrator.bltc.act.mall.movable.bargain;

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
import com.quararo.administrator.bltc.act.mall.movable.bargain.adapter.BargainConfirmOrderAdapter;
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

import org.json.JSONObject;

public class BargainConfirmOrderActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, BargainConfirmOrderAdapter.OnOrderChangeListener {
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

    private BargainConfirmOrderAdapter adapter;

    /**
     * Chosen delivery address id. It stays null until request 81 returns an address or the user
     * picks one, and the order button refuses to submit while it is null.
     */
    private Long addressId;

    /**
     * Taken from the launch bundle and sent with both requests; it stays null when the activity
     * gets no bundle.
     */
    private Long activityOrderId;

    /**
     * Written in onCouponClick just before the coupon screen opens, and read when that screen's
     * result arrives under code 34.
     */
    private int selectedStoreIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_confrim_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("确认订单");
        // Only pull-to-refresh is used; the list has no paging.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        Bundle bundle = getBundle();
        if (bundle != null) {
            activityOrderId = BundleUtils.getLongOrNull(bundle, "activityOrderId", -1L);
        }
        // The activity is passed as both constructor arguments; it also implements the adapter's
        // OnOrderChangeListener.
        adapter = new BargainConfirmOrderAdapter(this,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));
        recyclerView.setAdapter(adapter);
    }

    // request 81 loads the order to confirm
    private void requestConfirmOrder() {
        // The id 81 doubles as the request type, so onSuccess and onFailure can route the reply to
        // the right case.
        String url = ApiUrl.getUrl(81);
        JSONObject jsonObject = RequestParams.toActivityOrderIdAltJson(activityOrderId);
        RequestManager.getInstance(this).request(this, 81, url, jsonObject, this);
    }

    @Override
    public void onTotalChanged(double totalPrice) {
        // The total is rounded with NumberUtils.round and shown as the bare number.
        txvPrice.setText(NumberUtils.round(totalPrice,2,4));
    }

    @Override
    public void onCouponClick(int storeIndex, Long storeId, double storeTotalPrice) {
        // Saved so case 34 in onActivityResult knows which store the chosen coupon belongs to.
        selectedStoreIndex = storeIndex;
        Bundle dest = new Bundle();
        dest.putLong("storeId", storeId);
        dest.putBoolean("isChose",true);
        dest.putDouble("storeTotalPrice", storeTotalPrice);
        // Request code 34 matches the coupon case in onActivityResult.
        launchActivityForResult(CardCouponActivity.class, 34, dest);
    }

    @Override
    public void onSuccess(int type, String result) {
        super.onSuccess(type, result);
        switch (type) {
            case 81:
                RespConfirmOrder respConfirmOrder = JsonHelper.getInstance().fromJson(result, RespConfirmOrder.class);
                // The spinner and the refresh indicator are both stopped, so this path serves the
                // first load and pull-to-refresh alike.
                hideLoading();
                refreshView.finishRefresh();
                if (respConfirmOrder != null) {
                    ConfirmOrderBean orderBean = respConfirmOrder.getData();
                    if (orderBean != null) {
                        // The store list is replaced before the address is read. A missing address
                        // leaves the earlier address text and addressId unchanged.
                        adapter.setStores(orderBean.getStoreProductList());
                        AddressBean addressBean = orderBean.getAddress();
                        if (addressBean != null) {
                            txvAddress.setText(addressBean.getPpcName() + addressBean.getAddress());
                            txvReceiver.setText(addressBean.getUserName());
                            txvPhone.setText(addressBean.getPhone());
                            // A successful reload overwrites any address the user picked earlier
                            // with the server's address.
                            addressId = addressBean.getId();
                        }
                    }
                }
                break;
            case 82:
                RespOnlineOrder respOnlineOrder = JsonHelper.getInstance().fromJson(result, RespOnlineOrder.class);
                hideLoading();
                if (respOnlineOrder != null) {
                    MotherOrderBean orderBean = respOnlineOrder.getData();
                    if (orderBean != null) {
                        Bundle bundle = new Bundle();
                        // The payment screen receives a fixed orderType value and the new order
                        // number, and is opened with AlipayFragment's class name as its tag.
                        bundle.putInt("orderType", 71);
                        bundle.putString("orderNum", orderBean.getOrderNum());
                        launchActivityWithTag(WXPayEntryActivity.class, AlipayFragment.class.getName(), bundle, true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int type, String message) {
        super.onFailure(type, message);
        switch (type) {
            case 81:
                // A failed load leaves nothing to confirm, so the screen shows the message and
                // closes; a failed submit (82) only shows the message and stays open.
                hideLoading();
                ToastUtils.showShort(this,message);
                onBackPressed();
                break;
            case 82:
                hideLoading();
                ToastUtils.showShort(this,message);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestConfirmOrder();
    }

    @Override
    public void loadData() {
        // Shows a blocking spinner first, unlike pull-to-refresh, which relies on the layout's own
        // indicator.
        super.loadData();
        showLoading(null, false);
        requestConfirmOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without a "result" extra, changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (result != null) {
                switch (requestCode) {
                    // address picked
                    case 33:
                        // The picked address arrives as JSON and is shown the same way as the
                        // server's address.
                        AddressBean addressBean = JsonHelper.getInstance().fromJson(result, AddressBean.class);
                        if (addressBean != null) {
                            txvAddress.setText(addressBean.getPpcName() + addressBean.getAddress());
                            txvReceiver.setText(addressBean.getUserName());
                            txvPhone.setText(addressBean.getPhone());
                            addressId = addressBean.getId();
                        }
                        break;
                    // coupon picked
                    case 34:
                        CardCouponBean couponBean = JsonHelper.getInstance().fromJson(result, CardCouponBean.class);
                        if (couponBean != null) {
                            // Applied to the store index saved in onCouponClick.
                            adapter.applyCoupon(selectedStoreIndex, couponBean);
                        }
                        break;
                }
            }
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_order, R.id.rel_address})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_address:
                Bundle dest = new Bundle();
                dest.putBoolean("chose",true);
                launchActivityForResult(AddressManagerActivity.class, 33, dest);
                break;
            case R.id.txv_order:
                String message;
                // Checks run in order: first whether the adapter's submit JSON is empty, then
                // whether an address is missing. That JSON is used only for this check; the
                // request body is built from activityOrderId and addressId.
                if (Validator.isEmpty(adapter.buildSubmitJson())) {
                    message = "订单数据不能为空";
                } else if (Validator.isNull(addressId)) {
                    message = "请选择收货地址";
                } else {
                    // request 82 submits the order
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(82);
                    JSONObject jsonObject = RequestParams.toActivityAddressJson(activityOrderId, addressId);
                    RequestManager.getInstance(this).request(this, 82, url, jsonObject, this);
                    // This break leaves the switch before the toast below, which only shows the
                    // validation message.
                    break;
                }
                ToastUtils.showShort(this,message);
                break;
        }
    }
}

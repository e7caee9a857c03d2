/*
 * Builds and submits an order for one product activity and group number passed in the launch
 * bundle. Request 84 loads the per-store product list and default address; the list goes to
 * GroupConfirmOrderAdapter, which reports totals and coupon taps back through the listener
 * methods. Picking an address (result 33) or a coupon (result 34) updates state in place. The
 * order button sends request 85 with the activity id, group number and addressId, and on success
 * opens the payment screen with the returned order number. addressId and storePosition are the
 * shared state between these callbacks.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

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
import com.quararo.administrator.bltc.act.mall.movable.group.adapter.GroupConfirmOrderAdapter;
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

public class GroupConfirmOrderActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, GroupConfirmOrderAdapter.OnConfirmOrderListener {
    /**
     * Adapter row whose coupon button was tapped last; set in onCouponClick so the coupon returned
     * under request code 34 is applied to that row.
     */
    private int storePosition;
    private Long productActivityId;
    private Long groupNum;
    /**
     * Stays null until response 84 or the address picker supplies one; the order button refuses to
     * submit while it is null.
     */
    private Long addressId;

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

    private GroupConfirmOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_confrim_order);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("确认订单");
        // Only pull-to-refresh is enabled; the whole list comes back in one response, so there is
        // nothing to page.
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);

        // If the bundle is null, productActivityId and groupNum stay null and are passed as-is to
        // both request builders.
        Bundle bundle = getBundle();
        if (bundle != null) {
            productActivityId = BundleUtils.getLongOrNull(bundle, "productActivityId", -1L);
            groupNum = BundleUtils.getLongOrNull(bundle, "groupNum", -1L);
        }

        // The activity is passed as both arguments; it also implements the adapter's listener, so
        // onTotalChanged and onCouponClick arrive here.
        adapter = new GroupConfirmOrderAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_10dp), 0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.rel_address, R.id.txv_order})
    public void onClick(View view) {
        // Holds at most one validation message, shown once after the switch; null means nothing to
        // show.
        String tip = null;
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.rel_address:
                Bundle bundle = new Bundle();
                // The picker's reply comes back under request code 33, handled in
                // onActivityResult.
                bundle.putBoolean("chose", true);
                launchActivityForResult(AddressManagerActivity.class, 33, bundle);
                break;
            case R.id.txv_order:
                // Checks run in order, order data first and address second, so only the first
                // failing message is shown.
                if (Validator.isEmpty(adapter.buildSubmitData()))
                    tip = "订单数据不能为空";
                else if (Validator.isNull(addressId))
                    tip = "请选择收货地址";
                else {
                    // The loading dialog is hidden in the request-85 branches of onSuccess and
                    // onFailure.
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(85);
                    // The request body is built only from the three ids; the adapter's submit data
                    // is used here just for the emptiness check.
                    JSONObject jsonObject = RequestParams.toGroupAddressJson(productActivityId, groupNum, addressId);
                    RequestManager.getInstance(this).request(this, 85, url, jsonObject, this);
                }
                break;
        }
        if (tip != null)
            ToastUtils.showShort(this, tip);
    }

    @Override
    public void loadData() {
        // Request 84 is issued from here and on pull-to-refresh.
        super.loadData();
        // Only this path shows the loading dialog; onRefresh relies on the refresh header, and
        // response 84 calls both hideLoading and finishRefresh whichever path started it.
        showLoading(null, false);
        requestConfirmOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestConfirmOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing extra leaves the current address and coupons unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("result");
            if (result != null)
                switch (requestCode) {
                    case 33:
                        final AddressBean addressBean = JsonHelper.getInstance().fromJson(result, AddressBean.class);
                        if (addressBean != null) {
                            // Province and street text are joined with no separator.
                            txvAddress.setText(addressBean.getPpcName() + addressBean.getAddress());
                            txvReceiver.setText(addressBean.getUserName());
                            txvPhone.setText(addressBean.getPhone());
                            addressId = addressBean.getId();
                        }
                        break;
                    case 34:
                        final CardCouponBean couponBean = JsonHelper.getInstance().fromJson(result, CardCouponBean.class);
                        if (couponBean != null)
                            adapter.setCoupon(storePosition, couponBean);
                        break;
                }
        }
    }

    @Override
    public void onTotalChanged(double newTotal) {
        // Rounds half-up to two decimals before display.
        txvPrice.setText(NumberUtils.round(newTotal, 2, BigDecimal.ROUND_HALF_UP));
    }

    @Override
    public void onCouponClick(int position, Long storeId, double storeTotal) {
        // Must be saved before launching, because the result callback only receives the chosen
        // coupon.
        storePosition = position;
        Bundle bundle = new Bundle();
        // putLong unboxes storeId, so the adapter has to supply a non-null id or this line throws.
        bundle.putLong("storeId", storeId);
        bundle.putBoolean("isChose", true);
        bundle.putDouble("storeTotalPrice", storeTotal);
        launchActivityForResult(CardCouponActivity.class, 34, bundle);
    }

    @Override
    public void onSuccess(int request, String result) {
        super.onSuccess(request, result);
        switch (request) {
            case 84:
                final RespConfirmOrder respConfirmOrder = JsonHelper.getInstance().fromJson(result, RespConfirmOrder.class);
                // Loading and refresh indicators stop before the null checks, so they stop even
                // when the body does not parse.
                hideLoading();
                refreshView.finishRefresh();
                if (respConfirmOrder != null) {
                    ConfirmOrderBean data = respConfirmOrder.getData();
                    if (data != null) {
                        adapter.setStoreOrders(data.getStoreProductList());
                        // A refresh overwrites any address chosen in the picker with the one from
                        // the server, including addressId.
                        AddressBean addressBean = data.getAddress();
                        if (addressBean != null) {
                            txvAddress.setText(addressBean.getPpcName() + addressBean.getAddress());
                            txvReceiver.setText(addressBean.getUserName());
                            txvPhone.setText(addressBean.getPhone());
                            addressId = addressBean.getId();
                        }
                    }
                }
                break;
            case 85:
                final RespOnlineOrder respOnlineOrder = JsonHelper.getInstance().fromJson(result, RespOnlineOrder.class);
                hideLoading();
                if (respOnlineOrder != null) {
                    final MotherOrderBean motherOrderBean = respOnlineOrder.getData();
                    if (motherOrderBean != null) {
                        Bundle bundle = new Bundle();
                        // Payment screen parameters; the order number comes from the response, the
                        // other values are fixed.
                        bundle.putInt("orderType", 72);
                        bundle.putString("orderNum", motherOrderBean.getOrderNum());
                        bundle.putInt("effectType", 1);
                        // Opens WXPayEntryActivity with AlipayFragment's class name as the tag.
                        launchActivityWithTag(WXPayEntryActivity.class, AlipayFragment.class.getName(), bundle, true);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(int request, String failed) {
        super.onFailure(request, failed);
        switch (request) {
            case 84:
                hideLoading();
                ToastUtils.showShort(this, failed);
                // Without loaded order data there is nothing to confirm, so the screen closes.
                onBackPressed();
                break;
            case 85:
                hideLoading();
                // A failed submit keeps the screen open so the user can try again.
                ToastUtils.showShort(this, failed);
                break;
        }
    }

    /**
     * Sends request 84 built from productActivityId and groupNum; the reply arrives in onSuccess
     * or onFailure under code 84.
     */
    private void requestConfirmOrder() {
        String url = ApiUrl.getUrl(84);
        JSONObject jsonObject = RequestParams.toGroupNumJson(productActivityId, groupNum);
        RequestManager.getInstance(this).request(this, 84, url, jsonObject, this);
    }
}

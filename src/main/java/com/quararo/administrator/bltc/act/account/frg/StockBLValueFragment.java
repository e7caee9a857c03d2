/*
 * Shows the current stock value and a three-column grid of recharge options, and pays for the
 * selected option by the method the user picks. Each resume requests the options (code 19), and
 * their reply fills the grid and selects the first entry. The recharge button opens a payment
 * dialog with the selected price. The chosen method comes back in onPaymentConfirmed, which stores
 * it and sends the order (code 43). The order reply either completes at once or hands off to
 * WeChat or Alipay, whose results arrive through onWechatResponse and onPaySuccess, and every
 * successful outcome ends in showPaySuccess.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.message.MessageCenter;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.StringUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.BaiLianValueActivity;
import com.quararo.administrator.bltc.act.account.adapter.StockBLValueAdapter;
import com.quararo.administrator.bltc.act.account.dialog.PaymentInfoDialog;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.pay.PayCallback;
import com.quararo.administrator.bltc.bean.RechargeBLValueBean;
import com.quararo.administrator.bltc.bean.resp.RespBlValueRecharge;
import com.quararo.administrator.bltc.bean.resp.RespRechargeBLValue;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;
import com.quararo.administrator.bltc.wxapi.WxPayCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;

public class StockBLValueFragment extends BaseFragment implements View.OnClickListener,
        PayCallback, PaymentInfoDialog.PaymentInfoListener, WxPayCallback {
    Unbinder unbinder;

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.txv_stock)
    TextView txvStock;
    @BindView(R.id.lil_head)
    LinearLayout lilHead;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    /**
     * Created in onActivityCreated; its selected item drives both the dialog price and the order
     * request.
     */
    private StockBLValueAdapter adapter;
    /**
     * Price of the item ordered in onPaymentConfirmed, kept so the success screen can show it
     * after the payment app returns.
     */
    private Double payAmount;
    /**
     * Method chosen in the payment dialog; read when the order reply (43) arrives to decide how to
     * finish payment.
     */
    private int payMethod;

    @Override
    @OnClick({R.id.imb_left, R.id.txv_right, R.id.btn_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left :
                goBack();
                break;

            case R.id.btn_recharge :
                // Nothing opens when no item is selected, for example before the options reply has
                // loaded.
                RechargeBLValueBean item = adapter.getSelectedItem();
                if (item != null) {
                    Bundle bundle = new Bundle();
                    // The sales price goes in as text, e.g. 100.0 becomes "100.0", together with
                    // payment method 2.
                    bundle.putString("payCount", String.valueOf(item.getSalesPrice()));
                    bundle.putInt("paymentMethod", 2);
                    PaymentInfoDialog.show(getContext(), getFragmentManager(), bundle,
                            this, isResumed());
                }
                break;

            case R.id.txv_right :
                Bundle bundle = new Bundle();
                // Opens the value screen with changeAccount set to 6.
                bundle.putInt("changeAccount", 6);
                launchActivity(BaiLianValueActivity.class, bundle);
                break;
            default:
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stock_blvalue, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), lilHead);
        adapter = new StockBLValueAdapter();
        // Three options per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(40, 0);
        itemDecoration.setIncludeLeft(true);
        itemDecoration.setIncludeRight(true);
        itemDecoration.setIncludeFirst(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 19 :
                RespRechargeBLValue stockResult = JsonHelper.getInstance()
                        .fromJson(result, RespRechargeBLValue.class);
                if (stockResult != null) {
                    txvStock.setText(String.valueOf(stockResult.getStockBl()));
                    adapter.setData(stockResult.getList());
                    // Selecting index 0 makes the first option the default, so the recharge button
                    // works without a tap on the grid.
                    adapter.select(0);
                }
                // Progress is hidden whether or not the reply parses.
                dismissProgress();
                break;
            case 43 :
                RespBlValueRecharge bizResult = JsonHelper.getInstance().fromJson(result, RespBlValueRecharge.class);
                dismissProgress();
                if (bizResult != null) {
                    // Method 4 finishes here without an outside payment app. Method 1 passes the
                    // WeChat request to the WeChat API, and method 2 passes the Alipay request
                    // with this fragment as the callback. Any other method does nothing further.
                    if (payMethod == 4) {
                        showPaySuccess();
                    } else {
                        switch (payMethod) {
                            case 1 :
                                WeixinPayRequest wxPay = bizResult.getWeixinRequest();
                                // With no WeChat request in the reply nothing more happens; the
                                // progress is already hidden.
                                if (wxPay != null) {
                                    WxShareHelper wxApi =
                                            WxShareHelper.getInstance(getContext());
                                    // Without WeChat installed the user is told so.
                                    if (wxApi.isWxAppInstalled(getContext())) {
                                        wxApi.pay(wxPay);
                                    } else {
                                        ToastUtils.showShort(getContext(), "您没有安装微信");
                                    }
                                }
                                break;
                            case 2 :
                                AlipayLoginHelper.getInstance().pay(getActivity(), bizResult.getAlipayRequest(), this);
                                break;
                        }
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onFailure(int requestCode, String errorMsg) {
        super.onFailure(requestCode, errorMsg);
        switch (requestCode) {
            case 19 :
            // Both requests share the one progress display, so either failure only hides it.
            case 43 :
                dismissProgress();
                break;
            default:
        }
    }

    @Override
    public void onPaymentConfirmed(int payMethod) {
        // Stored before the request so the reply handler sees the method that was sent.
        this.payMethod = payMethod;
        RechargeBLValueBean item = adapter.getSelectedItem();
        if (item != null) {
            showProgressWithMessage(null, false);
            String url = ApiUrl.getUrl(43);
            // Recorded before sending, so a later change of selection in the grid does not alter
            // the amount shown on success.
            payAmount = item.getSalesPrice();
            JSONObject jsonObject = RequestParams.stockRecharge(item.getStockBlId(), item.getSalesPrice(), payMethod);
            RequestManager.getInstance(getContext()).request(this, 43, url, jsonObject, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String url = ApiUrl.getUrl(19);
        // Requests the options again on every resume, e.g. when returning from a payment app or
        // the success screen, so the stock value is refreshed.
        RequestManager.getInstance(getContext()).request(this, 19, url, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Shows a progress that is hidden only when request 19 or 43 answers.
        showProgressWithMessage(null, false);
    }

    @Override
    public void onWechatResponse(BaseResp resp) {
        // type 5 is a WeChat pay response
        if (resp.getType() == 5) {
            // errCode 0 goes to the success screen. Any code other than 0 or -2 shows errStr, or
            // the code itself when errStr is empty.
            switch (resp.errCode) {
                case 0 :
                    showPaySuccess();
                    break;
                case -2 :
                    // cancelled by the user
                    ToastUtils.showLong(getContext(), "已取消");
                    break;
                default:
                    ToastUtils.showLong(getContext(),
                            StringUtils.isEmpty(resp.errStr) ? "错误code: " + resp.errCode : resp.errStr);
            }
        }
    }

    /**
     * Launches the success screen with payAmount as text; every payment method uses the same
     * screen.
     */
    private void showPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付");
        bundle.putString("info", "支付成功");
        bundle.putString("money", String.valueOf(payAmount));
        launchActivity(SuccessActivity.class, bundle);
    }

    @Override
    public void onError(String eventName) {
        // Forwards the payment helper's error event to MessageCenter under this class's name, so
        // listeners keyed by that name receive it.
        MessageCenter.getInstance().send(getClass().getName(), eventName);
    }

    @Override
    public void onPaySuccess() {
        // Alipay reports success through this callback because pay was called with this fragment.
        showPaySuccess();
    }
}

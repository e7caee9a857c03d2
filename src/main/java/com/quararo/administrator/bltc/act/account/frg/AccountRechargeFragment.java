/*
 * Runs a top-up flow. The user types an amount, the next-step button checks it and opens
 * PaymentInfoDialog, and the method chosen there comes back through onPaymentConfirmed, which
 * sends recharge request 12 with that amount and type. On success, the response supplies a payment
 * request for the chosen method, which is handed to the Weixin SDK for type 1 or to
 * AlipayLoginHelper for type 2. Both paths end in showSuccessPage, reached from onWechatResponse
 * for Weixin and from onPaySuccess for Alipay. The fields payType and payMoney carry state between
 * these steps, so onPaymentConfirmed depends on a validated next-step click having come first.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.pay.PayCallback;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.PaymentInfoDialog;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespRechargeInfo;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;
import com.quararo.administrator.bltc.wxapi.WxPayCallback;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;

public class AccountRechargeFragment extends BaseFragment implements View.OnClickListener,
        PayCallback, PaymentInfoDialog.PaymentInfoListener, WxPayCallback{

    /**
     * Set in onCreateView and released in onDestroyView, after pending requests are cancelled.
     */
    Unbinder unbinder;

    @BindView(R.id.txv_title) TextView txvTitle;
    @BindView(R.id.txv_left_title) TextView txvLeftTitle;
    @BindView(R.id.txv_right) TextView txvRight;
    @BindView(R.id.imb_left) ImageButton imbLeft;
    @BindView(R.id.imb_right) ImageButton imbRight;
    @BindView(R.id.inc_rel_head) RelativeLayout incRelHead;
    @BindView(R.id.btn_next_step) Button btnNextStep;
    @BindView(R.id.edt_recharge_money) EditText edtRechargeMoney;

    /**
     * Written by onPaymentConfirmed and read in onSuccess to pick the payment path; any value
     * other than 1 or 2 starts no payment.
     */
    private int payType;
    /**
     * Set and validated on each next-step click, then reused by onPaymentConfirmed for the request
     * and by showSuccessPage for display.
     */
    private String payMoney;

    private void showSuccessPage() {
        Bundle args = new Bundle();
        args.putString("title", "充值");
        args.putString("info", "完成充值");
        // Shows payMoney, the amount that was sent, not the box's current text.
        args.putString("money", payMoney);
        // The same page is reached by either payment path once payment completes.
        launchActivity(SuccessActivity.class, args);
    }

    @Override
    public void onPaymentConfirmed(int type) {
        // Stored before the request is sent, so that onSuccess knows which payment object to read
        // from the response.
        payType = type;
        String url = ApiUrl.getUrl(12);
        // Relies on a next-step click having set a numeric payMoney first, because Double.valueOf
        // throws on null or non-numeric text; for example, "12.50" is sent as 12.5.
        JSONObject params = RequestParams.toPaymentJson(Double.valueOf(payMoney), type);
        RequestManager.getInstance(getContext())
                .request(this, 12, url, params, this);
    }

    /**
     * 充值请求成功
     */
    @Override
    public void onSuccess(int requestID, String json) {
        super.onSuccess(requestID, json);
        if (requestID == 12) {
            RespRechargeInfo respRechargeInfo = JsonHelper.getInstance().fromJson(json, RespRechargeInfo.class);
            // Progress is hidden before the parse result is checked, so it is cleared even when
            // the response cannot be parsed.
            hideProgress();
            if (respRechargeInfo != null) {
                if (payType == 1) {
                    WeixinPayRequest weixinPayRequest = respRechargeInfo.getWeixinRequest();
                    // If the response has no Weixin request, nothing happens and no message is
                    // shown.
                    if (weixinPayRequest != null) {

                        WxShareHelper shareHelper = WxShareHelper.getInstance(getContext());
                        // Payment starts only when the Weixin app is installed. Otherwise the
                        // user is told so.
                        if (shareHelper.isWxAppInstalled(getContext())) {
                            shareHelper.pay(weixinPayRequest);
                        } else {
                            ToastUtils.showShort(getContext(), "您没有安装微信");
                        }
                    }
                } else if (payType == 2) {
                    // This fragment is passed as the callback, so the Alipay result returns
                    // through onPaySuccess or onError.
                    AlipayLoginHelper.getInstance().pay(getActivity(), respRechargeInfo.getAlipayRequest(), this);
                }
            }
        }
    }

    @Override
    public void onWechatResponse(BaseResp baseResp) {
        // Only pay responses are handled; other Weixin response types are ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showSuccessPage();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(getContext(), "已取消");
                    break;
                default:
                    // For any other code, the SDK's error text is shown, or the numeric code when
                    // that text is empty; for example, errCode -1 with no text shows the prefix
                    // followed by -1.
                    ToastUtils.showShort(getContext(),
                            Validator.isEmpty(baseResp.errStr) ? "错误code: " + baseResp.errCode : baseResp.errStr);
                    break;
            }
        }
    }

    /**
     * 充值请求失败
     */
    @Override
    public void onFailure(int requestID, String json) {
        super.onFailure(requestID, json);
        // Only the recharge request hides progress here; other failures go to the superclass
        // alone.
        if (requestID == 12) {
            hideProgress();
        }
    }

    @Override
    public void onError(String message) {
        // Alipay errors are only logged, and the user sees no message.
        Logger.getInstance().log(getClass().getName(), message);
    }

    @Override
    public void onPaySuccess() {
        showSuccessPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), incRelHead);

        txvTitle.setText("充值");

    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left: {
                // goBack is called from the header's left button, the only other view wired to
                // this method.
                goBack();
            }
            break;
            case R.id.btn_next_step: {
                // The amount is captured at click time, and this stored string, not the live text,
                // is what later steps use.
                payMoney = edtRechargeMoney.getText().toString();
                // Rejects empty input, text that is not a number and any amount equal to zero.
                if (!Validator.isNumber(payMoney) || Double.parseDouble(payMoney) == 0) {
                    // payMoney still holds the rejected text, but onPaymentConfirmed cannot run
                    // because the dialog is not opened.
                    ToastUtils.showLong(getContext(), "请输入合法金额");
                    return;
                }

                Bundle extra = new Bundle();
                // The dialog receives the amount under the "payCount" key and returns only the
                // chosen type through onPaymentConfirmed.
                extra.putString("payCount", payMoney);
                PaymentInfoDialog.show(getContext(), getFragmentManager(), extra, AccountRechargeFragment.this, isResumed());
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frgment_account_recharge, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before the views are unbound, so that a late onSuccess or
        // onFailure does not run against cleared fields.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back button is made visible here because the shared header layout does not show it
        // on its own.
        imbLeft.setVisibility(View.VISIBLE);
        // setFilters replaces any input filters the layout declared with this single
        // MoneyInputFilter.
        InputFilter[] filters = {new MoneyInputFilter()};
        edtRechargeMoney.setFilters(filters);
    }
}

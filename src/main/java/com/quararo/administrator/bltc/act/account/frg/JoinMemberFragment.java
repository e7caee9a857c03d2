/*
 * Shows the screen for opening a membership and takes payment for it. Each onResume sends request
 * 21 with an empty JSON body, and onSuccess fills the benefit list, status, open time and price
 * from the RespJoinMember reply. The price, payment choices and button are shown only while status
 * is 0. The radio group sets payMethod, the recharge button sends it in request 22, and the reply
 * is routed by that same payMethod to WeChat, to Alipay, or straight to the success screen. WeChat
 * and Alipay results return through onWechatResponse and onPaySuccess, and each success path ends
 * in showPaySuccess, which sends on the payMoney kept from request 21.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.pay.PayCallback;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.adapter.MemberInterAdapter;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.Resp1JoinMember;
import com.quararo.administrator.bltc.bean.resp.RespJoinMember;
import com.quararo.administrator.bltc.customize.MyTextView;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;
import com.quararo.administrator.bltc.wxapi.WxPayCallback;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;

/**
 * Class Purpose: 开通会员
 */

public class JoinMemberFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, PayCallback, WxPayCallback {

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
    @BindView(R.id.txv_status)
    TextView txvStatus;
    @BindView(R.id.txv_time)
    TextView txvTime;
    @BindView(R.id.txv_money)
    MyTextView txvMoney;
    @BindView(R.id.txv_money_unit)
    TextView txvMoneyUnit;
    @BindView(R.id.rel_money)
    RelativeLayout relMoney;
    @BindView(R.id.radio_wechat)
    RadioButton radioWechat;
    @BindView(R.id.radio_alipley)
    RadioButton radioAlipley;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.lil_radio_group)
    LinearLayout lilRadioGroup;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.radio_balance)
    RadioButton radioBalance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Written only by onCheckedChanged: 4 for the balance radio, 1 for WeChat, 2 for Alipay. It is
     * read both when request 22 is built and when its reply is routed, so both steps use the same
     * choice.
     */
    private Integer payMethod;
    private MemberInterAdapter adapter;
    /**
     * Set in onCreateView and released in onDestroyView; after unbind the bound view fields are
     * null.
     */
    Unbinder unbinder;
    /**
     * Price from the latest request 21 reply, used only by showPaySuccess. It stays null until
     * that reply has been parsed, and String.valueOf then yields the text "null".
     */
    private Double payMoney;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_member, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // request(...) is called with this fragment as its first argument, and cancel is called
        // with the same object before the views are unbound.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        // Unbinding comes last, after pending requests are cancelled, because the response
        // handlers write to the bound views.
        unbinder.unbind();
    }

    @Override
    public void loadData() {
        super.loadData();
        // This only shows the progress dialog. The request itself is sent from onResume, and
        // dismissProgress() follows in onSuccess or showToast for request 21.
        showProgressWithMessage(null,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        String url = ApiUrl.getUrl(21);
        // Sent on every resume rather than once. Coming back to this screen, for example from
        // SuccessActivity, therefore reloads the status, and with a non-zero status the purchase
        // controls are hidden.
        RequestManager.getInstance(getContext()).request(this, 21, url, new JSONObject(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("开通会员");
        // The listener is registered before check() so that the default choice can reach
        // onCheckedChanged and give payMethod its first value.
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.check(R.id.radio_balance);
        adapter = new MemberInterAdapter();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    @Override
    @OnClick({R.id.btn_recharge, R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_recharge://充值
                // The dialog is dismissed in onSuccess or showToast for request 22.
                showProgressWithMessage(null, false);
                String url = ApiUrl.getUrl(22);
                // Only payMethod is passed to the request builder; the price shown on screen is
                // not sent from here.
                JSONObject request = RequestParams.toMethodJson(payMethod);
                RequestManager.getInstance(getContext()).request(this, 22, url, request, this);
                break;
            case R.id.imb_left:
                goBack();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked radio id to payMethod; ids not listed leave the previous value.
        // Example: tapping the WeChat radio sets 1, so the next request 22 reply takes the WeChat
        // branch.
        switch (checkedId) {
            case R.id.radio_balance:
                payMethod = 4;
                break;
            case R.id.radio_wechat:
                payMethod = 1;
                break;
            case R.id.radio_alipley:
                payMethod = 2;
                break;
        }
    }

    /*支付宝回调*/
    @Override
    public void onPaySuccess() {
        showPaySuccess();
    }

    /*微信回调*/
    @Override
    public void onWechatResponse(BaseResp resp) {
        // Only responses of type 5 are handled; other types return without any effect.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(getContext(), "已取消");
                    break;
                default:
                    // Falls back to the numeric code when errStr is empty; errCode -1 with an
                    // empty errStr shows "错误code: -1".
                    ToastUtils.showShort(getContext(), Validator.isEmpty(resp.errStr) ? "错误code: " + resp.errCode : resp.errStr);
                    break;
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        switch (requestCode) {
            case 21://会员信息
                RespJoinMember respLogin1 = JsonHelper.getInstance().fromJson(json, RespJoinMember.class);
                if (respLogin1 != null) {
                    adapter.setItems(respLogin1.getQyList());
                    // Status 0 shows the price row, payment choices and button and hides the time.
                    // Any other status does the reverse and shows the success text.
                    txvStatus.setText(respLogin1.getStatus() == 0 ? "开通会员" : "开通成功");
                    txvTime.setText(getString(R.string.join_time, DateUtils.formatChinese(respLogin1.getOpenTime(), 12)));
                    relMoney.setVisibility(respLogin1.getStatus() == 0 ? View.VISIBLE : View.GONE);
                    lilRadioGroup.setVisibility(respLogin1.getStatus() == 0 ? View.VISIBLE : View.GONE);
                    btnRecharge.setVisibility(respLogin1.getStatus() == 0 ? View.VISIBLE : View.GONE);
                    txvTime.setVisibility(respLogin1.getStatus() == 0 ? View.GONE : View.VISIBLE);
                    txvMoney.getTextView().setText(String.valueOf(respLogin1.getPayMoney()));
                    // Stored here so that showPaySuccess can pass the same amount that is shown in
                    // txvMoney.
                    payMoney=respLogin1.getPayMoney();
                }
                // Runs even when parsing returns null, so the dialog opened in loadData is always
                // closed on success.
                dismissProgress();
                break;
            case 22://充值
                Resp1JoinMember respLogin = JsonHelper.getInstance().fromJson(json, Resp1JoinMember.class);
                dismissProgress();
                if (respLogin != null) {
                    // With the WeChat choice, payment starts only when the reply carries a
                    // WeixinPayRequest and the app is installed; otherwise nothing further
                    // happens.
                    switch (payMethod) {
                        case 1:
                            WeixinPayRequest weixinOrder = respLogin.getWeixinRequest();
                            if (weixinOrder != null) {
                                WxShareHelper helper = WxShareHelper.getInstance(getContext());
                                if (helper.isWxAppInstalled(getContext())) {
                                    helper.pay(weixinOrder);
                                }
                            }
                            break;
                        case 2:
                            // This fragment is passed as the PayCallback, so a completed Alipay
                            // payment comes back through onPaySuccess.
                            AlipayLoginHelper.getInstance().pay(getActivity(), respLogin.getAlipayRequest(), this);
                            break;
                        case 4:
                            // Balance payment needs no third-party step; the server reply alone is
                            // treated as success.
                            showPaySuccess();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(int requestCode, String msg) {
        super.showToast(requestCode, msg);
        dismissProgress();
        // On failure, request 21 also runs goBack(), as the back button does; request 22 only
        // runs dismissProgress().
        switch (requestCode) {
            case 21://会员信息
                dismissProgress();
                goBack();
                break;
            case 22://充值
                dismissProgress();
                break;

        }
    }

    @Override
    public void onError(String message) {
        // Only logs the message; no toast is shown for these errors.
        Logger.getInstance().log(getClass().getName(), message);

    }

    /**
     * Opens SuccessActivity with a title, an info line and the amount under the keys "title",
     * "info" and "money".
     */
    private void showPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付");
        bundle.putString("info", "支付成功");
        bundle.putString("money", String.valueOf(payMoney));
        launchActivity(SuccessActivity.class, bundle);
    }

}

/*
 * Shows an order's payment details and pays it with the method the user picks. Arguments give the
 * starting order values, and the detail request (code 68) replaces them with the server's order,
 * account and amount, which the pay button then relies on. The payment request (code 69) returns
 * either a WeChat request, an Alipay request or a settled result. WeChat, Alipay and settled
 * payments all end in finishWithResult, which either returns RESULT_OK to the caller or opens the
 * next screen chosen by effectType. Request codes 68, 69 and 324 tie each request to its callback
 * branch.
 */
package com.quararo.administrator.bltc.act.mall.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.BundleUtils;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.alipay.adapter.AlipayMethodAdapter;
import com.quararo.administrator.bltc.act.mall.movable.group.CurFightGroupDetailActivity;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.AccountBean;
import com.quararo.administrator.bltc.bean.AlipayDetailBean;
import com.quararo.administrator.bltc.bean.AlipayMethodBean;
import com.quararo.administrator.bltc.bean.resp.RespAlipayDetail;
import com.quararo.administrator.bltc.bean.resp.RespAlipayInfo;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.pay.PayCallback;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;
import com.quararo.administrator.bltc.wxapi.WxPayCallback;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;

/**
 * 支付宝支付
 */
public class AlipayFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, PayCallback,
        EnterPsdDialog.PasswordListener, TextPromptFragment.OnPromptActionListener, WxPayCallback {

    @BindView(R.id.imb_left)
    ImageButton          imbLeft;
    @BindView(R.id.txv_left_title)
    TextView             txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView             txvTitle;
    @BindView(R.id.imb_right)
    ImageButton          imbRight;
    @BindView(R.id.txv_right)
    TextView             txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout       incRelHead;
    @BindView(R.id.txv_order_number)
    TextView             txvOrderNumber;
    @BindView(R.id.txv_submit_time)
    TextView             txvSubmitTime;
    @BindView(R.id.txv_total_price)
    TextView             txvTotalPrice;
    @BindView(R.id.recycler_view)
    RecyclerView         recyclerView;
    @BindView(R.id.btn_alipay)
    Button               btnAlipay;
    @BindView(R.id.refresh_view)
    SmartRefreshLayout   refreshView;
    @BindView(R.id.txv_order_type)
    TextView             txvOrderType;

    /**
     * Set in onCreateView and released in onDestroyView, after pending requests are cancelled.
     */
    Unbinder unbinder;

    private AlipayMethodAdapter payMethodAdapter;

    /**
     * Starts from the fragment arguments and is overwritten by the detail response, so a payment
     * request sends the server's values once the details have loaded.
     */
    private Integer    orderType;
    private Long       orderId;
    /**
     * Stays 0 until the detail response arrives. It is used for the balance check and the amount
     * shown on the success screen.
     */
    private double     realAmount;
    private String     orderNum;
    /**
     * When true, a successful payment sets RESULT_OK on the activity and goes back instead of
     * opening another screen.
     */
    private boolean     isForResult = false;
    /**
     * Null until the details load. A balance payment is refused while it is null.
     */
    private AccountBean account;
    /**
     * 0 opens the success screen after payment, 1 opens the group order detail, and any other
     * value opens nothing.
     */
    private int         effectType;


    /**
     * 支付
     */
    private void requestPayment(Integer payMethod, String psd) {
        // The progress shown here is hidden in onSuccess or showToast under code 69. psd is null
        // for every method except balance payment (4).
        showProgressWithMessage(null, false);
        // 请求数据
        String url = ApiUrl.getUrl(69);
        JSONObject jsonObject = RequestParams.toPaymentOrderJson(orderType, orderId, orderNum, payMethod, psd, null, null);
        // The request code 69 is the key used in onSuccess and showToast to route this response.
        RequestManager.getInstance(getContext()).request(this, 69, url, jsonObject, this);
    }

    /**
     * 订单详情
     */
    private void requestOrderDetail() {
        // Shows no progress itself, so pull-to-refresh uses only the refresh indicator. loadData
        // and onActivityResult show progress before calling it.
        String url = ApiUrl.getUrl(68);
        // 转换成json
        JSONObject jsonObject = RequestParams.toOrderNumJson(orderType, orderId, orderNum);
        RequestManager.getInstance(getContext()).request(this, 68, url, jsonObject, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // Hidden again in onSuccess or showToast under code 68.
        showProgressWithMessage(null, false);
        requestOrderDetail();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("付款详情");
        refreshView.setEnableLoadMore(false);
        refreshView.setOnRefreshListener(this);
        // 获取传递过来的数据
        Bundle bundle = getArguments();
        // Without arguments the order fields stay null and only the detail response can fill them.
        if (bundle != null) {
            orderNum = bundle.getString("orderNum");
            orderType = bundle.getInt("orderType", 0);
            orderId = BundleUtils.getLongOrNull(bundle, "orderId", -1L);
            isForResult = bundle.getBoolean("isForResult", false);
            effectType = bundle.getInt("effectType", 0);
        }
        // 初始化 数据
        payMethodAdapter = new AlipayMethodAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, 0));
        recyclerView.setAdapter(payMethodAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 324 is the request code used in onConfirm. Reloading the details refreshes the
            // account, so its pay-password flag reflects the password just set.
            if (requestCode == 324) {
                // 设置支付密码成功
                showProgressWithMessage(null, false);
                requestOrderDetail();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestOrderDetail();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 68: // 订单详情
                // Progress and the refresh indicator are stopped before the null checks, so they
                // stop even when parsing gives nothing.
                RespAlipayDetail respAlipayDetail = JsonHelper.getInstance().fromJson(result, RespAlipayDetail.class);
                hideProgress();
                refreshView.finishRefresh();
                if (respAlipayDetail != null) {
                    AlipayDetailBean bean = respAlipayDetail.getData();
                    if (bean != null) {
                        // Replaces the argument values, so later payment requests and the
                        // group-detail launch use the server's order id and number.
                        orderId = bean.getOrderId();
                        orderNum = bean.getOrderNum();
                        txvOrderNumber.setText(bean.getOrderNum());
                        txvSubmitTime.setText(DateUtils.formatChinese(bean.getTime(), 6));
                        txvOrderType.setText(bean.getOrderTypeName());
                        txvTotalPrice.setText(getString(R.string.cash_s, NumberUtils.round(bean.getRealAmount(), 2, 4)));

                        payMethodAdapter.setItems(bean.getPayMethodList());

                        orderType = bean.getOrderType();
                        account = bean.getAccount();
                        realAmount = bean.getRealAmount();
                    }
                }
                break;
            case 69: // 支付信息
                RespAlipayInfo respAlipayInfo = JsonHelper.getInstance().fromJson(result, RespAlipayInfo.class);
                hideProgress();
                if (respAlipayInfo != null) {
                    // 1 is WeChat and 2 is Alipay, and both finish through their SDK callbacks.
                    // Any other method, such as balance payment (4), is treated as settled by this
                    // response and finishes at once.
                    switch (respAlipayInfo.getPayMethod()) {
                        case 1: // 微信支付
                            WeixinPayRequest weixinReq = respAlipayInfo.getWeixinRequest();
                            // A null WeChat request ends the flow silently, with progress already
                            // hidden.
                            if (weixinReq != null) {
                                WxShareHelper wxShareHelper = WxShareHelper.getInstance(getContext());
                                // If WeChat is not installed, no request is sent and the user is
                                // told so; the progress dialog is already gone.
                                if (wxShareHelper.isWxAppInstalled(getContext()))
                                    wxShareHelper.pay(weixinReq);
                                else
                                    ToastUtils.showShort(getContext(), "您没有安装微信");
                            }
                            break;
                        case 2:
                            // 支付宝支付
                            AlipayLoginHelper.getInstance().pay(getActivity(), respAlipayInfo.getAlipayRequest(), this);
                            break;
                        default:
                            finishWithResult();
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onWechatResponse(BaseResp resp) {
        // Responses that are not WeChat payments are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:   //支付成功
                    finishWithResult();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:  //取消
                    ToastUtils.showShort(getContext(), "已取消");
                    break;
                default:
                    // 出现错误
                    String errMsg = resp.errStr;
                    // Falls back to the numeric code when errStr is empty, for example "错误code:
                    // -1".
                    ToastUtils.showShort(getContext(), Validator.isEmpty(errMsg) ? "错误code: " + resp.errCode : errMsg);
                    break;
            }
        }
    }

    /**
     * 密码输入完毕
     */
    @Override
    public void onPasswordEntered(String password) {
        // 4 is the balance method id, the same one that onClick routes to the password dialog.
        requestPayment(4, password);
    }

    @Override
    public void onConfirm(int requestId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForResult", true);
        launchActivityForResult(SetUpPayPwdActivity.class, 324, bundle);
    }

    @Override
    public void onCancel(int requestId) {
    }

    /**
     * 支付成功
     */
    private void finishWithResult() {
        if (isForResult) {
            getActivity().setResult(Activity.RESULT_OK);
            goBack();
        } else {
            Bundle bundle;
            Class clazz;
            // Example: with isForResult false and effectType 0, the success screen receives
            // realAmount rounded for display, and this screen is finished.
            switch (effectType) {
                case 0: // 跳转到 支付成功界面
                    bundle = new Bundle();
                    bundle.putString("title", "付款");
                    bundle.putString("info", "付款成功");
                    bundle.putString("money", NumberUtils.round(realAmount, 2, 4));
                    clazz = SuccessActivity.class;
                    break;
                case 1: // 进入交易详情
                    bundle = new Bundle();
                    bundle.putLong("activityOrderId", orderId);
                    clazz = CurFightGroupDetailActivity.class;
                    break;
                default:
                    // An unknown effectType means no navigation, and the fragment stays open after
                    // payment.
                    return;
            }
            launchActivityFinish(clazz, bundle, true);
        }
    }

    @Override
    public void showToast(int Code, String msg) {
        super.showToast(Code, msg);
        // A failed detail load leaves nothing to pay, so the screen closes. A failed payment only
        // removes the progress so the user can retry.
        switch (Code) {
            // A failed detail load shows the message and then calls goBack.
            case 68:
                hideProgress();
                ToastUtils.showShort(getContext(), msg);
                goBack();
                break;
            case 69:
                hideProgress();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(getContext(), msg);
    }

    @Override
    public void onPaySuccess() {
        finishWithResult();
    }

    @OnClick({R.id.imb_left, R.id.btn_alipay})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                goBack();
                break;
            case R.id.btn_alipay:
                AlipayMethodBean bean = payMethodAdapter.getSelectedBean();
                if (bean == null) {
                    ToastUtils.showShort(getContext(), "请选择支付方式");
                } else {
                    // 余额支付
                    if (bean.getId().intValue() == 4) {
                        if (Validator.isNull(account)) {
                            ToastUtils.showShort(getContext(), "获取账户信息错误");
                            return;
                        }
                        if (account.getPayPwd() == 0) {  // 未设置支付密码
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", "您还未设置支付密码,前往设置?");
                            TextPromptFragment.show(getContext(), getFragmentManager(), this, bundle, isResumed());
                            return;
                        }
                        if (account.getStatus() == 0) {
                            ToastUtils.showShort(getContext(), "您的账户已被冻结");
                            return;
                        }
                        if (account.getCash() < realAmount) {
                            ToastUtils.showShort(getContext(), "账户余额不足");
                            return;
                        }
                        // 输入密码
                        EnterPsdDialog.show(getContext(), getFragmentManager(), this, isResumed());
                        return;
                    }
                    // Every other method is requested directly, without a password.
                    requestPayment(bean.getId(), null);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_alipay, container, false);
        // Binding here fills the annotated view fields and click handlers that onActivityCreated
        // uses next.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancels every request tagged with this fragment, the first argument of each request
        // call, before the views are unbound.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }
}

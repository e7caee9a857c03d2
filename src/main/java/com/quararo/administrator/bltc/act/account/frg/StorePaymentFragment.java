/*
 * Lets the user pay a store an amount, either online or as an order that the merchant confirms.
 * storeId is read from the arguments in onActivityCreated, loadData sends request 16 for that
 * store, and onSuccess shows the store's logo and name. The next-step button checks the amount,
 * then either opens PaymentInfoDialog for online payment, which reports back through
 * onPaymentConfirmed, or submits right away with payType 0. Both paths send request 27. Its reply
 * is routed by payMethod and payType to WeChat, to Alipay, to the success screen, or to a
 * waiting-for-merchant screen, and WeChat and Alipay results return through onWechatResponse and
 * onPaySuccess.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.pay.AlipayLoginHelper;
import com.quararo.administrator.bltc.pay.PayCallback;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.PaymentInfoDialog;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespOffineOrder;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;
import com.quararo.administrator.bltc.util.ScrollUtil;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;
import com.quararo.administrator.bltc.wxapi.WxPayCallback;
import com.quararo.administrator.bltc.wxapi.WxShareHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.json.JSONObject;

/**
 * Class Purpose: 线下支付
 */

public class StorePaymentFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, PayCallback, PaymentInfoDialog.PaymentInfoListener
        , WxPayCallback {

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
    @BindView(R.id.imv_store_img)
    ImageView imvStoreImg;
    @BindView(R.id.txv_store_name)
    TextView txvStoreName;
    @BindView(R.id.radio_btn_online)
    RadioButton radioBtnOnline;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_btn_at_shop)
    RadioButton radioBtnAtShop;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;

    @BindView(R.id.edt_amount)
    EditText edtAmount;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Set only by onCheckedChanged; onActivityCreated checks the online radio, so it starts at 1.
     * It is null only if no radio has been checked.
     */
    private Integer payMethod;//0:线下 1：在线
    /**
     * Parsed with Long.valueOf for both requests, so it must hold digits; null or other text
     * throws NumberFormatException.
     */
    private String storeId;
    Unbinder unbinder;
    /**
     * Written only in onPaymentConfirmed. The offline path sends 0 without changing it, and the
     * request 27 reply reads it only when payMethod is 1.
     */
    private int payType;//1：微信;2：支付宝

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_payment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void loadData() {
        super.loadData();

        // Relies on storeId, which is set in onActivityCreated, so this must run after that. No
        // progress dialog is shown for this request.
        String url = ApiUrl.getUrl(16);
        JSONObject request = RequestParams.toStoreIdJson(Long.valueOf(storeId));
        RequestManager.getInstance(getContext()).request(this, 16, url, request, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScrollUtil.attach(getActivity(),scrollView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setPadding(getContext(), incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("线下下单");
        InputFilter[] filters = {new MoneyInputFilter()};
        // Input is filtered on entry; at submit time only emptiness is checked before
        // Double.valueOf parses the text.
        edtAmount.setFilters(filters);

        radioGroup.setOnCheckedChangeListener(this);
        // The listener is set first so that this default check can set payMethod to 1 and the
        // button text to "付款".
        radioGroup.check(R.id.radio_btn_online);
        storeId = getArguments().getString("storeId");
    }


    @Override
    @OnClick({R.id.btn_next_step, R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step://提交
                String count = edtAmount.getText().toString();
                // An empty amount stops here, before any dialog or request.
                if (Validator.isEmpty(count)) {
                    ToastUtils.showShort(getContext(), "金额不为空");
                    return;
                }
                if (payMethod != null) {
                    if (payMethod==1){
                        Bundle bundle = new Bundle();
                        bundle.putString("payCount", count);
                        bundle.putInt("paymentMethod", 1);//在线
                        // This fragment is the dialog's listener, so the chosen wallet comes back
                        // through onPaymentConfirmed.
                        PaymentInfoDialog.show(getContext(),getFragmentManager(), bundle, this,isResumed());
                    }else {
                        // The merchant-confirmed path sends payType 0 and skips the dialog.
                        submitOfflineOrder(count, 0);
                    }
                } else {
                    ToastUtils.showShort(getContext(), "请选择支付方式");
                }
                break;

            case R.id.imb_left:
                goBack();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps the button text matched to the choice. Ids not listed leave payMethod unchanged.
        switch (checkedId) {
            case R.id.radio_btn_online://在线
                payMethod = 1;
                btnNextStep.setText("付款");
                break;
            case R.id.radio_btn_at_shop://线下
                payMethod = 0;
                btnNextStep.setText("提请商家确认");
                break;

        }
    }

    @Override
    public void onPaymentConfirmed(int payType) {
        // Saved so that the request 27 reply can pick the wallet. The amount is read again from
        // the field at this moment.
        this.payType=payType;
        submitOfflineOrder(edtAmount.getText().toString(),payType);

    }

    @Override
    public void onSuccess(int requestCode, String json) {
        super.onSuccess(requestCode, json);
        switch (requestCode) {
            case 16://商家信息
                RespStoreInfo respLogin = JsonHelper.getInstance().fromJson(json, RespStoreInfo.class);
                if (respLogin != null) {
                    StoreInfoBean infoBean = respLogin.getData();
                    if (infoBean != null) {
                        GlideApp.with(this).load(infoBean.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.store_log).error(R.drawable.store_log).into(imvStoreImg);
                        txvStoreName.setText(infoBean.getName());
                    }
                }
                break;
            case 27://线下下单
                // Routing example: online with payType 1 goes to WeChat and payType 2 to Alipay.
                // Any other payType, such as 3 from the dialog, goes straight to the success
                // screen. Offline (payMethod 0) shows the waiting screen.
                if (payMethod==1){
                    //在线
                    if (payType==1||payType==2){
                        RespOffineOrder respOffineOrder = JsonHelper.getInstance().fromJson(json, RespOffineOrder.class);
                        // The dialog from submitOfflineOrder is closed before any wallet opens, on
                        // every branch below.
                        dismissProgress();
                        if (respOffineOrder!=null){
                            if (payType==1){
                                //微信支付
                                WeixinPayRequest weixinOrder = respOffineOrder.getWeixinRequest();
                                if (weixinOrder != null) {
                                    WxShareHelper helper = WxShareHelper.getInstance(getContext());
                                    if (helper.isWxAppInstalled(getContext())) {
                                        helper.pay(weixinOrder);
                                    } else {
                                        ToastUtils.showShort(getContext(), "您没有安装微信");
                                    }
                                } else {
                                    ToastUtils.showShort(getContext(), "支付信息获取失败");
                                }
                            }else {
                                //支付宝
                                AlipayLoginHelper.getInstance().pay(getActivity(), respOffineOrder.getAlipayRequest(), this);
                            }
                        }
                    }else {
                        //直接成功
                        dismissProgress();
                        showPaySuccess();
                    }
                }else {
                    //线下
                    dismissProgress();
                    // Unlike showPaySuccess, no "money" entry is added for the merchant-confirmed
                    // result.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "支付");
                    bundle.putString("info", "提交成功,等待商家确认");
                    launchActivity(SuccessActivity.class, bundle);
                }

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
        // Same handling as JoinMemberFragment: only type 5 responses are handled, and on failure
        // errStr is shown, or the code when errStr is empty.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showPaySuccess();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(getContext(), "已取消");
                    break;
                default:
                    ToastUtils.showShort(getContext(), Validator.isEmpty(resp.errStr) ? "错误code: " + resp.errCode : resp.errStr);
                    break;
            }
        }
    }

    @Override
    public void showToast(int requestCode, String msg) {
        super.showToast(requestCode, msg);
        // On failure, request 16 runs goBack(); request 27 only runs dismissProgress().
        switch (requestCode) {
            case 16://商家信息
                // Request 16 never opened a progress dialog, so none is dismissed here.
                goBack();
                break;
            case 27://线下下单
                dismissProgress();
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message to the user as well as logging it.
        ToastUtils.showShort(getContext(), message);
        Logger.getInstance().log(getClass().getName(), message);

    }
    /**
     * The progress dialog opened here is closed by each request 27 branch in onSuccess or in
     * showToast. Double.valueOf throws on text that is not a number, such as "abc".
     */
    private void submitOfflineOrder(String payCount, Integer payType) {
        showProgressWithMessage(null, false);
        String url = ApiUrl.getUrl(27);
        JSONObject request = RequestParams.toStorePayJson(Long.valueOf(storeId), Double.valueOf(payCount), payType, 1, null, null);
        RequestManager.getInstance(getContext()).request(this, 27, url, request, this);
    }


    private void showPaySuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "支付");
        bundle.putString("info", "支付成功");
        // Reads the field when success is reported, so any change made to it after submitting is
        // what gets shown.
        bundle.putString("money", edtAmount.getText().toString());
        launchActivity(SuccessActivity.class, bundle);
    }

}

/*
 * Hosts the payment screens and also receives WeChat Pay results for this app. Both onCreate and
 * onNewIntent hand the intent to the WeChat API, which calls onResp with the outcome. onResp
 * passes the result to the currently visible fragment if that fragment implements WxPayCallback,
 * and drops it otherwise.
 */
package com.quararo.administrator.bltc.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragmentActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付页面的宿主(AlipayFragment / StorePaymentFragment / JoinMemberFragment, 按 tag 显示),
 * 同时是微信支付的回调页面: 支付结果交给当前显示的支付页面
 */
public class WXPayEntryActivity extends BaseFragmentActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        StatusBarUtil.setTranslucent(this);
        // Uses the same APP_ID that WxShareHelper registers.
        api = WXAPIFactory.createWXAPI(this, WxShareHelper.APP_ID);
        // handleIntent's return value is ignored, so a launch that does not come from WeChat still
        // shows the page.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The launch intent is kept: it holds the fragment tag and the payment arguments.
        api.handleIntent(intent, this);
    }

    /**
     * Incoming requests from WeChat are ignored; only responses matter here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only the fragment visible at this moment gets the result; if that fragment does not
        // implement WxPayCallback, the response is lost.
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof WxPayCallback) {
            ((WxPayCallback) fragment).onWechatResponse(resp);
        }
    }
}

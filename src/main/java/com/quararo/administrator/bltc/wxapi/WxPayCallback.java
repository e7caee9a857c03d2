/*
 * Receives the raw WeChat Pay response that WXPayEntryActivity forwards to its visible fragment.
 */
package com.quararo.administrator.bltc.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果回调, 由 WXPayEntryActivity 交给它所显示的支付页面
 */
public interface WxPayCallback {

    void onWechatResponse(BaseResp resp);
}

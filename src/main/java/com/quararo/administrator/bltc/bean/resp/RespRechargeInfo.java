/*
 * Carries the payment payload for a recharge in the same shape as the order payment response:
 * alipayRequest as a raw string and weixinRequest as a WeixinPayRequest object. Gson fills each
 * one, and each is null when its key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;

public class RespRechargeInfo extends BaseResp {

    @Expose
    @SerializedName("alipayRequest")
    private String alipayRequest;
    @Expose
    @SerializedName("weixinRequest")
    private WeixinPayRequest weixinRequest;

    public String getAlipayRequest() {
        return alipayRequest;
    }

    public WeixinPayRequest getWeixinRequest() {
        return weixinRequest;
    }

    public void setAlipayRequest(String alipayRequest) {
        this.alipayRequest = alipayRequest;
    }

    public void setWeixinRequest(WeixinPayRequest weixinRequest) {
        this.weixinRequest = weixinRequest;
    }
}

/*
 * Carries the payment payload returned after placing an order: Gson fills alipayRequest as a raw
 * string and weixinRequest as a WeixinPayRequest object, and the caller reads whichever one it
 * needs.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;

public class RespOffineOrder extends BaseResp {

    /**
     * Kept as an unparsed string; both fields may be null when their keys are absent.
     */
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

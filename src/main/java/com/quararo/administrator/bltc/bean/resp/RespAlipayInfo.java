/*
 * Gson decodes a payMethod code and two alternative payment request payloads into this class: an
 * alipayRequest string and a WeixinPayRequest object. Nothing here links the code to which payload
 * is filled in. Only getPayMethod supplies a default; the two payload getters return null for
 * missing keys.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;

public class RespAlipayInfo extends BaseResp {
    @Expose
    @SerializedName("alipayRequest")
    private String alipayRequest;

    @Expose
    @SerializedName("payMethod")
    private Integer payMethod;

    @Expose
    @SerializedName("weixinRequest")
    private WeixinPayRequest weixinRequest;

    public String getAlipayRequest() {
        return alipayRequest;
    }

    /**
     * Gives 0 when payMethod is absent, so a real code of 0 and a missing one look the same to
     * callers.
     */
    public Integer getPayMethod() {
        return payMethod == null ? 0 : payMethod;
    }

    public WeixinPayRequest getWeixinRequest() {
        return weixinRequest;
    }

    public void setAlipayRequest(String alipayRequest) {
        this.alipayRequest = alipayRequest;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setWeixinRequest(WeixinPayRequest weixinRequest) {
        this.weixinRequest = weixinRequest;
    }
}

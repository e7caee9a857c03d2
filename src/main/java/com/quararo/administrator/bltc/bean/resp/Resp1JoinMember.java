/*
 * Holds two payment request payloads decoded by Gson from the JSON keys alipayRequest and
 * weixinRequest. Unlike the other classes in this package, it does not extend BaseResp, so these
 * two fields are all it carries.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.wxapi.WeixinPayRequest;

public class Resp1JoinMember {
    @Expose
    @SerializedName("alipayRequest")
    private String alipayRequest;

    @Expose
    @SerializedName("weixinRequest")
    private WeixinPayRequest weixinRequest;

    /**
     * Returns null when the key was missing, because no default is applied here.
     */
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

/*
 * Gson response model with three Integer flags read from JSON. Each getter turns a missing (null)
 * value into 0, so callers can compare the flags without null checks.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespUserBanding extends BaseResp {
    @Expose
    @SerializedName("alipay")
    private Integer alipay;
    @Expose
    @SerializedName("vip")
    private Integer vip;
    @Expose
    @SerializedName("weixin")
    private Integer weixin;

    /**
     * Returning 0 for null also keeps an int unboxing of the result from throwing a
     * NullPointerException.
     */
    public Integer getAlipay() {
        return alipay == null ? 0 : alipay;
    }

    public Integer getVip() {
        return vip == null ? 0 : vip;
    }

    public Integer getWeixin() {
        return weixin == null ? 0 : weixin;
    }

    public void setAlipay(Integer alipay) {
        this.alipay = alipay;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    public void setWeixin(Integer weixin) {
        this.weixin = weixin;
    }
}

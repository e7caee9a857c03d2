/*
 * Holds the seven WeChat Pay parameters that Gson reads from a server response; WxShareHelper.pay
 * copies each getter into the matching PayReq field. All values are strings passed through
 * unchanged, and this class neither builds nor checks them.
 */
package com.quararo.administrator.bltc.wxapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (微信支付参数, 对应 PayReq)
 */
public class WeixinPayRequest {
    /**
     * The field names mirror the lowercase JSON keys, while PayReq uses camel case; for example,
     * partnerid becomes partnerId.
     */
    @Expose
    @SerializedName("appid")
    private String appid;
    @Expose
    @SerializedName("partnerid")
    private String partnerid;
    @Expose
    @SerializedName("prepayid")
    private String prepayid;
    @Expose
    @SerializedName("package")
    private String packageValue;
    @Expose
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * A string rather than a number because PayReq.timeStamp is a String and the value is copied
     * across as is.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Arrives already computed; nothing here creates or verifies it.
     */
    @Expose
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Gson decodes an account response into this class: several Double amounts, a desc text and an
 * Integer payPwd. Every numeric getter turns a missing (null) value into zero, so callers can do
 * arithmetic without null checks. getBalance builds on two of those getters to sum cash and
 * freezeCash.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespAccountBalance extends BaseResp {
    @Expose
    @SerializedName("blValue")
    private Double blValue;
    @Expose
    @SerializedName("cash")
    private Double cash;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("enjoy")
    private Double enjoy;
    @Expose
    @SerializedName("freezeCash")
    private Double freezeCash;
    @Expose
    @SerializedName("payPwd")
    private Integer payPwd;
    @Expose
    @SerializedName("stockBl")
    private Double stockBl;
    @Expose
    @SerializedName("tc")
    private Double tc;
    @Expose
    @SerializedName("tl")
    private Double tl;

    /**
     * Computed rather than decoded, by adding the null-safe getCash and getFreezeCash. With cash
     * 12.5 and no freezeCash key the result is 12.5 + 0.0 = 12.5. It has no backing field or
     * setter, and Gson ignores it because Gson works on fields.
     */
    public Double getBalance() {
        return getCash() + getFreezeCash();
    }

    public Double getBlValue() {
        // The int literal 0 meets a Double operand in the conditional, so it is promoted to 0.0
        // and boxed. A missing key therefore reads as 0.0, and the same holds for each Double
        // getter below.
        return blValue == null ? 0 : blValue;
    }

    public Double getCash() {
        return cash == null ? 0 : cash;
    }

    public String getDesc() {
        return desc;
    }

    public Double getEnjoy() {
        return enjoy == null ? 0 : enjoy;
    }

    public Double getFreezeCash() {
        return freezeCash == null ? 0 : freezeCash;
    }

    /**
     * Null maps to 0, so callers see no difference between a missing payPwd key and an explicit 0.
     */
    public Integer getPayPwd() {
        return payPwd == null ? 0 : payPwd;
    }

    public Double getStockBl() {
        return stockBl == null ? 0 : stockBl;
    }

    public Double getTc() {
        return tc == null ? 0 : tc;
    }

    public Double getTl() {
        return tl == null ? 0 : tl;
    }

    public void setBlValue(Double blValue) {
        this.blValue = blValue;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnjoy(Double enjoy) {
        this.enjoy = enjoy;
    }

    public void setFreezeCash(Double freezeCash) {
        this.freezeCash = freezeCash;
    }

    public void setPayPwd(Integer payPwd) {
        this.payPwd = payPwd;
    }

    public void setStockBl(Double stockBl) {
        this.stockBl = stockBl;
    }

    public void setTc(Double tc) {
        this.tc = tc;
    }

    public void setTl(Double tl) {
        this.tl = tl;
    }
}

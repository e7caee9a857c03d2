/*
 * Carries account balances that Gson decodes, each a Double bound to its @SerializedName key.
 * Every getter returns 0.0 in place of a null field, so callers can add or format any value
 * without null checks. Setters store whatever they receive, including null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 帐户Bean
 */

public class CenterAccountBean {

    @SerializedName("blValue")
    @Expose
    private Double blValue;
    @SerializedName("cash")
    @Expose
    private Double cash;
    @SerializedName("enjoy")
    @Expose
    private Double enjoy;
    @SerializedName("freezeCash")
    @Expose
    private Double freezeCash;
    @SerializedName("stockBl")
    @Expose
    private Double stockBl;
    @SerializedName("tc")
    @Expose
    private Double tc;
    @SerializedName("tl")
    @Expose
    private Double tl;
    @SerializedName("yesterdayAddBl")
    @Expose
    private Double yesterdayAddBl;
    @SerializedName("yesterdayConversionBl")
    @Expose
    private Double yesterdayConversionBl;

    public Double getBlValue() {
        // In the expression blValue == null ? 0 : blValue the result type is double, so 0 widens
        // to 0.0 before being boxed back into a Double. blValue itself is unboxed only on the
        // non-null branch.
        return blValue == null ? 0 : blValue;
    }

    public Double getCash() {
        return cash == null ? 0 : cash;
    }

    public Double getEnjoy() {
        return enjoy == null ? 0 : enjoy;
    }

    public Double getFreezeCash() {
        // A null freezeCash and an explicit 0 read the same, so the getter cannot tell a missing
        // key from a zero balance.
        return freezeCash == null ? 0 : freezeCash;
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

    public Double getYesterdayAddBl() {
        return yesterdayAddBl == null ? 0 : yesterdayAddBl;
    }

    public Double getYesterdayConversionBl() {
        return yesterdayConversionBl == null ? 0 : yesterdayConversionBl;
    }

    public void setBlValue(Double blValue) {
        this.blValue = blValue;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setEnjoy(Double enjoy) {
        this.enjoy = enjoy;
    }

    public void setFreezeCash(Double freezeCash) {
        this.freezeCash = freezeCash;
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

    public void setYesterdayAddBl(Double yesterdayAddBl) {
        this.yesterdayAddBl = yesterdayAddBl;
    }

    public void setYesterdayConversionBl(Double yesterdayConversionBl) {
        this.yesterdayConversionBl = yesterdayConversionBl;
    }
}

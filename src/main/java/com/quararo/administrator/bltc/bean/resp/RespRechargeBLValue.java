/*
 * Holds recharge figures decoded by Gson: cash, enjoy, minMoney and stockBl as Double, multiple as
 * Integer, and a list of RechargeBLValueBean entries. Only getStockBl substitutes a default. Every
 * other getter returns the raw boxed value, so a missing key yields null, and unboxing that null
 * throws a NullPointerException.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.RechargeBLValueBean;

import java.util.List;

public class RespRechargeBLValue extends BaseResp {

    @Expose
    @SerializedName("cash")
    private Double cash;
    @Expose
    @SerializedName("enjoy")
    private Double enjoy;
    @Expose
    @SerializedName("list")
    private List<RechargeBLValueBean> list;
    @Expose
    @SerializedName("minMoney")
    private Double minMoney;
    @Expose
    @SerializedName("multiple")
    private Integer multiple;
    @Expose
    @SerializedName("stockBl")
    private Double stockBl;

    public Double getCash() {
        return cash;
    }

    public Double getEnjoy() {
        return enjoy;
    }

    public List<RechargeBLValueBean> getList() {
        return list;
    }

    public Double getMinMoney() {
        return minMoney;
    }

    /**
     * Returned as sent and possibly null; unlike stockBl, there is no fallback.
     */
    public Integer getMultiple() {
        return multiple;
    }

    /**
     * An absent "stockBl" reads as 0.0, so arithmetic on the result needs no null check.
     */
    public Double getStockBl() {
        return stockBl == null ? 0.0 : stockBl;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setEnjoy(Double enjoy) {
        this.enjoy = enjoy;
    }

    public void setList(List<RechargeBLValueBean> list) {
        this.list = list;
    }

    public void setMinMoney(Double minMoney) {
        this.minMoney = minMoney;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public void setStockBl(Double stockBl) {
        this.stockBl = stockBl;
    }
}

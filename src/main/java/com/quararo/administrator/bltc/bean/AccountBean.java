/*
 * Gson-mapped holder for four account values read from the JSON keys cash, payPwd, status and tl.
 * Each value is stored as a boxed number, so an absent key leaves it null. The getters for cash,
 * payPwd and status turn null into zero, while getTl passes null through.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountBean {

    @Expose
    @SerializedName("cash")
    private Double cash;
    @Expose
    @SerializedName("payPwd")
    private Integer payPwd;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("tl")
    private Double tl;

    /**
     * Callers can unbox the result directly, because a missing cash key reads as 0.0 rather than
     * null.
     */
    public Double getCash() {
        if (cash == null) {
            return 0d;
        }
        return cash;
    }

    public Integer getPayPwd() {
        if (payPwd == null) {
            return 0;
        }
        return payPwd;
    }

    public Integer getStatus() {
        if (status == null) {
            return 0;
        }
        return status;
    }

    /**
     * Unlike the other getters, this may return null when the key was absent, so unboxing it needs
     * a check first.
     */
    public Double getTl() {
        return tl;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setPayPwd(Integer payPwd) {
        this.payPwd = payPwd;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTl(Double tl) {
        this.tl = tl;
    }
}

/*
 * Holds one sub-order row that Gson decodes, made of its number and two amounts, each bound to a
 * JSON key through @SerializedName. The getters return fields as stored, so either amount can be
 * null when its key is absent, and unboxing such a value into a primitive double throws
 * NullPointerException.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 子订单列表Bean
 */

public class ChildOrderBean {

    @SerializedName("orderNum")
    @Expose
    private String orderNum;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public String getOrderNum() {
        return orderNum;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}

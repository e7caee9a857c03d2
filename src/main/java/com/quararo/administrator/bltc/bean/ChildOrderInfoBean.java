/*
 * Holds sub-order detail that Gson decodes, adding an id and a time to the number and two amounts.
 * The two amount getters turn null into 0.0. orderId, orderNum and time are returned as stored and
 * may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 子订单详情Bean
 */

public class ChildOrderInfoBean {

    @SerializedName("orderId")
    @Expose
    private Long orderId;
    @SerializedName("orderNum")
    @Expose
    private String orderNum;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("time")
    @Expose
    private Long time;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public Double getRealAmount() {
        return realAmount == null ? 0 : realAmount;
    }

    public Long getTime() {
        // There is no fallback on time, so code that formats it or unboxes it into a primitive
        // long needs a null check first.
        return time;
    }

    public Double getTotalAmount() {
        return totalAmount == null ? 0 : totalAmount;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}

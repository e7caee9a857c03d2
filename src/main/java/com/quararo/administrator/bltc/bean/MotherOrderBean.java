/*
 * Maps an order with a list of ChildOrderBean entries, its order number and two amounts, read from
 * JSON keys of the same names.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MotherOrderBean {

    @SerializedName("childOrders")
    @Expose
    private List<ChildOrderBean> childOrders;
    @SerializedName("orderNum")
    @Expose
    private String orderNum;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    /**
     * Returns the list reference, or null when childOrders is absent, so a null check is needed
     * before iterating.
     */
    public List<ChildOrderBean> getChildOrders() {
        return childOrders;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Neither amount getter has a default, so both may return null.
     */
    public Double getRealAmount() {
        return realAmount;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setChildOrders(List<ChildOrderBean> childOrders) {
        this.childOrders = childOrders;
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

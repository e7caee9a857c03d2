/*
 * Gson-mapped payment detail for one order: its id and number, a list of child orders, a type code
 * and name, an embedded AccountBean, a list of pay methods, two amounts and a time. Gson builds
 * the nested object and lists from the same JSON. The getters for orderType, realAmount, time and
 * totalAmount replace null with zero. The account, the lists and the strings are returned as
 * parsed and may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlipayDetailBean {

    /**
     * Parsed from a nested JSON object, after which AccountBean's own getters supply their null
     * defaults.
     */
    @Expose
    @SerializedName("account")
    private AccountBean account;
    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("orderNum")
    private String orderNum;
    /**
     * Gson fills each element as a ChildOrderInfoBean. The getter hands out this same list
     * instance, so changes a caller makes to it are seen here.
     */
    @Expose
    @SerializedName("orderNumChild")
    private List<ChildOrderInfoBean> orderNumChild;
    @Expose
    @SerializedName("orderType")
    private Integer orderType;
    @Expose
    @SerializedName("orderTypeName")
    private String orderTypeName;
    /**
     * May be null when payMethodList is absent, so a caller should check it before iterating.
     */
    @Expose
    @SerializedName("payMethodList")
    private List<AlipayMethodBean> payMethodList;
    @Expose
    @SerializedName("realAmount")
    private Double realAmount;
    @Expose
    @SerializedName("time")
    private Long time;
    @Expose
    @SerializedName("totalAmount")
    private Double totalAmount;

    public AccountBean getAccount() {
        return account;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public List<ChildOrderInfoBean> getOrderNumChild() {
        return orderNumChild;
    }

    public Integer getOrderType() {
        if (orderType == null) {
            return 0;
        }
        return orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public List<AlipayMethodBean> getPayMethodList() {
        return payMethodList;
    }

    public Double getRealAmount() {
        if (realAmount == null) {
            return 0.0d;
        }
        return realAmount;
    }

    /**
     * A missing time key reads as 0L, so the value can be passed straight to code expecting a
     * primitive long.
     */
    public Long getTime() {
        if (time == null) {
            return 0l;
        }
        return time;
    }

    public Double getTotalAmount() {
        if (totalAmount == null) {
            return 0.0d;
        }
        return totalAmount;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderNumChild(List<ChildOrderInfoBean> orderNumChild) {
        this.orderNumChild = orderNumChild;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public void setPayMethodList(List<AlipayMethodBean> payMethodList) {
        this.payMethodList = payMethodList;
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

/*
 * Holds one order summary parsed by Gson from JSON, with each field bound to the key in its
 * @SerializedName. Most getters turn a missing value into zero (0, 0L or 0.0), so callers can
 * unbox them directly. payMethod, orderId and orderNum are the exceptions and pass null through.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (订单-Bean)
 */
public class OrderBean {
    @Expose
    @SerializedName("evaluate")
    private Integer evaluate;
    @Expose
    @SerializedName("giveBlval")
    private Integer giveBlval;
    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("orderNum")
    private String orderNum;
    @Expose
    @SerializedName("orderType")
    private Integer orderType;
    @Expose
    @SerializedName("payMethod")
    private Integer payMethod;
    @Expose
    @SerializedName("realPrice")
    private Double realPrice;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("time")
    private Long time;
    @Expose
    @SerializedName("totalPrice")
    private Double totalPrice;

    /**
     * evaluate, giveBlval, orderType and status all share this rule: null reads as 0, so a code of
     * 0 sent by the server and an absent key cannot be told apart.
     */
    public Integer getEvaluate() {
        return (null == evaluate)?0:evaluate;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public Integer getGiveBlval() {
        return (null == giveBlval)?0:giveBlval;
    }

    public void setGiveBlval(Integer giveBlval) {
        this.giveBlval = giveBlval;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getOrderType() {
        return (null == orderType)?0:orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * No default here: an absent payMethod comes back as null, and assigning it to an int throws
     * NullPointerException.
     */
    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Both prices default to 0.0 when absent; for example, JSON with totalPrice 12.5 and no
     * realPrice yields getTotalPrice() 12.5 and getRealPrice() 0.0.
     */
    public Double getRealPrice() {
        return (null == realPrice)?0D:realPrice;
    }

    public void setRealPrice(Double realPrice) {
        this.realPrice = realPrice;
    }

    public Integer getStatus() {
        return (null == status)?0:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * A missing time reads as 0L, while the field itself stays null.
     */
    public Long getTime() {
        return (null == time)?0L:time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Double getTotalPrice() {
        return (null == totalPrice)?0D:totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }
}

/*
 * Maps one row of an order list from JSON: order id and numbers, a product count string, products
 * as ProductOrderBean items, the store, status and amounts. Only getOrderId and getStatus supply 0
 * for a missing value; the other getters return what Gson stored, including null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallOrderListBean {

    /**
     * createTime is declared as String, so Gson fills it with the JSON value as text, while
     * MallOrderDetailBean declares the same key as Long.
     */
    @SerializedName("createTime")
    @Expose
    private String createTime;
    @SerializedName("orderId")
    @Expose
    private Long orderId;
    @SerializedName("orderNum")
    @Expose
    private String orderNum;
    @SerializedName("orderNumMother")
    @Expose
    private String orderNumMother;
    /**
     * orderProductNum is a String, not a number, so arithmetic on it needs parsing first.
     */
    @SerializedName("orderProductNum")
    @Expose
    private String orderProductNum;
    /**
     * The list element type is ProductOrderBean, unlike MallOrderDetailBean, which reads the
     * productList key into ProductBean.
     */
    @SerializedName("productList")
    @Expose
    private List<ProductOrderBean> productList;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("store")
    @Expose
    private StoreOrderBean store;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * A missing orderId reads as 0L, so a caller passing it on as an id gets 0 rather than null.
     */
    public Long getOrderId() {
        return orderId==null?0:orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderNumMother() {
        return orderNumMother;
    }

    public String getOrderProductNum() {
        return orderProductNum;
    }

    public List<ProductOrderBean> getProductList() {
        return productList;
    }

    /**
     * Returns null when realAmount is absent, and unboxing it to double then throws
     * NullPointerException; getTotalAmount behaves the same.
     */
    public Double getRealAmount() {
        return realAmount;
    }

    public Integer getStatus() {
        return status==null?0:status;
    }

    public StoreOrderBean getStore() {
        return store;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderNumMother(String orderNumMother) {
        this.orderNumMother = orderNumMother;
    }

    public void setOrderProductNum(String orderProductNum) {
        this.orderProductNum = orderProductNum;
    }

    public void setProductList(List<ProductOrderBean> productList) {
        this.productList = productList;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStore(StoreOrderBean store) {
        this.store = store;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}

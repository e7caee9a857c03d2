/*
 * Maps the detail view of one order from JSON: its receipt address, store, product list, order
 * numbers, delivery method, status and money amounts. Nested objects are a ReceiptAddressBean, a
 * StoreOrderBean and a list of ProductBean. Only getCreateTime and getStatus replace null with 0;
 * every other getter returns the field as stored, so amounts, ids and nested objects can be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallOrderDetailBean {

    @SerializedName("address")
    @Expose
    private ReceiptAddressBean address;
    @SerializedName("couponDeduction")
    @Expose
    private Double couponDeduction;
    /**
     * createTime is a Long here but a String in MallOrderListBean, so code that handles both beans
     * must convert one of them.
     */
    @SerializedName("createTime")
    @Expose
    private Long createTime;
    @SerializedName("deliveryMethod")
    @Expose
    private String deliveryMethod;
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
     * The money fields couponDeduction, postage, realAmount, tlDeduction and totalAmount have no
     * null default, so summing or unboxing them throws NullPointerException when a key is missing.
     */
    @SerializedName("postage")
    @Expose
    private Double postage;
    @SerializedName("productList")
    @Expose
    private List<ProductBean> productList;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("store")
    @Expose
    private StoreOrderBean store;
    @SerializedName("tlDeduction")
    @Expose
    private Double tlDeduction;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    public ReceiptAddressBean getAddress() {
        return address;
    }

    public Double getCouponDeduction() {
        return couponDeduction;
    }

    /**
     * The literal 0 widens to long, so a detail without createTime gives 0L, which a date
     * conversion treats as the epoch start.
     */
    public Long getCreateTime() {
        return createTime==null?0:createTime;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Returns null when orderId is absent, whereas MallOrderListBean.getOrderId returns 0 in that
     * case.
     */
    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderNumMother() {
        return orderNumMother;
    }

    public Double getPostage() {
        return postage;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public Double getRealAmount() {
        return realAmount;
    }

    /**
     * A missing status reads as 0, which cannot be told apart from a real status 0.
     */
    public Integer getStatus() {
        return status==null?0:status;
    }

    public StoreOrderBean getStore() {
        return store;
    }

    public Double getTlDeduction() {
        return tlDeduction;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setAddress(ReceiptAddressBean address) {
        this.address = address;
    }

    public void setCouponDeduction(Double couponDeduction) {
        this.couponDeduction = couponDeduction;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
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

    public void setPostage(Double postage) {
        this.postage = postage;
    }

    public void setProductList(List<ProductBean> productList) {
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

    public void setTlDeduction(Double tlDeduction) {
        this.tlDeduction = tlDeduction;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}

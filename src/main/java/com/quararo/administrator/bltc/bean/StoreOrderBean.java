/*
 * Carries one store's share of an order: delivery method, postage, store id, logo, name and its
 * ProductOrderBean list. Gson fills and writes every field except coupon, which is set in code.
 * Only getPostage alters a value, turning null into 0.0.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺订单
 */
public class StoreOrderBean {
    private CardCouponBean coupon;
    @Expose
    @SerializedName("deliveryMethod")
    private String deliveryMethod;
    @Expose
    @SerializedName("postage")
    private Double postage;
    @Expose
    @SerializedName("productList")
    private List<ProductOrderBean> productList;
    @Expose
    @SerializedName("storeId")
    private Long storeId;
    @Expose
    @SerializedName("storeLogo")
    private String storeLogo;
    @Expose
    @SerializedName("storeName")
    private String storeName;

    public CardCouponBean getCoupon() {
        return coupon;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    /**
     * Null postage reads as 0.0, so adding postages never unboxes a null; for example, one store
     * with null and one with 5.0 give 0.0 + 5.0 = 5.0.
     */
    public Double getPostage() {
        return postage == null ? 0.0d : postage;
    }

    /**
     * Returns the stored list itself, which may be null when "productList" is absent.
     */
    public List<ProductOrderBean> getProductList() {
        return productList;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCoupon(CardCouponBean coupon) {
        this.coupon = coupon;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setPostage(Double postage) {
        this.postage = postage;
    }

    public void setProductList(List<ProductOrderBean> productList) {
        this.productList = productList;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

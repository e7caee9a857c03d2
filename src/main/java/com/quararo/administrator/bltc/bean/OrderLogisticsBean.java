/*
 * Groups one order's identifiers with its product list and a nested TransportBean, all filled by
 * Gson from the JSON keys named in @SerializedName. No getter supplies a default, so each returns
 * null when its key was absent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * 该类的功能描述 : (订单物流-Bean)
 */
public class OrderLogisticsBean {
    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("orderNum")
    private String orderNum;
    @Expose
    @SerializedName("orderNumMother")
    private String orderNumMother;
    /**
     * Gson builds each list element as a ProductBean, so the null-to-default rules of
     * ProductBean's getters apply to every item.
     */
    @Expose
    @SerializedName("productList")
    private List<ProductBean> productList;
    @Expose
    @SerializedName("transport")
    private TransportBean transport;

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

    public String getOrderNumMother() {
        return orderNumMother;
    }

    public void setOrderNumMother(String orderNumMother) {
        this.orderNumMother = orderNumMother;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this
     * bean.
     */
    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public TransportBean getTransport() {
        return transport;
    }

    public void setTransport(TransportBean transport) {
        this.transport = transport;
    }
}

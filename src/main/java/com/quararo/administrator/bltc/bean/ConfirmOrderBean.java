/*
 * Groups the data of an order confirmation as Gson decodes it: a delivery address, an order
 * source, the payPwd integer and the per-store product list. Getters and setters pass references
 * straight through with no copying or defaults. The list returned by getStoreProductList is the
 * object the bean holds, so changes made to it are seen by the bean.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 确认订单Bean
 */

public class ConfirmOrderBean {

    @SerializedName("address")
    @Expose
    private AddressBean address;
    @SerializedName("orderSource")
    @Expose
    private Integer orderSource;
    @SerializedName("payPwd")
    @Expose
    private Integer payPwd;
    @SerializedName("storeProductList")
    @Expose
    private List<StoreOrderBean> storeProductList;

    public AddressBean getAddress() {
        return address;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Integer getPayPwd() {
        return payPwd;
    }

    public List<StoreOrderBean> getStoreProductList() {
        return storeProductList;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayPwd(Integer payPwd) {
        this.payPwd = payPwd;
    }

    public void setStoreProductList(List<StoreOrderBean> storeProductList) {
        this.storeProductList = storeProductList;
    }
}

/*
 * Bundles a store id, its product lines and the chosen user coupon ids for Gson to write as one
 * store's cart submission.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 *USES:提交店铺购物车信息
 */
public class SubmitStoreOrderBean {
    @Expose
    @SerializedName("product")
    private List<SubmitProductOrderBean> product;
    @Expose
    @SerializedName("storeId")
    private Long storeId;
    @Expose
    @SerializedName("userCouponId")
    private List<Long> userCouponId;

    /**
     * Starts the coupon list empty rather than null, so getUserCouponId can be added to at once,
     * and Gson writes [] for it instead of dropping the key as it drops null fields by default;
     * setUserCouponId(null) undoes this.
     */
    public SubmitStoreOrderBean() {
        userCouponId = new ArrayList<>();
    }

    /**
     * Returns the stored list, or null until setProduct is called or the JSON has "product".
     */
    public List<SubmitProductOrderBean> getProduct() {
        return product;
    }

    public Long getStoreId() {
        return storeId;
    }

    public List<Long> getUserCouponId() {
        return userCouponId;
    }

    public void setProduct(List<SubmitProductOrderBean> product) {
        this.product = product;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setUserCouponId(List<Long> userCouponId) {
        this.userCouponId = userCouponId;
    }
}

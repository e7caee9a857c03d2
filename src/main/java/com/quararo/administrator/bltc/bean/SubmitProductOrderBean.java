/*
 * Carries one product line, made of product id, spec id and count, which SubmitStoreOrderBean
 * lists under "product" when Gson writes the order.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商品提交购物车信息
 */
public class SubmitProductOrderBean {
    /**
     * Boxed and unchecked, so an unset count stays null, and a default Gson leaves a null count
     * out of the JSON altogether.
     */
    @Expose
    @SerializedName("num")
    private Integer num;
    @Expose
    @SerializedName("productId")
    private Long productId;
    @Expose
    @SerializedName("specId")
    private Long specId;


    public Integer getNum() {
        return num;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }
}

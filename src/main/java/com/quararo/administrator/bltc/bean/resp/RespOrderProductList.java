/*
 * Pairs an order id with the products in that order, both filled by Gson from the "orderId" and
 * "productList" keys. Neither getter supplies a default, so a missing key comes back as null, and
 * a caller unboxing orderId must check it first.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.List;

public class RespOrderProductList extends BaseResp {

    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("productList")
    private List<ProductBean> productList;

    public Long getOrderId() {
        return orderId;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }
}

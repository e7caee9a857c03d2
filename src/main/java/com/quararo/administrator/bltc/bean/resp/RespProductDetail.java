/*
 * Wraps one ProductDetailBean that Gson reads from the "data" key; getData returns null when that
 * key is missing, and the class holds no other state of its own.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.ProductDetailBean;

public class RespProductDetail extends BaseResp {

    @Expose
    @SerializedName("data")
    private ProductDetailBean data;

    public ProductDetailBean getData() {
        return data;
    }

    public void setData(ProductDetailBean data) {
        this.data = data;
    }
}

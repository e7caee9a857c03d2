/*
 * Pairs a GroupMemberBean and a ProductInfoBean under the JSON keys member and product in one
 * object that Gson decodes. Either may be null when its key is absent, and the getters return the
 * nested objects themselves rather than copies.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商品和开团Bean
 */

public class FightGroupDetail {

    @SerializedName("member")
    @Expose
    private GroupMemberBean member;
    @SerializedName("product")
    @Expose
    private ProductInfoBean product;

    public GroupMemberBean getMember() {
        return member;
    }

    public ProductInfoBean getProduct() {
        return product;
    }

    public void setMember(GroupMemberBean member) {
        this.member = member;
    }

    public void setProduct(ProductInfoBean product) {
        this.product = product;
    }
}

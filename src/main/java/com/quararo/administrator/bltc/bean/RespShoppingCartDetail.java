/*
 * Extends BaseResp with a cart count and a list of per-store ShoppingCartBean entries, both read
 * by Gson from their JSON keys.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespShoppingCartDetail extends BaseResp{

    //购物车商品数量
    @Expose
    @SerializedName("carProductNum")
    private Integer carProductNum;

    //店铺列表
    @Expose
    @SerializedName("list")
    private List<ShoppingCartBean> list;

    /**
     * Unlike RespUpdateShoppingCart, there is no default here: an absent carProductNum reads back
     * as null.
     */
    public Integer getCarProductNum() {
        return carProductNum;
    }

    public void setCarProductNum(Integer carProductNum) {
        this.carProductNum = carProductNum;
    }

    public List<ShoppingCartBean> getList() {
        return list;
    }

    public void setList(List<ShoppingCartBean> list) {
        this.list = list;
    }


}

/*
 * Extends BaseResp with the single carProductNum count, read by Gson from its same-named key.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespUpdateShoppingCart extends BaseResp{

    //购物车商品数量
    @Expose
    @SerializedName("carProductNum")
    private Integer carProductNum;

    /**
     * A missing count comes back as 0, not null, so callers can unbox it directly.
     */
    public Integer getCarProductNum() {
        return carProductNum == null ? 0 : carProductNum;
    }

    public void setCarProductNum(Integer carProductNum) {
        this.carProductNum = carProductNum;
    }


}

/*
 * Holds two coupon lists that Gson fills from "couponCanList" and "couponNotCanList". The getters
 * return them as sent, so either list can be null rather than empty when its key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreCouponBean;

import java.util.List;

public class RespStoreCouponList extends BaseResp {

    /**
     * Kept separate from couponNotCanList; the split comes from the response, not from any check
     * in this class.
     */
    @Expose
    @SerializedName("couponCanList")
    private List<StoreCouponBean> couponCanList;
    @Expose
    @SerializedName("couponNotCanList")
    private List<StoreCouponBean> couponNotCanList;

    public List<StoreCouponBean> getCouponCanList() {
        return couponCanList;
    }

    public List<StoreCouponBean> getCouponNotCanList() {
        return couponNotCanList;
    }

    public void setCouponCanList(List<StoreCouponBean> couponCanList) {
        this.couponCanList = couponCanList;
    }

    public void setCouponNotCanList(List<StoreCouponBean> couponNotCanList) {
        this.couponNotCanList = couponNotCanList;
    }
}

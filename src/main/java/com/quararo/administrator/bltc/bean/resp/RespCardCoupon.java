/*
 * Wraps the "list" of CardCouponBean items on top of BaseResp's fields; getList returns the list
 * Gson created, which is null whenever the response carries no "list" key.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.CardCouponBean;

import java.util.List;

/*
 * 该类的功能描述 : (我的优惠券列表)
 */
public class RespCardCoupon extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<CardCouponBean> list;

    public List<CardCouponBean> getList() {
        return list;
    }

    public void setList(List<CardCouponBean> list) {
        this.list = list;
    }
}

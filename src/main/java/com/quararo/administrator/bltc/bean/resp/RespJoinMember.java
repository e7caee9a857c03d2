/*
 * Gson decodes a Long openTime, a Double payMoney, a list of MemberInterBean under qyList and an
 * Integer status into this class. The scalar getters turn null into 0 or 0.0, while getQyList
 * returns the list as decoded and null if it is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MemberInterBean;

import java.util.List;

public class RespJoinMember extends BaseResp {
    @Expose
    @SerializedName("openTime")
    private Long openTime;
    @Expose
    @SerializedName("payMoney")
    private Double payMoney;
    @Expose
    @SerializedName("qyList")
    private List<MemberInterBean> qyList;

    @Expose
    @SerializedName("status")
    private Integer status;

    public Long getOpenTime() {
        // The int literal 0 is promoted to long and boxed here, so a missing openTime reads as 0L.
        return openTime == null ? 0 : openTime;
    }

    public Double getPayMoney() {
        return payMoney == null ? 0 : payMoney;
    }

    public List<MemberInterBean> getQyList() {
        return qyList;
    }

    /**
     * A missing status reads as 0, the same as an explicit 0.
     */
    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setQyList(List<MemberInterBean> qyList) {
        this.qyList = qyList;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

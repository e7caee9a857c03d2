/*
 * Gson decodes an order id, two Double prices and a BargainUserBean under logData into this class.
 * The two price getters turn null into 0.0, so their results can go straight into arithmetic or
 * formatting. getActivityOrderId and getLogData return null for missing keys.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BargainUserBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespBargainOneKnife extends BaseResp {
    @Expose
    @SerializedName("activityOrderId")
    private Long activityOrderId;
    @Expose
    @SerializedName("alreadyPrice")
    private Double alreadyPrice;

    @Expose
    @SerializedName("logData")
    private BargainUserBean logData;
    @Expose
    @SerializedName("thisPrice")
    private Double thisPrice;

    /**
     * Unlike the price getters, this applies no default. A missing activityOrderId comes back as
     * null, and unboxing that into a long would throw NullPointerException.
     */
    public Long getActivityOrderId() {
        return activityOrderId;
    }

    public Double getAlreadyPrice() {
        return alreadyPrice == null ? 0 : alreadyPrice;
    }

    public BargainUserBean getLogData() {
        return logData;
    }

    public Double getThisPrice() {
        return thisPrice == null ? 0 : thisPrice;
    }

    public void setActivityOrderId(Long activityOrderId) {
        this.activityOrderId = activityOrderId;
    }

    public void setAlreadyPrice(Double alreadyPrice) {
        this.alreadyPrice = alreadyPrice;
    }

    public void setLogData(BargainUserBean logData) {
        this.logData = logData;
    }

    public void setThisPrice(Double thisPrice) {
        this.thisPrice = thisPrice;
    }
}

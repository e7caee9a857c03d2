/*
 * Gson response model for a withdrawal rule with a lowest amount and a multiple.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespWithdrawRule extends BaseResp {
    @Expose
    @SerializedName("lowestMoney")
    private Double lowestMoney;
    @Expose
    @SerializedName("multiple")
    private Integer multiple;

    /**
     * Null becomes 0.0, because the int literal widens to double before boxing; getMultiple has no
     * such default and can return null.
     */
    public Double getLowestMoney() {
        return lowestMoney == null ? 0 : lowestMoney;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setLowestMoney(Double lowestMoney) {
        this.lowestMoney = lowestMoney;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }
}

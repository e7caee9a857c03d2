/*
 * Reads one value, blz, from the response; getBlz turns a missing key into 0.0 so callers can
 * unbox it directly.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespSignIn extends BaseResp {

    @Expose
    @SerializedName("blz")
    private Double blz;

    public Double getBlz() {
        return blz == null ? 0.0 : blz;
    }

    public void setBlz(Double blz) {
        this.blz = blz;
    }
}

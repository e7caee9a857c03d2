/*
 * Gson decodes a desc text and an Integer payPwd into this class, on top of the BaseResp fields.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespAccountPayPwd extends BaseResp {
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("payPwd")
    private Integer payPwd;

    public String getDesc() {
        return desc;
    }

    /**
     * Returns 0 when payPwd was absent, so a missing key cannot be told apart from an explicit
     * zero.
     */
    public Integer getPayPwd() {
        return payPwd == null ? 0 : payPwd;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPayPwd(Integer payPwd) {
        this.payPwd = payPwd;
    }
}

/*
 * Gson decodes a single AlipayDetailBean from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.AlipayDetailBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespAlipayDetail extends BaseResp {
    @Expose
    @SerializedName("data")
    private AlipayDetailBean data;

    public AlipayDetailBean getData() {
        return data;
    }

    public void setData(AlipayDetailBean data) {
        this.data = data;
    }
}

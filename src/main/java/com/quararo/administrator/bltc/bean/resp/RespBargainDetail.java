/*
 * Gson decodes a single BargainDetailBean from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BargainDetailBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespBargainDetail extends BaseResp {
    @Expose
    @SerializedName("data")
    private BargainDetailBean data;

    public BargainDetailBean getData() {
        return data;
    }

    public void setData(BargainDetailBean data) {
        this.data = data;
    }
}

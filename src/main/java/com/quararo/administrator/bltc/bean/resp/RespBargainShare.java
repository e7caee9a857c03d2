/*
 * Gson decodes a single BargainShareBean from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BargainShareBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespBargainShare extends BaseResp {
    @Expose
    @SerializedName("data")
    private BargainShareBean data;

    public BargainShareBean getData() {
        return data;
    }

    public void setData(BargainShareBean data) {
        this.data = data;
    }
}

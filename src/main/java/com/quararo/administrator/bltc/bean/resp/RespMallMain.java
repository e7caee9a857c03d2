/*
 * Gson decodes a single MallMainBean from the JSON key data into this class; getData returns null
 * when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MallMainBean;

public class RespMallMain extends BaseResp {
    @Expose
    @SerializedName("data")
    private MallMainBean data;

    public MallMainBean getData() {
        return data;
    }

    public void setData(MallMainBean data) {
        this.data = data;
    }
}

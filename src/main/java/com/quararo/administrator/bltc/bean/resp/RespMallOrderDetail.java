/*
 * Gson decodes a single MallOrderDetailBean from the JSON key data into this class; getData
 * returns null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MallOrderDetailBean;

public class RespMallOrderDetail extends BaseResp {
    @Expose
    @SerializedName("data")
    private MallOrderDetailBean data;

    public MallOrderDetailBean getData() {
        return data;
    }

    public void setData(MallOrderDetailBean data) {
        this.data = data;
    }
}

package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.ConfirmOrderBean;

/**
 * Wraps the "data" object; getData returns null when the response omits it.
 */
public class RespConfirmOrder extends BaseResp {
    @Expose
    @SerializedName("data")
    private ConfirmOrderBean data;

    public ConfirmOrderBean getData() {
        return data;
    }

    public void setData(ConfirmOrderBean data) {
        this.data = data;
    }
}

/*
 * Wraps a single MotherOrderBean that Gson reads from the "data" key; getData returns null if that
 * key is missing from the response.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MotherOrderBean;

public class RespOnlineOrder extends BaseResp {

    @Expose
    @SerializedName("data")
    private MotherOrderBean data;

    public MotherOrderBean getData() {
        return data;
    }

    public void setData(MotherOrderBean data) {
        this.data = data;
    }
}

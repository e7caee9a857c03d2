/*
 * Gson decodes a single AddressBean from the JSON key data into this class; getData returns null
 * when that key is missing, and nothing is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.AddressBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespAddressDetail extends BaseResp {
    @Expose
    @SerializedName("data")
    private AddressBean data;

    public AddressBean getData() {
        return data;
    }

    public void setData(AddressBean data) {
        this.data = data;
    }
}

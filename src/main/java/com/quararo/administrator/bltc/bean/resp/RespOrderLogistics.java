/*
 * Wraps the logistics data for one order, which Gson reads from the "data" key into an
 * OrderLogisticsBean; the getter returns null when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.OrderLogisticsBean;

public class RespOrderLogistics extends BaseResp {

    @Expose
    @SerializedName("data")
    private OrderLogisticsBean data;

    public OrderLogisticsBean getData() {
        return data;
    }

    public void setData(OrderLogisticsBean data) {
        this.data = data;
    }
}

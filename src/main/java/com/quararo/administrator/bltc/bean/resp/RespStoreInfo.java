/*
 * Pairs a StoreInfoBean from the "data" key with an onlineStoreId from its own key, both filled by
 * Gson. The getters apply no defaults, so a missing onlineStoreId comes back as a null Long and
 * must be checked before unboxing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreInfoBean;

public class RespStoreInfo extends BaseResp {

    @Expose
    @SerializedName("data")
    private StoreInfoBean data;
    @Expose
    @SerializedName("onlineStoreId")
    private Long onlineStoreId;

    public StoreInfoBean getData() {
        return data;
    }

    public Long getOnlineStoreId() {
        return onlineStoreId;
    }

    public void setData(StoreInfoBean data) {
        this.data = data;
    }

    public void setOnlineStoreId(Long onlineStoreId) {
        this.onlineStoreId = onlineStoreId;
    }
}

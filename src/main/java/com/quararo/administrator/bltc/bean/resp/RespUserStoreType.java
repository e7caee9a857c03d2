/*
 * Gson response model describing store setup: an online-store flag, identifiers and status codes
 * for an online store and a store, and a store type. Only getEnableOnlineStore maps null to 0. The
 * other getters return the raw boxed value, which is null when the JSON omits that key.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespUserStoreType extends BaseResp {
    @Expose
    @SerializedName("enableOnlineStore")
    private Integer enableOnlineStore;
    @Expose
    @SerializedName("onlineStoreId")
    private Long onlineStoreId;
    @Expose
    @SerializedName("onlineStoreStatus")
    private Integer onlineStoreStatus;
    @Expose
    @SerializedName("storeId")
    private Long storeId;
    @Expose
    @SerializedName("storeStatus")
    private Integer storeStatus;
    @Expose
    @SerializedName("storeType")
    private Integer storeType;

    /**
     * Defaults to 0 so the flag can be unboxed or compared without a null check; a response
     * lacking "enableOnlineStore" reads as 0.
     */
    public Integer getEnableOnlineStore() {
        return enableOnlineStore == null ? 0 : enableOnlineStore;
    }

    /**
     * The ids stay boxed, so compare them with equals: == on Long checks identity outside the
     * small cached range.
     */
    public Long getOnlineStoreId() {
        return onlineStoreId;
    }

    public Integer getOnlineStoreStatus() {
        return onlineStoreStatus;
    }

    public Long getStoreId() {
        return storeId;
    }

    public Integer getStoreStatus() {
        return storeStatus;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setEnableOnlineStore(Integer enableOnlineStore) {
        this.enableOnlineStore = enableOnlineStore;
    }

    public void setOnlineStoreId(Long onlineStoreId) {
        this.onlineStoreId = onlineStoreId;
    }

    public void setOnlineStoreStatus(Integer onlineStoreStatus) {
        this.onlineStoreStatus = onlineStoreStatus;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreStatus(Integer storeStatus) {
        this.storeStatus = storeStatus;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }
}

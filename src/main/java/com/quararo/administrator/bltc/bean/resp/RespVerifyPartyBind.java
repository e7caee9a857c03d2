/*
 * Gson response model for a bind verification, carrying a bind type code, a unique identifier
 * string and a user id. All three getters return the stored value unchanged, so each is null when
 * its key is missing from the JSON.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespVerifyPartyBind extends BaseResp {
    @Expose
    @SerializedName("bindType")
    private Integer bindType;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("userId")
    private Long userId;

    public Integer getBindType() {
        return bindType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

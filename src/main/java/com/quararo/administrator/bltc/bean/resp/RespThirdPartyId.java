/*
 * Holds four values that Gson reads from "avatar", "bindType", "nickName" and "uniqueId", on top
 * of the fields BaseResp maps. No getter supplies a default, so any absent key gives null.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespThirdPartyId extends BaseResp {

    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("bindType")
    private Integer bindType;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    public String getAvatar() {
        return avatar;
    }

    /**
     * A boxed Integer with no fallback; unboxing it when "bindType" was missing throws a
     * NullPointerException.
     */
    public Integer getBindType() {
        return bindType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

/*
 * Holds a user's nickname and avatar string as Gson reads them from "nickName" and "avatar"; both
 * stay null when the response omits them.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (用户简要信息-Bean)
 */
public class UserInfoSimpleBean {
    @Expose
    @SerializedName("nickName")
    private String nickName;
    /**
     * Stored exactly as received; nothing here resolves or loads it.
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

/*
 * One group-buy member as parsed by Gson: an avatar string and a nickName, exposed through plain
 * getters and setters with no checks on either value.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (拼团成员-Bean)
 */
public class MemberBean {
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("nickName")
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

/*
 * Holds a user's avatar, birthday, nick name and sex as Gson maps them by their own key names.
 * Every accessor passes its value through unchanged, nulls included.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Boxed Long read straight from "birthday". It is null when the key is missing, and the number
     * isn't converted or checked here.
     */
    @Expose
    @SerializedName("birthday")
    private Long birthday;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    /**
     * Boxed Integer with no default, so a missing "sex" gives null from getSex.
     */
    @Expose
    @SerializedName("sex")
    private Integer sex;

    public String getAvatar() {
        return avatar;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}

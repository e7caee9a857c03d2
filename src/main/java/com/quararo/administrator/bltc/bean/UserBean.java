/*
 * Carries the user data Gson reads from JSON: avatar, nick name, role type and token, each passed
 * through unchanged by its getter and setter.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBean {

    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    /**
     * Boxed Integer with no default, so a missing "roleType" makes getRoleType return null, and
     * unboxing that throws NullPointerException.
     */
    @Expose
    @SerializedName("roleType")
    private Integer roleType;
    /**
     * Held as given; nothing here checks it for null or empty.
     */
    @Expose
    @SerializedName("token")
    private String token;


    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getRoleType() {
        return roleType;
    }

    public String getToken() {
        return token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Holds one follower entry that Gson decodes, each field bound to its JSON key through
 * @SerializedName, with plain getters and setters that apply no defaults. level is a String rather
 * than a number, so it is carried exactly as sent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 粉丝Bean
 */

public class FansBean {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("regTime")
    @Expose
    private Long regTime;
    @SerializedName("userId")
    @Expose
    private Long userId;

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public Long getRegTime() {
        // Returns the raw Long, which is null when the key is absent, unlike EvaluateBean.getTime,
        // which falls back to 0L.
        return regTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegTime(Long regTime) {
        this.regTime = regTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

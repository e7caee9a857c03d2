/*
 * Holds the same avatar, birthday, nick name and sex fields as UserInfo, plus a user id and a
 * source user id. Gson maps each of these by its own key name. No getter supplies a default, so
 * any field absent from the JSON reads back as null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * USES: 用户个人中心-详情
 */

public class UserPersonInfoBean {

    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * Boxed Long that isn't converted here, and is null when "birthday" is absent.
     */
    @Expose
    @SerializedName("birthday")
    private Long birthday;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("sex")
    private Integer sex;
    /**
     * Kept apart from userId, and the two are never compared or linked in this class. Either one
     * can be null on its own.
     */
    @Expose
    @SerializedName("sourceUserId")
    private Long sourceUserId;
    /**
     * Boxed Long, so code that compares ids should use equals rather than ==, because == on Long
     * objects compares references outside the small cached range.
     */
    @Expose
    @SerializedName("userId")
    private Long userId;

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

    public Long getSourceUserId() {
        return sourceUserId;
    }

    public Long getUserId() {
        return userId;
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

    public void setSourceUserId(Long sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

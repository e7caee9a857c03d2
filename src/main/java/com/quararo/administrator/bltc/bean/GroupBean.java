/*
 * Maps one group entry, with avatar, nickname, a group number and the overNum count, from the JSON
 * keys named by @SerializedName; @Expose only matters when Gson is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupBean {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("groupNum")
    @Expose
    private Long groupNum;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("overNum")
    @Expose
    private Integer overNum;//剩余多少人数组团

    public String getAvatar() {
        return avatar;
    }

    public Long getGroupNum() {
        return groupNum;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * A missing overNum reads as 0, so callers can unbox the result without a null check.
     */
    public Integer getOverNum() {
        return overNum==null?0:overNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupNum(Long groupNum) {
        this.groupNum = groupNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOverNum(Integer overNum) {
        this.overNum = overNum;
    }
}

/*
 * Holds a user profile that Gson decodes, each field bound to its JSON key through
 * @SerializedName. Every numeric getter replaces null with zero, as int 0 or long 0L, while
 * avatar, nickName and regLocation are returned as stored and may be null. Setters store values
 * unchanged, so a null set later still reads back as zero through the getter.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 个人中心用户Bean
 */

public class CenterUserBean {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("bindAlipay")
    @Expose
    private Integer bindAlipay;
    @SerializedName("bindWeixin")
    @Expose
    private Integer bindWeixin;
    @SerializedName("msgUnreadNum")
    @Expose
    private Integer msgUnreadNum;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("regLocation")
    @Expose
    private String regLocation;
    @SerializedName("roleType")
    @Expose
    private Integer roleType;
    @SerializedName("signIn")
    @Expose
    private Integer signIn;
    @SerializedName("storeId")
    @Expose
    private Long storeId;
    @SerializedName("userId")
    @Expose
    private Long userId;
    @SerializedName("vip")
    @Expose
    private Integer vip;

    public String getAvatar() {
        return avatar;
    }

    public Integer getBindAlipay() {
        // Returns zero both when the key is absent and when the server sent 0, so the getter alone
        // cannot tell the two apart.
        return bindAlipay == null ? 0 : bindAlipay;
    }

    public Integer getBindWeixin() {
        return bindWeixin == null ? 0 : bindWeixin;
    }

    public Integer getMsgUnreadNum() {
        // A missing unread count reads as 0, the same as having no unread messages.
        return msgUnreadNum == null ? 0 : msgUnreadNum;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRegLocation() {
        return regLocation;
    }

    public Integer getRoleType() {
        return roleType == null ? 0 : roleType;
    }

    public Integer getSignIn() {
        return signIn == null ? 0 : signIn;
    }

    public Long getStoreId() {
        // For Long fields the conditional has type long, so the fallback is 0L and the stored Long
        // is unboxed only when it is non-null.
        return storeId == null ? 0 : storeId;
    }

    public Long getUserId() {
        return userId == null ? 0 : userId;
    }

    public Integer getVip() {
        return vip == null ? 0 : vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindAlipay(Integer bindAlipay) {
        this.bindAlipay = bindAlipay;
    }

    public void setBindWeixin(Integer bindWeixin) {
        this.bindWeixin = bindWeixin;
    }

    public void setMsgUnreadNum(Integer msgUnreadNum) {
        this.msgUnreadNum = msgUnreadNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public void setRoleType(Integer roleType) {
        this.roleType = roleType;
    }

    public void setSignIn(Integer signIn) {
        this.signIn = signIn;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }
}

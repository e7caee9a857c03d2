/*
 * Gson-mapped record with the same four keys as BargainRecord (amount, avatar, nickName and time)
 * and the same behaviour: getAmount turns null into 0.0 while the other getters return their
 * fields as parsed. The two are separate types, so a list of one cannot be passed where the other
 * is expected.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BargainUserBean {

    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("nickName")
    private String nickName;
    @Expose
    @SerializedName("time")
    private Long time;

    public Double getAmount() {
        if (amount == null) {
            return 0d;
        }
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * There is no default, so this returns null when the time key was absent.
     */
    public Long getTime() {
        return time;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}

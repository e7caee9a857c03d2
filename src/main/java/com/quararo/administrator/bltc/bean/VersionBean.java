/*
 * Holds version data from JSON: download URL, enforcement flag, platform, description, id, name
 * and number. getEnforcement, getPlatform and getVersionNum replace null with 0, so those three
 * can be unboxed safely. The other getters return the stored value unchanged, null included.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionBean {
    @Expose
    @SerializedName("downUrl")
    private String downUrl;
    @Expose
    @SerializedName("enforcement")
    private Integer enforcement;
    @Expose
    @SerializedName("platform")
    private Integer platform;
    @Expose
    @SerializedName("versionDesc")
    private String versionDesc;
    @Expose
    @SerializedName("versionId")
    private Integer versionId;
    @Expose
    @SerializedName("versionName")
    private String versionName;
    @Expose
    @SerializedName("versionNum")
    private Integer versionNum;

    public String getDownUrl() {
        return downUrl;
    }

    /**
     * Reports 0 when "enforcement" is absent. For example, JSON without the key gives 0 and
     * "enforcement": 1 gives 1, so a missing flag reads the same as an explicit 0.
     */
    public Integer getEnforcement() {
        return enforcement == null?0:enforcement;
    }

    /**
     * Same null-to-0 rule as getEnforcement, applied to platform.
     */
    public Integer getPlatform() {
        return null == platform ? 0 : platform;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public Integer getVersionId() {
        // Unlike versionNum, this has no default and can return null, so unboxing it needs a check
        // first.
        return versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * A missing "versionNum" reads as 0. For example, comparing a null versionNum against 5 gives
     * 0 < 5 rather than a NullPointerException.
     */
    public Integer getVersionNum() {
        return null == versionNum ? 0 : versionNum;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setEnforcement(Integer enforcement) {
        this.enforcement = enforcement;
    }

    public void setPlatform(Integer platform) {
        this.platform = platform;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNum(Integer versionNum) {
        this.versionNum = versionNum;
    }
}

/*
 * Gson-mapped verification record holding a bound mobile number and its time, plus idCard,
 * idCardAnti, idCardPositive, an auth message, a maturity time, a status, a time and renalName.
 * Only getIdCardMaturity and getIdCardTime replace null with 0L. Every other getter returns its
 * field as parsed.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthBean {

    @Expose
    @SerializedName("bindMobile")
    private String bindMobile;
    @Expose
    @SerializedName("bindMobileTime")
    private Long bindMobileTime;
    @Expose
    @SerializedName("idCard")
    private String idCard;
    @Expose
    @SerializedName("idCardAnti")
    private String idCardAnti;
    @Expose
    @SerializedName("idCardAuthMsg")
    private String idCardAuthMsg;
    @Expose
    @SerializedName("idCardMaturity")
    private Long idCardMaturity;
    @Expose
    @SerializedName("idCardPositive")
    private String idCardPositive;
    @Expose
    @SerializedName("idCardStatus")
    private Integer idCardStatus;
    @Expose
    @SerializedName("idCardTime")
    private Long idCardTime;
    /**
     * The JSON key and the field share this spelling. Changing one without the other stops the
     * value from loading.
     */
    @Expose
    @SerializedName("renalName")
    private String renalName;

    public String getBindMobile() {
        return bindMobile;
    }

    /**
     * bindMobileTime has no default, unlike the two idCard times, so this can return null.
     */
    public Long getBindMobileTime() {
        return bindMobileTime;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardAnti() {
        return idCardAnti;
    }

    public String getIdCardAuthMsg() {
        return idCardAuthMsg;
    }

    /**
     * A missing idCardMaturity key reads as 0L, so callers can unbox or compare it directly.
     */
    public Long getIdCardMaturity() {
        if (idCardMaturity == null) {
            return 0l;
        }
        return idCardMaturity;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    /**
     * There is no default, so this returns null when idCardStatus was absent, and unboxing it to
     * int without a check throws NullPointerException.
     */
    public Integer getIdCardStatus() {
        return idCardStatus;
    }

    public Long getIdCardTime() {
        if (idCardTime == null) {
            return 0l;
        }
        return idCardTime;
    }

    public String getRenalName() {
        return renalName;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setBindMobileTime(Long bindMobileTime) {
        this.bindMobileTime = bindMobileTime;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardAnti(String idCardAnti) {
        this.idCardAnti = idCardAnti;
    }

    public void setIdCardAuthMsg(String idCardAuthMsg) {
        this.idCardAuthMsg = idCardAuthMsg;
    }

    public void setIdCardMaturity(Long idCardMaturity) {
        this.idCardMaturity = idCardMaturity;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public void setIdCardStatus(Integer idCardStatus) {
        this.idCardStatus = idCardStatus;
    }

    public void setIdCardTime(Long idCardTime) {
        this.idCardTime = idCardTime;
    }

    public void setRenalName(String renalName) {
        this.renalName = renalName;
    }
}

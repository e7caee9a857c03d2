/*
 * Holds one coupon entry that Gson maps to and from JSON, each private field bound to the key
 * named in its @SerializedName. Gson reads and writes the fields directly, so the null handling in
 * the getters affects only Java callers and not serialization. The getters for face value, status,
 * minimum spend and the two use dates turn a missing value into zero. The ids, names, type and
 * issue date come back as stored and may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 卡券列表Bean
 */

public class CardCouponBean {

    @SerializedName("couponId")
    @Expose
    private Long couponId;
    @SerializedName("couponName")
    @Expose
    private String couponName;
    @SerializedName("couponType")
    @Expose
    private Integer couponType;
    @SerializedName("faceValue")
    @Expose
    private Double faceValue;
    @SerializedName("issueDate")
    @Expose
    private Long issueDate;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("storeId")
    @Expose
    private Long storeId;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("useDateEnd")
    @Expose
    private Long useDateEnd;
    @SerializedName("useDateStart")
    @Expose
    private Long useDateStart;
    @SerializedName("useMinAmount")
    @Expose
    private Double useMinAmount;
    @SerializedName("userCouponId")
    @Expose
    private Long userCouponId;

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public Double getFaceValue() {
        // The conditional has type double, so the int 0 widens to 0.0 and a null face value yields
        // 0.0 instead of null or an unboxing exception. A null passed to the setter therefore
        // reads back the same as an explicit zero.
        return faceValue == null ? 0 : faceValue;
    }

    public Long getIssueDate() {
        // Unlike the use dates, the issue date has no fallback and returns null when the key was
        // absent.
        return issueDate;
    }

    public Integer getStatus() {
        return status == null ? 0 : status;
    }

    public Long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getUseDateEnd() {
        // A missing end date reads as 0L, so a comparison against any positive timestamp treats it
        // as earlier.
        return useDateEnd == null ? 0 : useDateEnd;
    }

    public Long getUseDateStart() {
        return useDateStart == null ? 0 : useDateStart;
    }

    public Double getUseMinAmount() {
        return useMinAmount == null ? 0 : useMinAmount;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public void setFaceValue(Double faceValue) {
        this.faceValue = faceValue;
    }

    public void setIssueDate(Long issueDate) {
        this.issueDate = issueDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUseDateEnd(Long useDateEnd) {
        this.useDateEnd = useDateEnd;
    }

    public void setUseDateStart(Long useDateStart) {
        this.useDateStart = useDateStart;
    }

    public void setUseMinAmount(Double useMinAmount) {
        this.useMinAmount = useMinAmount;
    }

    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }
}

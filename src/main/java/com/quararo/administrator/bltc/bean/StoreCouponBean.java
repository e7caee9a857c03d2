/*
 * Holds one store coupon as Gson reads it: its ID and name, face value, a validity window as two
 * Long values, issueNum, surplusNum and maxNum counts, a minimum spend, a status code and the
 * owning store. Each field is bound to the JSON key of the same name. No accessor defaults or
 * validates anything, so an absent key reads back as null. No method here relates the counts, the
 * dates or the minimum spend to each other.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 商舗現金券
 */
public class StoreCouponBean {

    //现金券ID
    @Expose
    @SerializedName("couponId")
    private Long couponId;

    //现金券名称
    @Expose
    @SerializedName("couponName")
    private String couponName;

    //抵扣金额
    @Expose
    @SerializedName("faceValue")
    private Double faceValue;

    //有效开始时间
    @Expose
    @SerializedName("useDateStart")
    private Long useDateStart;

    //有效结束时间
    @Expose
    @SerializedName("useDateEnd")
    private Long useDateEnd;

    //使用数量
    @Expose
    @SerializedName("issueNum")
    private Integer issueNum;

    //最大发行数
    @Expose
    @SerializedName("maxNum")
    private Integer maxNum;

    //最低使用金额
    @Expose
    @SerializedName("useMinAmount")
    private Double useMinAmount;

    //状态
    @Expose
    @SerializedName("status")
    private Integer status;

    //商戶ID
    @Expose
    @SerializedName("storeId")
    private Long storeId;

    //商戶名稱
    @Expose
    @SerializedName("storeName")
    private String storeName;


    //剩余数量
    @Expose
    @SerializedName("surplusNum")
    private Integer surplusNum;


    public Long getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public Double getFaceValue() {
        return this.faceValue;
    }

    public Integer getIssueNum() {
        return this.issueNum;
    }

    public Integer getMaxNum() {
        return this.maxNum;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Long getStoreId() {
        return this.storeId;
    }

    public String getStoreName() {
        return this.storeName;
    }

    /**
     * surplusNum comes straight from the JSON and is not computed here from maxNum and issueNum.
     */
    public Integer getSurplusNum() {
        return this.surplusNum;
    }

    /**
     * Both dates are plain Longs with no conversion or ordering check, so a start after the end is
     * kept as received.
     */
    public Long getUseDateEnd() {
        return this.useDateEnd;
    }

    public Long getUseDateStart() {
        return this.useDateStart;
    }

    /**
     * Returned as the boxed Double received; unboxing it to compare with an order amount throws
     * NullPointerException when the key was absent.
     */
    public Double getUseMinAmount() {
        return this.useMinAmount;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setFaceValue(Double faceValue) {
        this.faceValue = faceValue;
    }

    public void setIssueNum(Integer issueNum) {
        this.issueNum = issueNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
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

    public void setSurplusNum(Integer surplusNum) {
        this.surplusNum = surplusNum;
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

}

/*
 * Maps one activity order from JSON: its ids and number, product and spec details, a cover image,
 * group figures, an overTime value, status and three amounts. Four getters, for alreadyAmount,
 * overGroupNum, realAmount and status, replace null with zero; every other getter returns the
 * stored value, which can be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MovableOrderBean {

    @SerializedName("activityOrderId")
    @Expose
    private Long activityOrderId;
    @SerializedName("activityOrderNum")
    @Expose
    private String activityOrderNum;
    @SerializedName("alreadyAmount")
    @Expose
    private Double alreadyAmount;
    @SerializedName("coverImg")
    @Expose
    private String coverImg;
    /**
     * groupNum is a Long, as in GroupBean, while maxGroupNum and overGroupNum are Integers.
     */
    @SerializedName("groupNum")
    @Expose
    private Long groupNum;
    /**
     * maxGroupNum has no default even though overGroupNum does, so unboxing getMaxGroupNum()
     * throws NullPointerException when the key is missing.
     */
    @SerializedName("maxGroupNum")
    @Expose
    private Integer maxGroupNum;
    @SerializedName("overGroupNum")
    @Expose
    private Integer overGroupNum;
    /**
     * overTime is returned raw, as in GroupMemberBean, so a missing value comes back as null
     * instead of 0L.
     */
    @SerializedName("overTime")
    @Expose
    private Long overTime;
    @SerializedName("productActivityId")
    @Expose
    private Long productActivityId;
    @SerializedName("productId")
    @Expose
    private Long productId;
    @SerializedName("productTitle")
    @Expose
    private String productTitle;
    @SerializedName("realAmount")
    @Expose
    private Double realAmount;
    @SerializedName("specId")
    @Expose
    private Long specId;
    @SerializedName("specName")
    @Expose
    private String specName;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

    /**
     * The id getters for activityOrderId, productActivityId, productId and specId all return null
     * when their keys are missing, so unboxing them to long needs a check first.
     */
    public Long getActivityOrderId() {
        return activityOrderId;
    }

    public String getActivityOrderNum() {
        return activityOrderNum;
    }

    /**
     * The literal 0 widens to double, so a missing alreadyAmount reads as 0.0 rather than null.
     */
    public Double getAlreadyAmount() {
        return alreadyAmount==null?0:alreadyAmount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Long getGroupNum() {
        return groupNum;
    }

    public Integer getMaxGroupNum() {
        return maxGroupNum;
    }

    public Integer getOverGroupNum() {
        return overGroupNum==null?0:overGroupNum;
    }

    public Long getOverTime() {
        return overTime;
    }

    public Long getProductActivityId() {
        return productActivityId;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    /**
     * realAmount defaults to 0.0 but totalAmount does not, e.g. an order JSON lacking both gives
     * 0.0 from getRealAmount() and null from getTotalAmount().
     */
    public Double getRealAmount() {
        return realAmount==null?0:realAmount;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    /**
     * A missing status reads as 0, the same as a real status 0.
     */
    public Integer getStatus() {
        return status==null?0:status;
    }

    /**
     * Returns null when totalAmount is absent, so any arithmetic on the result then throws
     * NullPointerException on unboxing.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setActivityOrderId(Long activityOrderId) {
        this.activityOrderId = activityOrderId;
    }

    public void setActivityOrderNum(String activityOrderNum) {
        this.activityOrderNum = activityOrderNum;
    }

    public void setAlreadyAmount(Double alreadyAmount) {
        this.alreadyAmount = alreadyAmount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setGroupNum(Long groupNum) {
        this.groupNum = groupNum;
    }

    public void setMaxGroupNum(Integer maxGroupNum) {
        this.maxGroupNum = maxGroupNum;
    }

    public void setOverGroupNum(Integer overGroupNum) {
        this.overGroupNum = overGroupNum;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public void setProductActivityId(Long productActivityId) {
        this.productActivityId = productActivityId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setRealAmount(Double realAmount) {
        this.realAmount = realAmount;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }
}

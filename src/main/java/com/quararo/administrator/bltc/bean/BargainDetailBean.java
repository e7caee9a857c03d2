/*
 * Gson-mapped detail of one bargain activity order: the activity order id and status, several
 * prices, a cover image, overTime, a participate value, product and spec ids and names, and a list
 * of BargainRecord entries parsed from the bargainLogList array. Getters for activityStatus,
 * participate, price and thisPrice turn null into zero. alreadyPrice, overTime, the ids, the
 * strings and the list come back as parsed and may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 砍价活动 - 详情
 */
public class BargainDetailBean {

    @Expose
    @SerializedName("activityOrderId")
    private Long activityOrderId;
    @Expose
    @SerializedName("activityStatus")
    private Integer activityStatus;
    @Expose
    @SerializedName("alreadyPrice")
    private Double alreadyPrice;
    /**
     * Each array element is parsed as a BargainRecord. The list is null when the key is absent, so
     * callers should iterate only after a null check.
     */
    @Expose
    @SerializedName("bargainLogList")
    private List<BargainRecord> bargainLogList;
    @Expose
    @SerializedName("coverImg")
    private String coverImg;
    @Expose
    @SerializedName("overTime")
    private Long overTime;
    @Expose
    @SerializedName("participate")
    private Integer participate;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("productId")
    private Long productId;
    @Expose
    @SerializedName("productTitle")
    private String productTitle;
    @Expose
    @SerializedName("specId")
    private Long specId;
    @Expose
    @SerializedName("specName")
    private String specName;
    @Expose
    @SerializedName("thisPrice")
    private Double thisPrice;

    public Long getActivityOrderId() {
        return activityOrderId;
    }

    public Integer getActivityStatus() {
        if (activityStatus == null) {
            return 0;
        }
        return activityStatus;
    }

    /**
     * There is no default here, unlike price and thisPrice, so a missing alreadyPrice yields null
     * and auto-unboxing it throws NullPointerException.
     */
    public Double getAlreadyPrice() {
        return alreadyPrice;
    }

    public List<BargainRecord> getBargainLogList() {
        return bargainLogList;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * May be null when the JSON lacks overTime, so any time arithmetic needs a guard.
     */
    public Long getOverTime() {
        return overTime;
    }

    /**
     * A missing participate key reads as 0, so the result can be compared with == against an int
     * without a null check.
     */
    public Integer getParticipate() {
        if (participate == null) {
            return 0;
        }
        return participate;
    }

    public Double getPrice() {
        if (price == null) {
            return 0d;
        }
        return price;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    /**
     * A missing thisPrice reads as 0.0, matching the default given by getPrice.
     */
    public Double getThisPrice() {
        if (thisPrice == null) {
            return 0d;
        }
        return thisPrice;
    }

    public void setActivityOrderId(Long activityOrderId) {
        this.activityOrderId = activityOrderId;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setAlreadyPrice(Double alreadyPrice) {
        this.alreadyPrice = alreadyPrice;
    }

    public void setBargainLogList(List<BargainRecord> bargainLogList) {
        this.bargainLogList = bargainLogList;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public void setParticipate(Integer participate) {
        this.participate = participate;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setThisPrice(Double thisPrice) {
        this.thisPrice = thisPrice;
    }
}

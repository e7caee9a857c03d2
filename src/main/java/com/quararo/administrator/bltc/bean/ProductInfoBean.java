/*
 * Holds a short product summary with activity and group figures, parsed by Gson from the JSON keys
 * named in each @SerializedName. The five numeric getters for activityStatus, groupNum,
 * originalPrice, participate and price return zero when the value is absent, so callers may unbox
 * them freely. The ids, specId and the strings pass null through.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (商品信息-Bean)
 */
public class ProductInfoBean {
    @Expose
    @SerializedName("activityStatus")
    private Integer activityStatus;
    @Expose
    @SerializedName("coverImg")
    private String coverImg;
    @Expose
    @SerializedName("groupNum")
    private Integer groupNum;
    @Expose
    @SerializedName("originalPrice")
    private Double originalPrice;
    @Expose
    @SerializedName("participate")
    private Integer participate;
    @Expose
    @SerializedName("price")
    private Double price;
    /**
     * productActivityId, productId and specId are boxed Longs with no default; each is null when
     * its key is absent.
     */
    @Expose
    @SerializedName("productActivityId")
    private Long productActivityId;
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

    /**
     * A missing activityStatus reads as 0, the same as a server value of 0.
     */
    public Integer getActivityStatus() {
        return (null == activityStatus)?0:activityStatus;
    }

    public void setActivityStatus(Integer activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * groupNum and participate both default to 0; for example, JSON with groupNum 3 and no
     * participate yields 3 and 0.
     */
    public Integer getGroupNum() {
        return (null == groupNum)?0:groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * Both prices read as 0.0 when absent, so a 0.0 may mean the key was missing rather than a
     * real zero price.
     */
    public Double getOriginalPrice() {
        return (null == originalPrice)?0D:originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Integer getParticipate() {
        return (null == participate)?0:participate;
    }

    public void setParticipate(Integer participate) {
        this.participate = participate;
    }

    public Double getPrice() {
        return (null == price)?0D:price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getProductActivityId() {
        return productActivityId;
    }

    public void setProductActivityId(Long productActivityId) {
        this.productActivityId = productActivityId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }
}

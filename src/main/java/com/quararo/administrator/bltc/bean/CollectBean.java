/*
 * Represents one saved favourite that Gson decodes, combining product fields (cover image, title,
 * spec, two prices) with the owning store's id, name, logo and introduction. Each field is bound
 * to its JSON key by @SerializedName and accessed through a plain getter or setter with no
 * defaults. Every getter can therefore return null when its key was absent, and the setters accept
 * any value without validation.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 收藏
 */

public class CollectBean {

    @SerializedName("collectId")
    @Expose
    private Long collectId;
    @SerializedName("coverImg")
    @Expose
    private String coverImg;
    @SerializedName("createTime")
    @Expose
    private Long createTime;
    /**
     * The JSON key is spelled originalIrice, matching the field. Gson binds only this exact
     * spelling, so a response that uses any other key leaves the field null.
     */
    @SerializedName("originalIrice")
    @Expose
    private Double originalIrice;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("productId")
    @Expose
    private Long productId;
    @SerializedName("productTitle")
    @Expose
    private String productTitle;
    @SerializedName("specId")
    @Expose
    private Long specId;
    @SerializedName("specName")
    @Expose
    private String specName;
    @SerializedName("storeId")
    @Expose
    private Long storeId;
    @SerializedName("storeIntroduce")
    @Expose
    private String storeIntroduce;
    @SerializedName("storeLogo")
    @Expose
    private String storeLogo;
    @SerializedName("storeName")
    @Expose
    private String storeName;

    public Long getCollectId() {
        return collectId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Double getOriginalIrice() {
        // Returns the Double unchanged, so unboxing a null result into a primitive double throws
        // NullPointerException.
        return originalIrice;
    }

    public Double getPrice() {
        // Unlike CartProductBean.getPrice, no zero fallback is applied, so a missing price stays
        // null.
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

    public Long getStoreId() {
        // Each entry carries its own copy of the store fields next to the product data, so several
        // favourites from one store each hold that store's name, logo and introduction.
        return storeId;
    }

    public String getStoreIntroduce() {
        return storeIntroduce;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setOriginalIrice(Double originalIrice) {
        this.originalIrice = originalIrice;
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

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreIntroduce(String storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

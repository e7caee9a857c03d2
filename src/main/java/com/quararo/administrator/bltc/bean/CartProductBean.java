/*
 * Represents one cart line that Gson decodes from JSON using the @SerializedName keys, with
 * getters, setters and one derived total. The getters for price, quantity and stock fall back to
 * zero when their field is null. getTotalPrice is built on the first two of these, so it always
 * returns a number. The remaining getters, including status and joinPrice, return the stored value
 * unchanged, which may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 购物车商品Bean
 */

public class CartProductBean {

    @SerializedName("carProductId")
    @Expose
    private Long carProductId;
    @SerializedName("coverImg")
    @Expose
    private String coverImg;
    @SerializedName("createTime")
    @Expose
    private Long createTime;
    @SerializedName("joinPrice")
    @Expose
    private Double joinPrice;
    @SerializedName("num")
    @Expose
    private Integer num;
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
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("stockNum")
    @Expose
    private Integer stockNum;

    public Long getCarProductId() {
        return carProductId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Double getJoinPrice() {
        return joinPrice;
    }

    public Integer getNum() {
        // A missing quantity reads as 0, and getTotalPrice relies on this so that it never unboxes
        // null.
        return num == null ? 0 : num;
    }

    public Double getPrice() {
        return price == null ? 0 : price;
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

    public Integer getStatus() {
        // There is no zero fallback here, unlike num and stockNum, so callers must handle null.
        return status;
    }

    public Integer getStockNum() {
        return stockNum == null ? 0 : stockNum;
    }

    /**
     * Multiplies the null-safe price by the null-safe quantity into a primitive double, so missing
     * data never makes it throw. For example, price 12.5 with num 3 gives 37.5, and a null price
     * or num gives 0.0. The total is computed on each call rather than stored, so it reflects
     * setPrice and setNum at once.
     */
    public double getTotalPrice() {
        return getPrice() * getNum();
    }

    public void setCarProductId(Long carProductId) {
        this.carProductId = carProductId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setJoinPrice(Double joinPrice) {
        this.joinPrice = joinPrice;
    }

    public void setNum(Integer num) {
        this.num = num;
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

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }
}

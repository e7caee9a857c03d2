/*
 * Holds one product line of an order as Gson reads or writes it. Each field is bound to the JSON
 * key of the same name and exposed for Gson setups that skip fields lacking @Expose. Setters store
 * values unchanged, including null. The getters for limit, quantity, price, stock and tlDeduction
 * turn a missing value into zero, so callers can do arithmetic on them directly. The other getters
 * return null when the key was absent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductOrderBean {

    //活动类型
    @Expose
    @SerializedName("activityType")
    private Integer activityType;

    @Expose
    @SerializedName("coverImg")

    private String coverImg;

    //限购数
    @Expose
    @SerializedName("limitQuantity")

    private Integer limitQuantity;

    //购买数量
    @Expose
    @SerializedName("num")
    private Integer num;

    //原价
    @Expose
    @SerializedName("originalPrice")

    private Double originalPrice;

    //商品价格
    @Expose
    @SerializedName("price")


    private Double price;

    //商品ID
    @Expose
    @SerializedName("productId")

    private Long productId;

    //商品标题
    @Expose
    @SerializedName("productTitle")

    private String productTitle;

    //规格ID
    @Expose
    @SerializedName("specId")

    private Long specId;

    //规格名称
    @Expose
    @SerializedName("specName")

    private String specName;

    //库存数量
    @Expose
    @SerializedName("stockNum")

    private Integer stockNum;

    /**
     * Like price, it is read through a getter that yields 0.0 when the key is absent, so a sum
     * over order lines adds nothing for a missing tlDeduction.
     */
    @Expose
    @SerializedName("tlDeduction")

    private Double tlDeduction;

    public Integer getActivityType() {
        return this.activityType;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public Integer getLimitQuantity() {
        // Returns 0 rather than null when no limit was received, so a caller comparing a quantity
        // against it cannot hit a NullPointerException from unboxing.
        return this.limitQuantity == null ? 0: this.limitQuantity;
    }

    public Integer getNum() {
        return this.num == null ? 0 : this.num;
    }

    /**
     * Unlike price, there is no default here: it returns null when originalPrice was absent, so
     * unboxing it needs a null check first.
     */
    public Double getOriginalPrice() {
        return this.originalPrice;
    }

    public Double getPrice() {
        // The int 0 and the Double share a ternary, so the result is a double boxed back; price
        // null gives 0.0 and price 12.5 gives 12.5.
        return this.price == null ? 0 : this.price;
    }

    public Long getProductId() {
        return this.productId;
    }

    public String getProductTitle() {
        return this.productTitle;
    }

    public Long getSpecId() {
        return this.specId;
    }

    public String getSpecName() {
        return this.specName;
    }

    public Integer getStockNum() {
        return this.stockNum == null ? 0 : this.stockNum;
    }

    public Double getTlDeduction() {
        return this.tlDeduction == null ? 0 : this.tlDeduction;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLimitQuantity(Integer limitQuantity) {
        this.limitQuantity = limitQuantity;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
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

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public void setTlDeduction(Double tlDeduction) {
        this.tlDeduction = tlDeduction;
    }

}

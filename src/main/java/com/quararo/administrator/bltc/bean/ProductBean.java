/*
 * Describes one product line parsed by Gson from JSON, combining product, spec, store and pricing
 * fields in a single object. It also holds a list of RespUpLoad entries that no annotation ties to
 * a JSON key. Each annotated field binds to the key in its @SerializedName, and two of those keys
 * differ from the field names. Several getters replace a missing value with a default, and the
 * defaults are not all zero, so read each getter before relying on a null check.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.resp.RespUpLoad;

import java.util.ArrayList;
import java.util.List;

/*
 * 该类的功能描述 : (商品-Bean)
 */
public class ProductBean {
    @Expose
    @SerializedName("activityType")
    private Integer activityType;
    @Expose
    @SerializedName("evaluate")
    private String evaluate;
    @Expose
    @SerializedName("groupNum")
    private Integer groupNum;
    @Expose
    @SerializedName("num")
    private Integer num;
    @Expose
    @SerializedName("originalPrice")
    private Double originalPrice;
    @Expose
    @SerializedName("postage")
    private Double postage;
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("productId")
    private Long productId;
    /**
     * Bound to the JSON key coverImg, not productImg. Renaming the field does not change the key,
     * but editing the annotation does.
     */
    @Expose
    @SerializedName("coverImg")
    private String productImg;
    @Expose
    @SerializedName("productIntro")
    private String productIntro;
    /**
     * Bound to the JSON key productTitle, so code reading getProductName receives the server's
     * productTitle value.
     */
    @Expose
    @SerializedName("productTitle")
    private String productName;
    @Expose
    @SerializedName("productNumber")
    private String productNumber;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("realThing")
    private Integer realThing;
    @Expose
    @SerializedName("score")
    private Integer score;
    @Expose
    @SerializedName("specId")
    private Long specId;
    @Expose
    @SerializedName("specName")
    private String specName;
    @Expose
    @SerializedName("storeId")
    private Long storeId;
    @Expose
    @SerializedName("storeLogo")
    private String storeLogo;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("tlDeduction")
    private Double tlDeduction;
    private List<RespUpLoad> upLoads;

    /**
     * Starts upLoads as an empty list so getUpLoads returns a usable list on a fresh bean. Gson
     * also calls this no-argument constructor when parsing, so parsed beans start with the empty
     * list too, until setUpLoads replaces it, possibly with null.
     */
    public ProductBean() {
        upLoads = new ArrayList<>();
    }

    /**
     * A missing activityType reads as -1, not 0, so here an absent key can be told apart from a
     * server value of 0.
     */
    public Integer getActivityType() {
        return (null == activityType)?-1:activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public Integer getGroupNum() {
        return (null == groupNum)?0:groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * num, groupNum and quantity each read as 0 when absent.
     */
    public Integer getNum() {
        return (null == num)?0:num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Double getOriginalPrice() {
        return (null == originalPrice)?0D:originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * postage has no default and returns null when absent, unlike price and originalPrice.
     */
    public Double getPostage() {
        return postage;
    }

    public void setPostage(Double postage) {
        this.postage = postage;
    }

    public Double getPrice() {
        return (null == price)?0D:price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductIntro() {
        return productIntro;
    }

    public void setProductIntro(String productIntro) {
        this.productIntro = productIntro;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public Integer getQuantity() {
        return (null == quantity)?0:quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getRealThing() {
        return realThing;
    }

    public void setRealThing(Integer realThing) {
        this.realThing = realThing;
    }

    /**
     * A missing score reads as 5; for example, product JSON without score gives getScore() 5,
     * while score 3 gives 3.
     */
    public Integer getScore() {
        return (null == score)?5:score;
    }

    public void setScore(Integer score) {
        this.score = score;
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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Double getTlDeduction() {
        return tlDeduction;
    }

    public void setTlDeduction(Double tlDeduction) {
        this.tlDeduction = tlDeduction;
    }

    public List<RespUpLoad> getUpLoads() {
        return upLoads;
    }

    /**
     * Replaces the list reference wholesale; passing null makes getUpLoads return null, undoing
     * the constructor's empty list.
     */
    public void setUpLoads(List<RespUpLoad> upLoads) {
        this.upLoads = upLoads;
    }
}

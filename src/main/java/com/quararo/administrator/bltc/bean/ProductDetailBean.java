/*
 * Carries the full detail of one product parsed by Gson from JSON: prices, activity timing,
 * images, description lines, a list of ProductFormatBean specs, and nested GroupDetailBean,
 * MallStoreBean and MallClassifyBean objects. Each field binds to the JSON key in its
 * @SerializedName. Only the five price-like getters (groupPrice, originalPrice, postage, price,
 * tlDeduction) turn a missing value into 0.0. Every other getter returns null when its key was
 * absent, including the Integer and Long ones, so unboxing those needs a null check.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * 该类的功能描述 : (商品详情-Bean)
 */
public class ProductDetailBean {
    /**
     * activityStartTime and activityEndTime are boxed Longs with no default, so both are null when
     * the JSON lacks those keys. Comparing them as longs without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("activityEndTime")
    private Long activityEndTime;
    @Expose
    @SerializedName("activityStartTime")
    private Long activityStartTime;
    @Expose
    @SerializedName("activityType")
    private Integer activityType;                //商品活动类型
    @Expose
    @SerializedName("carProductNum")
    private Integer carProductNum;               //购物车数量
    @Expose
    @SerializedName("collectId")
    private Long collectId;
    /**
     * Each string is one item of the content details, kept in the order of the JSON array. The
     * list is null, not empty, when the key is absent.
     */
    @Expose
    @SerializedName("contentDetails")
    private List<String> contentDetails;
    @Expose
    @SerializedName("coverImg")
    private String coverImg;                     //商品封面图片
    /**
     * curSpecId and curSpecName are parsed independently, so nothing here checks that they name
     * the same entry of specList.
     */
    @Expose
    @SerializedName("curSpecId")
    private Long curSpecId;
    @Expose
    @SerializedName("curSpecName")
    private String curSpecName;                  //商品默认规格id/名称
    /**
     * Nested object parsed by Gson into GroupDetailBean; it is null when the JSON has no group
     * key.
     */
    @Expose
    @SerializedName("group")
    private GroupDetailBean group;
    @Expose
    @SerializedName("groupPrice")
    private Double groupPrice;                   //团购价格
    @Expose
    @SerializedName("originalPrice")
    private Double originalPrice;                //原价
    @Expose
    @SerializedName("postage")
    private Double postage;                      //邮费
    @Expose
    @SerializedName("price")
    private Double price;                        //价格
    @Expose
    @SerializedName("productActivityId")
    private Long productActivityId;
    @Expose
    @SerializedName("productId")
    private Long productId;                      //商品id
    @Expose
    @SerializedName("productNumber")
    private String productNumber;
    @Expose
    @SerializedName("productTitle")
    private String productTitle;                 //商品名称
    @Expose
    @SerializedName("productViceTitle")
    private String productViceTitle;
    @Expose
    @SerializedName("realThing")
    private Integer realThing;                   //是否是实物
    @Expose
    @SerializedName("revealImg")
    private List<String> revealImg;              //商品顶部图片
    /**
     * Gson builds each element as a ProductFormatBean. The list itself is null when specList is
     * absent, so iterate only after a null check.
     */
    @Expose
    @SerializedName("specList")
    private List<ProductFormatBean> specList;    //商品规格
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * store and type are nested objects, MallStoreBean and MallClassifyBean, and each is null when
     * its key is missing.
     */
    @Expose
    @SerializedName("store")
    private MallStoreBean store;
    @Expose
    @SerializedName("tlDeduction")
    private Double tlDeduction;
    @Expose
    @SerializedName("type")
    private MallClassifyBean type;

    public Long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(Long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public Long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(Long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    /**
     * Unlike ProductBean.getActivityType, which maps null to -1, this getter passes null through.
     */
    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    /**
     * Boxed and without a default, so a missing count is null rather than 0.
     */
    public Integer getCarProductNum() {
        return carProductNum;
    }

    public void setCarProductNum(Integer carProductNum) {
        this.carProductNum = carProductNum;
    }

    public Long getCollectId() {
        return collectId;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public List<String> getContentDetails() {
        return contentDetails;
    }

    public void setContentDetails(List<String> contentDetails) {
        this.contentDetails = contentDetails;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public Long getCurSpecId() {
        return curSpecId;
    }

    public void setCurSpecId(Long curSpecId) {
        this.curSpecId = curSpecId;
    }

    public String getCurSpecName() {
        return curSpecName;
    }

    public void setCurSpecName(String curSpecName) {
        this.curSpecName = curSpecName;
    }

    public GroupDetailBean getGroup() {
        return group;
    }

    public void setGroup(GroupDetailBean group) {
        this.group = group;
    }

    /**
     * A missing groupPrice reads as 0.0. For example, JSON with price 20 and no groupPrice gives
     * getPrice() 20.0 and getGroupPrice() 0.0, so a 0.0 here cannot be told apart from a real zero
     * group price.
     */
    public Double getGroupPrice() {
        return (null == groupPrice)?0D:groupPrice;
    }

    public void setGroupPrice(Double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public Double getOriginalPrice() {
        return (null == originalPrice)?0D:originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * postage reads as 0.0 when absent here, whereas ProductBean.getPostage returns null.
     */
    public Double getPostage() {
        return (null == postage)?0D:postage;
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

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductViceTitle() {
        return productViceTitle;
    }

    public void setProductViceTitle(String productViceTitle) {
        this.productViceTitle = productViceTitle;
    }

    public Integer getRealThing() {
        return realThing;
    }

    public void setRealThing(Integer realThing) {
        this.realThing = realThing;
    }

    public List<String> getRevealImg() {
        return revealImg;
    }

    public void setRevealImg(List<String> revealImg) {
        this.revealImg = revealImg;
    }

    /**
     * Returns the stored list itself, so edits to it change this bean's specs.
     */
    public List<ProductFormatBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<ProductFormatBean> specList) {
        this.specList = specList;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public MallStoreBean getStore() {
        return store;
    }

    public void setStore(MallStoreBean store) {
        this.store = store;
    }

    /**
     * tlDeduction reads as 0.0 when absent here, whereas ProductFormatBean.getTlDeduction returns
     * null for its field with the same key.
     */
    public Double getTlDeduction() {
        return (null == tlDeduction)?0D:tlDeduction;
    }

    public void setTlDeduction(Double tlDeduction) {
        this.tlDeduction = tlDeduction;
    }

    public MallClassifyBean getType() {
        return type;
    }

    public void setType(MallClassifyBean type) {
        this.type = type;
    }
}

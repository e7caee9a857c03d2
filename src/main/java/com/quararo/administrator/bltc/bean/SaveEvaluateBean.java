/*
 * Holds one product review: the product and spec IDs, a score, the review text and a list of image
 * strings, each bound by Gson to its same-named JSON key. Accessors store and return values
 * unchanged. setImg keeps the caller's list itself, so later changes to that list show through
 * getImg.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * productId	商品id	Long
 specId	规格id	Long
 score	评分	Integer
 evaluate	评价内容	String
 img	图片数组
 */
public class SaveEvaluateBean {

    @Expose
    @SerializedName("productId")
    private Long productId;

    @Expose
    @SerializedName("specId")
    private Long specId;

    @Expose
    @SerializedName("score")
    private Integer score;

    @Expose
    @SerializedName("evaluate")
    private String evaluate;

    @Expose
    @SerializedName("img")
    private List<String> img;

    public String getEvaluate() {
        return this.evaluate;
    }

    public List<String> getImg() {
        return this.img;
    }

    public Long getProductId() {
        return this.productId;
    }

    public Integer getScore() {
        return this.score;
    }

    public Long getSpecId() {
        return this.specId;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /**
     * Stored as given; nothing here limits the score to a range, so any integer, or null, is kept.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

}

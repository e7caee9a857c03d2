/*
 * Holds one product review as Gson maps it from JSON: reviewer avatar and nickname, text, score,
 * spec name, time and a list of image strings. Only getTime applies a fallback, returning 0L for a
 * missing time. Every other getter returns the stored value, which may be null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 评价实体类
 */

public class EvaluateBean {

    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("evaluate")
    @Expose
    private String evaluate;
    @SerializedName("evaluateId")
    @Expose
    private Long evaluateId;
    /**
     * Gson fills this from a JSON array of strings. An absent key leaves it null rather than
     * empty, so iterating it needs a null check.
     */
    @SerializedName("evaluateImg")
    @Expose
    private List<String> evaluateImg;
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("specName")
    @Expose
    private String specName;
    @SerializedName("time")
    @Expose
    private Long time;

    public String getAvatar() {
        return avatar;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public Long getEvaluateId() {
        return evaluateId;
    }

    public List<String> getEvaluateImg() {
        return evaluateImg;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getScore() {
        // Returned as a boxed Integer with no default, so comparing it as a number or unboxing it
        // fails when the key was absent.
        return score;
    }

    public String getSpecName() {
        return specName;
    }

    public Long getTime() {
        return time == null ? 0 : time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setEvaluateId(Long evaluateId) {
        this.evaluateId = evaluateId;
    }

    public void setEvaluateImg(List<String> evaluateImg) {
        this.evaluateImg = evaluateImg;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}

/*
 * Describes one slide as Gson reads it: an image path plus a linkType number and a linkContent
 * string. Every accessor passes values through unchanged, so absent keys read as null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SildeBean {

    @Expose
    @SerializedName("linkType")
    private Integer linkType;   //链接类型

    @Expose
    @SerializedName("linkContent")
    private String linkContent;     //链接内容

    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;  //图片路径

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getLinkContent() {
        return this.linkContent;
    }

    /**
     * Returned boxed and possibly null, so unboxing it for a comparison needs a null check.
     */
    public Integer getLinkType() {
        return this.linkType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

}

/*
 * Maps one mall section from JSON: link content and link type, the products it lists, an id, an
 * image and a name. Two fields use Java names that differ from their JSON keys.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallTypeBean {

    @SerializedName("linkContent")
    @Expose
    private String linkContent;
    @SerializedName("linkType")
    @Expose
    private Integer linkType;
    /**
     * The JSON key productList fills productBeans; renaming the field keeps the mapping, but
     * changing the annotation value breaks it.
     */
    @SerializedName("productList")
    @Expose
    private List<ProductBean> productBeans;
    @SerializedName("typeId")
    @Expose
    private Long typeId;
    /**
     * Likewise the JSON key imgUrl fills typeImg.
     */
    @SerializedName("imgUrl")
    @Expose
    private String typeImg;
    @SerializedName("typeName")
    @Expose
    private String typeName;

    public String getLinkContent() {
        return linkContent;
    }

    /**
     * A missing linkType reads as 0, so a switch on the result never meets null.
     */
    public Integer getLinkType() {
        return linkType==null?0:linkType;
    }

    public List<ProductBean> getProductBeans() {
        return productBeans;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setProductBeans(List<ProductBean> productBeans) {
        this.productBeans = productBeans;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

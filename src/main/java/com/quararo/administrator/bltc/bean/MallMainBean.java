/*
 * Holds mall front page data read from JSON: an announcement string, a list of SildeBean slide
 * entries and a list of MallTypeBean sections.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallMainBean {

    @SerializedName("announcement")
    @Expose
    private String announcement;
    @SerializedName("slide")
    @Expose
    private List<SildeBean> slide;
    @SerializedName("typeList")
    @Expose
    private List<MallTypeBean> typeList;

    public String getAnnouncement() {
        return announcement;
    }

    /**
     * Both list getters return the stored reference, or null when the key was absent, so a null
     * check is needed before iterating either list.
     */
    public List<SildeBean> getSlide() {
        return slide;
    }

    public List<MallTypeBean> getTypeList() {
        return typeList;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setSlide(List<SildeBean> slide) {
        this.slide = slide;
    }

    public void setTypeList(List<MallTypeBean> typeList) {
        this.typeList = typeList;
    }
}

/*
 * Plain holder for an image, a title, formatName, two prices and start and end times. It carries
 * no Gson annotations. The getters for the two prices and the two times replace null with 0.0 or
 * 0L, while the strings may be null.
 */
package com.quararo.administrator.bltc.bean;

public class BargainPsBean {
    /**
     * The field name is capitalised, so setImg assigns it without this: the parameter img differs
     * in case and does not shadow the field.
     */
    private String Img;
    private String title;
    private String formatName;
    private Double sellPrice;
    private Double bargainPrice;
    private Long startTime;
    private Long endTime;

    public Double getBargainPrice() {
        return bargainPrice == null ? 0.0 : bargainPrice;
    }

    public Long getEndTime() {
        return endTime == null ? 0l : endTime;
    }

    public String getFormatName() {
        return formatName;
    }

    public String getImg() {
        return Img;
    }

    public Double getSellPrice() {
        return sellPrice == null ? 0.0 : sellPrice;
    }

    public Long getStartTime() {
        return startTime == null ? 0l : startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBargainPrice(Double bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setImg(String img) {
        Img = img;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

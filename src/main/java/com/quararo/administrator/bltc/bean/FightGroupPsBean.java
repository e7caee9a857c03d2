/*
 * Holds one group-buy product entry's prices, start and end times, counts, status codes and
 * display text as plain fields with getters and setters. Unlike the other beans here it carries no
 * Gson annotations. Every numeric getter turns a null field into zero, while the three String
 * getters pass null through.
 */
package com.quararo.administrator.bltc.bean;

public class FightGroupPsBean {

    /**
     * Numeric fields stay null until set, and their getters hide that by returning zero, so a
     * caller cannot tell an unset value from a real zero.
     */
    private Integer differ;
    private Long endTime;
    private Integer fightGroupCount;
    private Integer fightGroupStatus;
    private String formatName;
    private String Img;
    private Double originalPrice;
    private Double sellPrice;
    private Long startTime;
    private Integer status;
    private String title;

    /**
     * The conditional unboxes the field or takes 0, then boxes the int result again, so this
     * getter never returns null.
     */
    public Integer getDiffer() {
        return differ==null?0:differ;
    }

    /**
     * The literal 0 widens to long here, so a null end time comes back as 0L rather than null.
     */
    public Long getEndTime() {
        return endTime==null?0:endTime;
    }

    public Integer getFightGroupCount() {
        return fightGroupCount==null?0:fightGroupCount;
    }

    public Integer getFightGroupStatus() {
        return fightGroupStatus==null?0:fightGroupStatus;
    }

    public String getFormatName() {
        return formatName;
    }

    public String getImg() {
        return Img;
    }

    /**
     * The literal 0 widens to double, e.g. setOriginalPrice(null) followed by getOriginalPrice()
     * returns 0.0; getSellPrice behaves the same.
     */
    public Double getOriginalPrice() {
        return originalPrice==null?0:originalPrice;
    }

    public Double getSellPrice() {
        return sellPrice==null?0:sellPrice;
    }

    public Long getStartTime() {
        return startTime==null?0:startTime;
    }

    public Integer getStatus() {
        return status==null?0:status;
    }

    public String getTitle() {
        return title;
    }

    public void setDiffer(Integer differ) {
        this.differ = differ;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFightGroupCount(Integer fightGroupCount) {
        this.fightGroupCount = fightGroupCount;
    }

    public void setFightGroupStatus(Integer fightGroupStatus) {
        this.fightGroupStatus = fightGroupStatus;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setImg(String Img) {
        this.Img = Img;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSellPrice(Double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Describes a store as Gson reads it from keys named exactly like its fields: distance,
 * coordinates, logo, short and full names, introduction text and an Integer storeId. StoreBean1
 * has the same getters, but it reads the logo and names from other keys and holds storeId as a
 * Long, so the two are not interchangeable when parsing. No accessor substitutes defaults, so
 * absent keys read as null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreBean {

    @Expose
    @SerializedName("distance")
    private Double distance;//距离

    @Expose
    @SerializedName("introduce")
    private String introduce;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("nameAll")
    private String nameAll;

    /**
     * This is an Integer here, unlike the Long in StoreBean1 and ShoppingCartBean. Integer.equals
     * on a Long is always false, so comparing IDs across these beans needs a conversion.
     */
    @Expose
    @SerializedName("storeId")
    private Integer storeId;

    public Double getDistance() {
        return this.distance;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public String getLogo() {
        return this.logo;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameAll() {
        return this.nameAll;
    }

    public Integer getStoreId() {
        return this.storeId;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAll(String nameAll) {
        this.nameAll = nameAll;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

}

/*
 * Describes a store with the same getters as StoreBean, but Gson fills some of them from different
 * JSON keys: logo from storeLogo, name from simpleName and nameAll from storeName. Distance,
 * introduce, latitude, longitude and storeId use their own names. It also adds typeName and holds
 * storeId as a Long. Every accessor passes values through, so absent keys read as null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreBean1 {

    @Expose
    @SerializedName("distance")
    private Double distance;//距离

    @Expose
    @SerializedName("introduce")
    private String introduce;

    @Expose
    @SerializedName("latitude")
    private Double latitude;

    /**
     * The field and getter are called logo, but the JSON key is storeLogo. Renaming the field
     * leaves parsing intact, while changing the key breaks it.
     */
    @Expose
    @SerializedName("storeLogo")
    private String logo;

    @Expose
    @SerializedName("longitude")
    private Double longitude;

    /**
     * Filled from simpleName, while nameAll below takes storeName.
     */
    @Expose
    @SerializedName("simpleName")
    private String name;

    @Expose
    @SerializedName("storeName")
    private String nameAll;

    @Expose
    @SerializedName("storeId")
    private Long storeId;

    @Expose
    @SerializedName("typeName")
    private String typeName;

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

    public Long getStoreId() {
        return this.storeId;
    }

    public String getTypeName() {
        return typeName;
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

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }


}

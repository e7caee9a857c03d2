/*
 * Holds one nearby-store entry parsed by Gson from JSON, with each field bound to the JSON key
 * named in its @SerializedName. The fields are boxed, so a missing key leaves null. Only the
 * distance getter replaces that null with a default; every other getter returns the raw field.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (附近门店-Bean)
 */
public class NearbyStoreBean {
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("introduce")
    private String introduce;
    /**
     * Latitude and longitude have no default, so unboxing either into a primitive double throws
     * NullPointerException when the key was absent.
     */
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
    @Expose
    @SerializedName("storeId")
    private Long storeId;

    /**
     * A null distance reads as 0.0, so callers cannot tell an absent distance from a store at zero
     * distance; the field itself keeps the null.
     */
    public Double getDistance() {
        return (null == distance)?0D:distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameAll() {
        return nameAll;
    }

    public void setNameAll(String nameAll) {
        this.nameAll = nameAll;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}

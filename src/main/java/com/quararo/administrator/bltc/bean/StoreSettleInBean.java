/*
 * Carries a store record through Gson, with each field exposed and keyed by its own name. It holds
 * the same store, location, region, licence and review fields as StoreEnterBean, but has no
 * business scope, contact name, ID photos, living body, modus or simple name. Setters store their
 * arguments as given. Among the getters, only getStatus changes a value, reporting -1 for null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreSettleInBean {
    @Expose
    @SerializedName("checkOpinion")
    private String checkOpinion;
    /**
     * Boxed Long that stays null when "checkTime" is missing, so unboxing it into a long throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("checkTime")
    private Long checkTime;
    /**
     * Latitude and longitude are nullable Doubles with no range check, and either may be set
     * without the other.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    @Expose
    @SerializedName("pccs")
    private String pccs;
    /**
     * Null when the JSON lacks "status"; callers should read it through getStatus, which maps that
     * null to -1.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("storeAddress")
    private String storeAddress;
    /**
     * Each region id is a separate nullable Long, and nothing here keeps them consistent with each
     * other or with storeAddress.
     */
    @Expose
    @SerializedName("storeCity")
    private Long storeCity;
    @Expose
    @SerializedName("storeCountry")
    private Long storeCountry;
    @Expose
    @SerializedName("storeCounty")
    private Long storeCounty;
    @Expose
    @SerializedName("storeIntroduce")
    private String storeIntroduce;
    @Expose
    @SerializedName("storeLicense")
    private String storeLicense;
    @Expose
    @SerializedName("storeLogo")
    private String storeLogo;
    @Expose
    @SerializedName("storeMobile")
    private String storeMobile;
    @Expose
    @SerializedName("storeName")
    private String storeName;
    @Expose
    @SerializedName("storePhone")
    private String storePhone;
    @Expose
    @SerializedName("storeProvince")
    private Long storeProvince;
    @Expose
    @SerializedName("storeRegisterNumber")
    private String storeRegisterNumber;
    @Expose
    @SerializedName("storeStreet")
    private Long storeStreet;
    @Expose
    @SerializedName("typeId")
    private Long typeId;
    @Expose
    @SerializedName("typeName")
    private String typeName;

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPccs() {
        return pccs;
    }

    /**
     * Returns -1 for a null status and the stored number otherwise. For example, no "status" key
     * gives -1, and "status": 1 gives 1. A real -1 from the server reads the same as a missing
     * one.
     */
    public Integer getStatus() {
        return null == status ? -1 : status;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public Long getStoreCity() {
        return storeCity;
    }

    public Long getStoreCountry() {
        return storeCountry;
    }

    public Long getStoreCounty() {
        return storeCounty;
    }

    public String getStoreIntroduce() {
        return storeIntroduce;
    }

    public String getStoreLicense() {
        return storeLicense;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public Long getStoreProvince() {
        return storeProvince;
    }

    public String getStoreRegisterNumber() {
        return storeRegisterNumber;
    }

    public Long getStoreStreet() {
        return storeStreet;
    }

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPccs(String pccs) {
        this.pccs = pccs;
    }

    /**
     * Storing null is allowed, and getStatus then returns -1.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreCity(Long storeCity) {
        this.storeCity = storeCity;
    }

    public void setStoreCountry(Long storeCountry) {
        this.storeCountry = storeCountry;
    }

    public void setStoreCounty(Long storeCounty) {
        this.storeCounty = storeCounty;
    }

    public void setStoreIntroduce(String storeIntroduce) {
        this.storeIntroduce = storeIntroduce;
    }

    public void setStoreLicense(String storeLicense) {
        this.storeLicense = storeLicense;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public void setStoreProvince(Long storeProvince) {
        this.storeProvince = storeProvince;
    }

    public void setStoreRegisterNumber(String storeRegisterNumber) {
        this.storeRegisterNumber = storeRegisterNumber;
    }

    public void setStoreStreet(Long storeStreet) {
        this.storeStreet = storeStreet;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

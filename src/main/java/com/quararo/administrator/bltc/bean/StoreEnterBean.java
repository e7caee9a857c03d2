/*
 * Carries a store record between JSON and Java through Gson, with each field mapped to a JSON key
 * of the same name by @SerializedName. Every field also carries @Expose, so it survives a Gson set
 * to skip fields without that mark. Setters store whatever they get, null included, with no
 * checks. Getters hand back the stored value, except getModus and getStatus, which turn null into
 * -1.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreEnterBean {
    @Expose
    @SerializedName("businessScope")
    private String businessScope;
    @Expose
    @SerializedName("checkOpinion")
    private String checkOpinion;
    /**
     * Boxed Long, so a missing or null "checkTime" key leaves it null, and unboxing the getter's
     * result into a long then throws NullPointerException.
     */
    @Expose
    @SerializedName("checkTime")
    private Long checkTime;
    @Expose
    @SerializedName("contactName")
    private String contactName;
    /**
     * Holds the decoded JSON array of strings, or null when the key is absent.
     */
    @Expose
    @SerializedName("idCardPhoto")
    private List<String> idCardPhoto;
    /**
     * Latitude and longitude are boxed Doubles with no range check, and each can be null on its
     * own, so a caller needs both non-null before using them as a point.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("livingBody")
    private String livingBody;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Stays null when the JSON lacks "modus", and getModus then reports -1 rather than null.
     */
    @Expose
    @SerializedName("modus")
    private Integer modus;
    @Expose
    @SerializedName("pccs")
    private String pccs;
    @Expose
    @SerializedName("simpleName")
    private String simpleName;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("storeAddress")
    private String storeAddress;
    /**
     * The region ids (country, province, city, county, street) are separate boxed Longs, each
     * nullable on its own, and no code here checks that they agree with one another.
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

    public String getBusinessScope() {
        return businessScope;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's list; the result may be null.
     */
    public List<String> getIdCardPhoto() {
        return idCardPhoto;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLivingBody() {
        return livingBody;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Maps null to -1, so callers never unbox a null. For example, JSON without "modus" gives -1
     * and "modus": 2 gives 2. A stored -1 looks the same as a missing value.
     */
    public Integer getModus() {
        return null == modus ? -1 : modus;
    }

    public String getPccs() {
        return pccs;
    }

    public String getSimpleName() {
        return simpleName;
    }

    /**
     * Same rule as getModus: an absent or null "status" reads as -1, so a status of -1 from the
     * server can't be told apart from none.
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

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getIdCardPhoto.
     */
    public void setIdCardPhoto(List<String> idCardPhoto) {
        this.idCardPhoto = idCardPhoto;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLivingBody(String livingBody) {
        this.livingBody = livingBody;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Accepts null, after which getModus again returns -1.
     */
    public void setModus(Integer modus) {
        this.modus = modus;
    }

    public void setPccs(String pccs) {
        this.pccs = pccs;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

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

/*
 * Gson-mapped shipping address record whose Java field names differ from several JSON keys:
 * addressId fills id, consigneeName fills userName, consigneePhone fills phone and defaultAddress
 * fills isDefault. Province, city and county are held as Long codes alongside ppcName and the
 * free-text address. Two getters join ppcName and address into one string.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressBean {

    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("addressCity")
    private Long addressCity;
    @Expose
    @SerializedName("addressCounty")
    private Long addressCounty;
    /**
     * Read through getId and setId. Renaming this field leaves the wire name addressId unchanged,
     * but editing the annotation changes which JSON key fills it.
     */
    @Expose
    @SerializedName("addressId")
    private Long id;
    @Expose
    @SerializedName("addressProvince")
    private Long addressProvince;
    @Expose
    @SerializedName("consigneeName")
    private String userName;
    @Expose
    @SerializedName("consigneePhone")
    private String phone;
    @Expose
    @SerializedName("defaultAddress")
    private Integer isDefault;
    @Expose
    @SerializedName("ppcName")
    private String ppcName;

    public String getAddress() {
        return address;
    }

    /**
     * Plain concatenation with no separator, so ppcName "AB" and address "C 5" yield "ABC 5".
     */
    public String getAddressAll() {
        return ppcName + address;
    }

    public Long getAddressCity() {
        return addressCity;
    }

    public Long getAddressCounty() {
        return addressCounty;
    }

    public Long getAddressProvince() {
        return addressProvince;
    }

    /**
     * Returns the same value as getAddressAll, and both build the string fresh on each call.
     */
    public String getCompleteAddress() {
        return ppcName + address;
    }

    public Long getId() {
        return id;
    }

    /**
     * A missing defaultAddress key reads as 0, so callers can unbox the result without a null
     * check.
     */
    public Integer getIsDefault() {
        if (isDefault == null) {
            return 0;
        }
        return isDefault;
    }

    public String getPhone() {
        return phone;
    }

    public String getPpcName() {
        return ppcName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCity(Long addressCity) {
        this.addressCity = addressCity;
    }

    public void setAddressCounty(Long addressCounty) {
        this.addressCounty = addressCounty;
    }

    public void setAddressProvince(Long addressProvince) {
        this.addressProvince = addressProvince;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPpcName(String ppcName) {
        this.ppcName = ppcName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

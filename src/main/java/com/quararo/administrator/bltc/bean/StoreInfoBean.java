/*
 * Carries a store's name, logo, introduction, address and phone plus a collect id, each read by
 * Gson from the JSON key of the same name. All six fields are object types, so any key missing
 * from the response leaves its field null, and callers check before use.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (门店详情-Bean)
 */
public class StoreInfoBean {
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as the raw string from the JSON; this class neither checks nor loads it.
     */
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("introduce")
    private String introduce;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * Same key and type as the field in RespCurCollect, so an id returned there fits setCollectId
     * here; null means the JSON left it out.
     */
    @Expose
    @SerializedName("collectId")
    private Long collectId;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public Long getCollectId() {
        return collectId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }
}

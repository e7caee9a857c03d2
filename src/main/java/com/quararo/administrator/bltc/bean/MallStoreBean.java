/*
 * Maps one store's id, Integer storeJoin value, logo string and name from JSON keys of the same
 * names.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallStoreBean {

    @SerializedName("storeId")
    @Expose
    private Long storeId;
    @SerializedName("storeJoin")
    @Expose
    private Integer storeJoin;
    @SerializedName("storeLogo")
    @Expose
    private String storeLogo;
    @SerializedName("storeName")
    @Expose
    private String storeName;

    public Long getStoreId() {
        return storeId;
    }

    /**
     * No getter here has a null default, so getStoreJoin returns null when storeJoin is absent,
     * and comparing it with == against an int literal then unboxes and throws
     * NullPointerException.
     */
    public Integer getStoreJoin() {
        return storeJoin;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setStoreJoin(Integer storeJoin) {
        this.storeJoin = storeJoin;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

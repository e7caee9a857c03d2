/*
 * Carries a store's settle-in data as a StoreSettleInBean plus an edit value and a fileHttp
 * string, filled by Gson from the keys named in @SerializedName.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreSettleInBean;

public class RespStoreSettleIn extends BaseResp {

    @Expose
    @SerializedName("edit")
    private Integer edit;
    @Expose
    @SerializedName("fileHttp")
    private String fileHttp;
    @Expose
    @SerializedName("store")
    private StoreSettleInBean store;

    /**
     * Returns the raw value, so a missing "edit" key gives null, whereas the entry-info response
     * reads it as 0.
     */
    public Integer getEdit() {
        return edit;
    }

    public String getFileHttp() {
        return fileHttp;
    }

    public StoreSettleInBean getStore() {
        return store;
    }

    public void setEdit(Integer edit) {
        this.edit = edit;
    }

    public void setFileHttp(String fileHttp) {
        this.fileHttp = fileHttp;
    }

    public void setStore(StoreSettleInBean store) {
        this.store = store;
    }
}

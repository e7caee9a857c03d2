/*
 * Carries a store's entry data as a StoreEnterBean plus an edit value and a fileHttp string, all
 * filled by Gson from the keys named in @SerializedName.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreEnterBean;

public class RespStoreEnterInfo extends BaseResp {

    @Expose
    @SerializedName("edit")
    private Integer edit;
    @Expose
    @SerializedName("fileHttp")
    private String fileHttp;
    @Expose
    @SerializedName("store")
    private StoreEnterBean store;

    /**
     * An absent "edit" reads as 0, so callers comparing it to a number need no null check.
     */
    public Integer getEdit() {
        return edit == null ? 0 : edit;
    }

    public String getFileHttp() {
        return fileHttp;
    }

    public StoreEnterBean getStore() {
        return store;
    }

    public void setEdit(Integer edit) {
        this.edit = edit;
    }

    public void setFileHttp(String fileHttp) {
        this.fileHttp = fileHttp;
    }

    public void setStore(StoreEnterBean store) {
        this.store = store;
    }
}

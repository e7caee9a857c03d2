/*
 * Holds a list of StoreIndustryBean read by Gson from "list"; it does not extend BaseResp, so that
 * key is the only one mapped here.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.StoreIndustryBean;

import java.util.List;

public class RespStoreIndustry {

    @Expose
    @SerializedName("list")
    private List<StoreIndustryBean> list;

    public List<StoreIndustryBean> getList() {
        return list;
    }

    public void setList(List<StoreIndustryBean> list) {
        this.list = list;
    }
}

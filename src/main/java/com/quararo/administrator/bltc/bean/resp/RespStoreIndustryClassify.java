/*
 * Holds a list of StoreIndustryClassify entries that Gson reads from the "list" key, alongside the
 * BaseResp fields. getList returns null rather than an empty list when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreIndustryClassify;

import java.util.List;

public class RespStoreIndustryClassify extends BaseResp {

    @Expose
    @SerializedName("list")
    private List<StoreIndustryClassify> list;

    public List<StoreIndustryClassify> getList() {
        return list;
    }

    public void setList(List<StoreIndustryClassify> list) {
        this.list = list;
    }
}

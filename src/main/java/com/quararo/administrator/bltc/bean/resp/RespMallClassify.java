/*
 * Gson decodes a list of MallClassifyBean from the JSON key list into this class; getList returns
 * null rather than an empty list when the key is missing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MallClassifyBean;

import java.util.List;

public class RespMallClassify extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<MallClassifyBean> list;

    public List<MallClassifyBean> getList() {
        return list;
    }

    public void setList(List<MallClassifyBean> list) {
        this.list = list;
    }
}

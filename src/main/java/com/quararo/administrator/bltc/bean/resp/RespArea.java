/*
 * Adds to BaseResp the "list" array of AreaBean that Gson fills from the same JSON object; with no
 * "list" key the getter returns null, not an empty list.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.AreaBean;
import com.quararo.administrator.bltc.bean.BaseResp;

import java.util.List;

/*
 * 该类的功能描述 : (地区列表)
 */
public class RespArea extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<AreaBean> list;

    public List<AreaBean> getList() {
        return list;
    }

    public void setList(List<AreaBean> list) {
        this.list = list;
    }
}

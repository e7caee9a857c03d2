/*
 * Gson decodes the JSON key list into this class, but as a single GroupDetailBean, not a
 * collection. Gson therefore expects a JSON object under that key, and getGroupBean returns null
 * when the key is missing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.GroupDetailBean;

public class RespFightGroupList extends BaseResp {
    @Expose
    @SerializedName("list")
    private GroupDetailBean groupBean;

    public GroupDetailBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupDetailBean groupBean) {
        this.groupBean = groupBean;
    }
}

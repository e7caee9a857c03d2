/*
 * Gson decodes a single FightGroupMember from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.FightGroupMember;

public class RespFightGroupMember extends BaseResp {
    @Expose
    @SerializedName("data")
    private FightGroupMember data;

    public FightGroupMember getData() {
        return data;
    }

    public void setData(FightGroupMember data) {
        this.data = data;
    }
}

/*
 * Gson decodes a single FightGroupShare from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.FightGroupShare;

public class RespFightGroupShare extends BaseResp {
    @Expose
    @SerializedName("data")
    private FightGroupShare data;

    public FightGroupShare getData() {
        return data;
    }

    public void setData(FightGroupShare data) {
        this.data = data;
    }
}

/*
 * Gson decodes a single FightGroupDetail from the JSON key data into this class; getData returns
 * null when that key is missing, and nothing else is added beyond BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.FightGroupDetail;

public class RespFightGroupDetail extends BaseResp {
    @Expose
    @SerializedName("data")
    private FightGroupDetail data;

    public FightGroupDetail getData() {
        return data;
    }

    public void setData(FightGroupDetail data) {
        this.data = data;
    }
}

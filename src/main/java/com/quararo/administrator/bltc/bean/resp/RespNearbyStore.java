/*
 * Holds the decoded body of a nearby-store response. Gson fills the four exposed fields from the
 * JSON keys named in @SerializedName, on top of whatever BaseResp maps, and callers read them
 * through plain getters. Every field is a boxed type, so a key missing from the JSON leaves the
 * field null, and each getter passes that null through.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.NearbyStoreBean;

import java.util.List;

public class RespNearbyStore extends BaseResp {

    /**
     * Store entries as sent; null when "list" is absent, and never replaced by an empty list here.
     */
    @Expose
    @SerializedName("list")
    private List<NearbyStoreBean> list;
    @Expose
    @SerializedName("thisLatitude")
    private Double thisLatitude;
    @Expose
    @SerializedName("thisLongitude")
    private Double thisLongitude;
    @Expose
    @SerializedName("totalNum")
    private Integer totalNum;

    public List<NearbyStoreBean> getList() {
        return list;
    }

    public Double getThisLatitude() {
        return thisLatitude;
    }

    public Double getThisLongitude() {
        return thisLongitude;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setList(List<NearbyStoreBean> list) {
        this.list = list;
    }

    public void setThisLatitude(Double thisLatitude) {
        this.thisLatitude = thisLatitude;
    }

    public void setThisLongitude(Double thisLongitude) {
        this.thisLongitude = thisLongitude;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }
}

/*
 * Holds shipment tracking data read by Gson: a search URL, a single number, a transport name and
 * an ordered list of LogisticsBean entries. All accessors pass values through unchanged.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransportBean {
    @Expose
    @SerializedName("searchUrl")
    private String searchUrl;
    @Expose
    @SerializedName("singleNumber")
    private String singleNumber;
    /**
     * Keeps the JSON array's order, and is null, not empty, when the key is absent, so callers
     * must check before iterating.
     */
    @Expose
    @SerializedName("transportMsgList")
    private List<LogisticsBean> transportMsgList;
    @Expose
    @SerializedName("transportName")
    private String transportName;

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getSingleNumber() {
        return singleNumber;
    }

    /**
     * Returns the stored list itself, so changes made by the caller reach this bean.
     */
    public List<LogisticsBean> getTransportMsgList() {
        return transportMsgList;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setSingleNumber(String singleNumber) {
        this.singleNumber = singleNumber;
    }

    public void setTransportMsgList(List<LogisticsBean> transportMsgList) {
        this.transportMsgList = transportMsgList;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }
}

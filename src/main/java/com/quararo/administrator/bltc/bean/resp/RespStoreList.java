/*
 * Holds one page of StoreBean entries with paging counters and a latitude and longitude pair, all
 * filled by Gson, and decides from the counters whether another page exists. Only getTotalPage
 * substitutes a default; pageNo, pageSize, totalNum and both coordinates come back null when their
 * keys are absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreBean;

import java.util.List;

public class RespStoreList extends BaseResp {

    @Expose
    @SerializedName("list")
    private List<StoreBean> list;
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("thisLatitude")
    private Double thisLatitude;
    @Expose
    @SerializedName("thisLongitude")
    private Double thisLongitude;
    @Expose
    @SerializedName("totalNum")
    private Integer totalNum;
    @Expose
    @SerializedName("totalPage")
    private Integer totalPage;

    public List<StoreBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Double getThisLatitude() {
        return thisLatitude;
    }

    public Double getThisLongitude() {
        return thisLongitude;
    }

    /**
     * Unlike getTotalPage, this returns null for a missing key, so unboxing it without a check
     * throws.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * An absent "totalPage" reads as 0, which makes isMore false for any non-negative pageNo.
     */
    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    /**
     * True only when pageNo is set and below the total page count: pageNo 1 with totalPage 4 gives
     * true, and pageNo 4 with 4 gives false.
     */
    public boolean isMore() {
        if (this.pageNo == null) {
            return false;
        }
        return this.pageNo < getTotalPage();
    }

    public void setList(List<StoreBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}

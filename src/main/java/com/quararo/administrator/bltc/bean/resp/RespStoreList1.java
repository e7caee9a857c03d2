/*
 * Has the same fields and paging logic as RespStoreList but holds StoreBean1 entries. Gson reads
 * them from the "list" key, alongside pageNo, pageSize, totalNum, totalPage and a latitude and
 * longitude pair. Apart from getTotalPage, every getter returns its boxed field as is, so a
 * missing key yields null.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.StoreBean1;

import java.util.List;

public class RespStoreList1 extends BaseResp {

    @Expose
    @SerializedName("list")
    private List<StoreBean1> list;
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

    public List<StoreBean1> getList() {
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
     * Returns null when "totalNum" is absent, so callers must check before unboxing.
     */
    public Integer getTotalNum() {
        return totalNum;
    }

    public Integer getTotalPage() {
        // A missing "totalPage" becomes 0, so isMore reports no further page.
        return totalPage == null ? 0 : totalPage;
    }

    /**
     * Compares the current page with the total: pageNo 2 with totalPage 5 gives true, pageNo 5
     * with 5 gives false, and a null pageNo always gives false.
     */
    public boolean isMore() {
        if (this.pageNo == null) {
            return false;
        }
        return this.pageNo < getTotalPage();
    }

    public void setList(List<StoreBean1> list) {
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

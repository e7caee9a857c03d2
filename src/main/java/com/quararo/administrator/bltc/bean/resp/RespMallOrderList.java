/*
 * Gson decodes one page of MallOrderListBean items into this class, with page number, page size
 * and totals. No getter here turns null into a default, so isMore checks pageNo and totalPage for
 * null itself before comparing them.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.MallOrderListBean;

import java.util.List;

public class RespMallOrderList extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<MallOrderListBean> list;
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;
    @Expose
    @SerializedName("totalNum")
    private Integer totalNum;
    @Expose
    @SerializedName("totalPage")
    private Integer totalPage;

    public List<MallOrderListBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    /**
     * Returns null when the key is absent, unlike RespCollect and RespFansList, which turn a
     * missing total page count into 0.
     */
    public Integer getTotalPage() {
        return totalPage;
    }

    public boolean isMore() {
        // Both null checks must come before the comparison, because pageNo < getTotalPage()
        // unboxes both Integers and would throw NullPointerException if either were null. With
        // pageNo 1 and totalPage 4 it is true; at pageNo 4 it is false.
        return pageNo != null && getTotalPage() != null && pageNo < getTotalPage();
    }

    public void setList(List<MallOrderListBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}

/*
 * Gson decodes one page of FansBean items into this class, with page number, page size and totals.
 * getTotalNum and getTotalPage turn null into 0, while getPageNo and getPageSize return null for
 * missing keys. isMore uses pageNo and the defaulted total page count to tell whether another page
 * follows.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.FansBean;

import java.util.List;

public class RespFansList extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<FansBean> list;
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

    public List<FansBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * A missing totalNum reads as 0, so it can be shown or compared directly.
     */
    public Integer getTotalNum() {
        return totalNum == null ? 0 : totalNum;
    }

    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    /**
     * pageNo is checked for null first, because the comparison unboxes it. pageNo 1 with totalPage
     * 2 gives true. Any pageNo with a missing totalPage gives false, since the total becomes 0.
     */
    public boolean isMore() {
        return pageNo != null && pageNo < getTotalPage();
    }

    public void setList(List<FansBean> list) {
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

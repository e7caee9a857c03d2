/*
 * Gson decodes one page of CollectBean items into this class, along with page number, page size,
 * totals and a type value. isMore compares the current page with getTotalPage to tell whether
 * another page follows. Of the numeric getters, only getTotalPage replaces null with 0.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.CollectBean;

import java.util.List;

public class RespCollect extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<CollectBean> list;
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
    @Expose
    @SerializedName("type")
    private Integer type;

    public List<CollectBean> getList() {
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
     * Turning null into 0 lets isMore compare without its own check; with no totalPage key, isMore
     * is false for any page.
     */
    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The comparison is strict, so the page equal to totalPage counts as the last. With pageNo 2
     * and totalPage 3 it is true, and with 3 and 3 it is false. A null pageNo returns false
     * through short-circuit before any unboxing.
     */
    public boolean isMore() {
        return pageNo != null && pageNo < getTotalPage();
    }

    public void setList(List<CollectBean> list) {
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

    public void setType(Integer type) {
        this.type = type;
    }
}

/*
 * Holds one page of account records from a paged response: the records, the paging numbers, the
 * totals sum0 and sum1, and the overall count, each filled by Gson from its same-named key. isMore
 * compares the current page against the page count, which getTotalPage defaults to 0, to tell a
 * caller whether another page remains.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RespAccountRecord {
    //记录列表
    @Expose
    @SerializedName("list")
    private List<AccountRecordBean> list;

    //当前页
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;

    //每页条数
    @Expose
    @SerializedName("pageSize")
    private Integer pageSize;

    //支出合计
    @Expose
    @SerializedName("sum0")
    private Double sum0;

    //收入合计
    @Expose
    @SerializedName("sum1")
    private Double sum1;

    //总记录数
    @Expose
    @SerializedName("totalNum")
    private Long totalNum;

    //总页数
    @Expose
    @SerializedName("totalPage")
    private Integer totalPage;



    public List<AccountRecordBean> getList() {
        return this.list;
    }

    public Integer getPageNo() {
        return this.pageNo;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Double getSum0() {
        return this.sum0;
    }

    public Double getSum1() {
        return this.sum1;
    }

    public Long getTotalNum() {
        return this.totalNum;
    }

    public Integer getTotalPage() {
        return this.totalPage == null ? 0 : this.totalPage;
    }
    /**
     * Returns true only when pageNo is set and below the page count. pageNo 2 with totalPage 5
     * gives true, and pageNo 5 with totalPage 5 gives false. With totalPage absent, any pageNo of
     * 0 or more gives false.
     */
    public boolean isMore() {
        return pageNo == null || pageNo >= getTotalPage() ? false : true;
    }

    public void setList(List<AccountRecordBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSum0(Double sum0) {
        this.sum0 = sum0;
    }

    public void setSum1(Double sum1) {
        this.sum1 = sum1;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

}

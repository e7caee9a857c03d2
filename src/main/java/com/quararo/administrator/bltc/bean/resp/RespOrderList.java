/*
 * Holds one page of orders decoded by Gson together with the paging counters, and works out from
 * those counters whether a further page exists. The total getters read missing counter keys as 0,
 * while pageNo and pageSize stay nullable.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.OrderBean;

import java.util.List;

public class RespOrderList extends BaseResp {

    @Expose
    @SerializedName("list")
    private List<OrderBean> list;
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

    public List<OrderBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * An absent "totalNum" reads as 0, so callers can unbox the result without a null check.
     */
    public Integer getTotalNum() {
        return totalNum == null ? 0 : totalNum;
    }

    public Integer getTotalPage() {
        return totalPage == null ? 0 : totalPage;
    }

    /**
     * True only when pageNo is set and below the total page count: pageNo 2 with totalPage 3 gives
     * true, pageNo 3 with 3 gives false, and a null pageNo gives false.
     */
    public boolean isMore() {
        if (this.pageNo == null) {
            return false;
        }
        return this.pageNo < getTotalPage();
    }

    public void setList(List<OrderBean> list) {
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

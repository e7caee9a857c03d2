/*
 * Holds one page of ProductBean results and the paging counters Gson reads from "pageNo" and
 * "totalPage". The three fields are set independently, and nothing here checks that the list size
 * fits the page numbers.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.List;

/*
 * 该类的功能描述 : (商品列表)
 */
public class RespProductList extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<ProductBean> list;
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;
    @Expose
    @SerializedName("totalPage")
    private Integer totalPage;

    public List<ProductBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    /**
     * 是否还有下一页
     */
    public boolean isMore() {
        // A null in either counter means no more pages; otherwise pageNo 1 with totalPage 2 yields
        // true and pageNo 2 with totalPage 2 yields false.
        return pageNo != null && totalPage != null && pageNo < totalPage;
    }

    public void setList(List<ProductBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}

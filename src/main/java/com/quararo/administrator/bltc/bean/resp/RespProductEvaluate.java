/*
 * Carries a page of EvaluateBean reviews, the page number and the total page count from one
 * response, along with BaseResp's shared fields. The list and both counts come straight from Gson;
 * only isMore derives anything from them.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.EvaluateBean;

import java.util.List;

/*
 * 该类的功能描述 : (商品评论列表)
 */
public class RespProductEvaluate extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<EvaluateBean> list;
    @Expose
    @SerializedName("pageNo")
    private Integer pageNo;
    @Expose
    @SerializedName("totalPage")
    private Integer totalPage;

    public List<EvaluateBean> getList() {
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
        // Returns false unless both counts are non-null and pageNo is below totalPage: 4 of 5
        // gives true and 5 of 5 gives false, and a totalPage of 0 gives false for any non-negative
        // page.
        return pageNo != null && totalPage != null && pageNo < totalPage;
    }

    public void setList(List<EvaluateBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}

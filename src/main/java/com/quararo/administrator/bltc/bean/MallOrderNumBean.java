/*
 * Holds four order counters read from JSON, one per order state named in the field comments. Each
 * getter replaces a missing count with 0, so all four can be unboxed and shown directly.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallOrderNumBean {

    @SerializedName("alreadyPayOrderNum")
    @Expose
    private Integer alreadyPayOrderNum;//已支付订单数
    @SerializedName("waitEvaluateOrderNum")
    @Expose
    private Integer waitEvaluateOrderNum;//待评价订单数
    @SerializedName("waitPayOrderNum")
    @Expose
    private Integer waitPayOrderNum;//待支付订单数
    @SerializedName("waitReceiptOrderNum")
    @Expose
    private Integer waitReceiptOrderNum;//待收获订单数

    /**
     * The conditional unboxes the field or takes 0, e.g. a response holding only waitPayOrderNum 3
     * gives 3 from getWaitPayOrderNum() and 0 from the other three getters.
     */
    public Integer getAlreadyPayOrderNum() {
        return alreadyPayOrderNum==null?0:alreadyPayOrderNum;
    }

    public Integer getWaitEvaluateOrderNum() {
        return waitEvaluateOrderNum==null?0:waitEvaluateOrderNum;
    }

    public Integer getWaitPayOrderNum() {
        return waitPayOrderNum==null?0:waitPayOrderNum;
    }

    public Integer getWaitReceiptOrderNum() {
        return waitReceiptOrderNum==null?0:waitReceiptOrderNum;
    }

    /**
     * Setters store null as given, and the getters still report 0 for it.
     */
    public void setAlreadyPayOrderNum(Integer alreadyPayOrderNum) {
        this.alreadyPayOrderNum = alreadyPayOrderNum;
    }

    public void setWaitEvaluateOrderNum(Integer waitEvaluateOrderNum) {
        this.waitEvaluateOrderNum = waitEvaluateOrderNum;
    }

    public void setWaitPayOrderNum(Integer waitPayOrderNum) {
        this.waitPayOrderNum = waitPayOrderNum;
    }

    public void setWaitReceiptOrderNum(Integer waitReceiptOrderNum) {
        this.waitReceiptOrderNum = waitReceiptOrderNum;
    }
}

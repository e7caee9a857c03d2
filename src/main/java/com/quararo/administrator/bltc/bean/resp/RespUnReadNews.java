/*
 * Reads a single count, msgUnreadNum, from the response; its getter turns a missing key into 0 so
 * callers can compare or display it without a null check.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespUnReadNews extends BaseResp {

    @Expose
    @SerializedName("msgUnreadNum")
    private Integer msgUnreadNum;

    public Integer getMsgUnreadNum() {
        return msgUnreadNum == null ? 0 : msgUnreadNum;
    }

    public void setMsgUnreadNum(Integer msgUnreadNum) {
        this.msgUnreadNum = msgUnreadNum;
    }
}

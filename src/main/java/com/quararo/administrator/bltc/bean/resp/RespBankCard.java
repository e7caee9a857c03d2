/*
 * Parses a BaseResp whose "list" key holds BankCardBean entries; getList returns the list exactly
 * as Gson built it, or null if the key is missing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BankCardBean;
import com.quararo.administrator.bltc.bean.BaseResp;

import java.util.List;

/*
 * 该类的功能描述 : (银行卡列表)
 */
public class RespBankCard extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<BankCardBean> list;

    public List<BankCardBean> getList() {
        return list;
    }

    public void setList(List<BankCardBean> list) {
        this.list = list;
    }
}

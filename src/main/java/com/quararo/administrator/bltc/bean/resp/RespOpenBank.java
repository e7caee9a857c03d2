/*
 * Parses the "list" of OpenBankBean entries, each a bank id and name, together with BaseResp's
 * fields; a response without "list" leaves getList returning null.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.OpenBankBean;

import java.util.List;

/*
 * 该类的功能描述 : (银行列表)
 */
public class RespOpenBank extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<OpenBankBean> list;

    public List<OpenBankBean> getList() {
        return list;
    }

    public void setList(List<OpenBankBean> list) {
        this.list = list;
    }
}

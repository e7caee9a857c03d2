/*
 * Extends BaseResp with a "list" array of AddressBean, so one Gson parse yields the shared
 * response fields and the addresses together; the list is null when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.AddressBean;
import com.quararo.administrator.bltc.bean.BaseResp;

import java.util.List;

/*
 * 该类的功能描述 : (收货地址列表)
 */
public class RespAddressList extends BaseResp {
    @Expose
    @SerializedName("list")
    private List<AddressBean> list;

    public List<AddressBean> getList() {
        return list;
    }

    public void setList(List<AddressBean> list) {
        this.list = list;
    }
}

/*
 * Gson model wrapping one nested object under the "data" key; unlike the other response classes
 * here, it does not extend BaseResp.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.UserPersonInfoBean;

public class RespUserPersonInfo {
    @Expose
    @SerializedName("data")
    private UserPersonInfoBean data;


    public UserPersonInfoBean getData() {
        return data;
    }

    public void setData(UserPersonInfoBean data) {
        this.data = data;
    }
}

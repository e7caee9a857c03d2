/*
 * Gson response model that wraps one nested user object read from the "user" key; getUser returns
 * null when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.UserInfoSimpleBean;

public class RespUserInfoSimple extends BaseResp {
    @Expose
    @SerializedName("user")
    private UserInfoSimpleBean user;

    public UserInfoSimpleBean getUser() {
        return user;
    }

    public void setUser(UserInfoSimpleBean user) {
        this.user = user;
    }

}

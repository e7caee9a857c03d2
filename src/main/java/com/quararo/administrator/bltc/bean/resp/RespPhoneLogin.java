/*
 * Attaches the "user" object, parsed as a UserBean, to BaseResp's fields; when the response has no
 * "user" key, getUser returns null, so callers check it first.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.UserBean;

/*
 * 该类的功能描述 : (登录)
 */
public class RespPhoneLogin extends BaseResp {
    @Expose
    @SerializedName("user")
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}

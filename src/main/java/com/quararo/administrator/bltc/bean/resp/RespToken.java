/*
 * Returns the "token" string the server sends alongside BaseResp's fields; a reply without that
 * key leaves getToken returning null.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

/*
 * 该类的功能描述 : (userId 转 token)
 */
public class RespToken extends BaseResp {
    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

/*
 * Gson decodes an AuthBean and a fileHttp string into this class, each from its same-named JSON
 * key, on top of the BaseResp fields. Neither getter applies a default, so either returns null
 * when the server omits its key.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.AuthBean;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespAuth extends BaseResp {
    @Expose
    @SerializedName("auth")
    private AuthBean auth;
    @Expose
    @SerializedName("fileHttp")
    private String fileHttp;

    public AuthBean getAuth() {
        return auth;
    }

    public String getFileHttp() {
        return fileHttp;
    }

    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }

    public void setFileHttp(String fileHttp) {
        this.fileHttp = fileHttp;
    }
}

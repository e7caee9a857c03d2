/*
 * Extends BaseResp with one string, read by Gson from the alipayLogin key and returned as
 * received, or null when absent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RespAlipayLogin extends BaseResp{


    @Expose
    @SerializedName("alipayLogin")
    private String alipayLogin;

    public String getAlipayLogin() {
        return alipayLogin;
    }

    public void setAlipayLogin(String alipayLogin) {
        this.alipayLogin = alipayLogin;
    }
}

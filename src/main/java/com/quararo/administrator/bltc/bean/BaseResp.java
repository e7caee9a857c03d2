/*
 * The common envelope of API responses: an int code and a msg, mapped from JSON by Gson.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (接口返回的公共部分: code 0 成功, -1 需要登录, 其它为失败)
 */
public class BaseResp {
    /**
     * A primitive int, so a response with no code key reads as 0.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

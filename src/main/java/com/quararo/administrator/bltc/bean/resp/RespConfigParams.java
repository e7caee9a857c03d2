/*
 * Adds a single "content" string to the shared BaseResp fields; the value is passed on unparsed
 * and stays null when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

/*
 * 该类的功能描述 : (常量配置)
 */
public class RespConfigParams extends BaseResp {
    @Expose
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

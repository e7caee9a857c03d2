/*
 * Gson response model for an upload that holds a base address and a relative path; getSompleteSrc
 * joins the two into one string.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespUpLoad extends BaseResp {
    @Expose
    @SerializedName("fileHttp")
    private String fileHttp;
    @Expose
    @SerializedName("src")
    private String src;

    public String getFileHttp() {
        return fileHttp;
    }

    /**
     * Joins the two parts by plain concatenation and adds no separator, e.g. "a/" + "b.png" gives
     * "a/b.png".
     */
    public String getSompleteSrc(){
        return fileHttp + src;
    }

    public String getSrc() {
        return src;
    }

    public void setFileHttp(String fileHttp) {
        this.fileHttp = fileHttp;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}

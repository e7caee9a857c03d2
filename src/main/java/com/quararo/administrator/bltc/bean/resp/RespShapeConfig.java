/*
 * Reads three strings, "title", "content" and "img", on top of BaseResp; the getters return them
 * untouched, and each is null when its key is missing.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

/*
 * 该类的功能描述 : (分享配置)
 */
public class RespShapeConfig extends BaseResp {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Held as the string the server sent; nothing in this class loads or decodes it.
     */
    @Expose
    @SerializedName("img")
    private String img;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }
}

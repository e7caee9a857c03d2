/*
 * Holds one message record parsed by Gson from JSON, each field bound to the key in its
 * @SerializedName. Only the readTime getter substitutes a default for a missing value; the rest
 * return null when their key is absent.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (消息-Bean)
 */
public class NewsBean {
    @Expose
    @SerializedName("createTime")
    private Long createTime;
    @Expose
    @SerializedName("messageId")
    private Long messageId;
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * msgType and status are boxed and have no default, so unboxing them throws
     * NullPointerException when the key was missing.
     */
    @Expose
    @SerializedName("msgType")
    private Integer msgType;
    @Expose
    @SerializedName("readTime")
    private Long readTime;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("title")
    private String title;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    /**
     * A null readTime is returned as 0L, so an absent key and a real zero value look the same to
     * callers; the field itself keeps its null.
     */
    public Long getReadTime() {
        return (null == readTime)?0L:readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

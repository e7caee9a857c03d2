/*
 * Gson-mapped entry for one account log record, carrying the change amounts, a creation time, a
 * description and a numeric log type. getAddOrLose derives a display sign from logType. Every
 * other getter returns its field as parsed, null included.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRecordBean {

    @Expose
    @SerializedName("changeAccount")
    private Integer changeAccount;
    @Expose
    @SerializedName("changeOver")
    private Double changeOver;
    @Expose
    @SerializedName("changeQuantity")
    private Double changeQuantity;
    @Expose
    @SerializedName("createTime")
    private Long createTime;
    @Expose
    @SerializedName("logDesc")
    private String logDesc;
    @Expose
    @SerializedName("logType")
    private Integer logType;

    /**
     * Maps logType to a sign prefix: 0 gives "-", 1 gives "+", and null or any other value, such
     * as 2, gives an empty string. A caller can therefore prepend the result to an amount without
     * a null check. The null test comes first because comparing a null Integer with == would unbox
     * it and throw NullPointerException.
     */
    public String getAddOrLose() {
        if (logType != null) {
            if (logType == 0) {
                return "-";
            } else if (logType == 1) {
                return "+";
            }
        }
        return "";
    }

    public Integer getChangeAccount() {
        return changeAccount;
    }

    public Double getChangeOver() {
        return changeOver;
    }

    public Double getChangeQuantity() {
        return changeQuantity;
    }

    /**
     * No default is applied here, so a record without createTime returns null and unboxing it to
     * long throws.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getLogDesc() {
        return logDesc;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setChangeAccount(Integer changeAccount) {
        this.changeAccount = changeAccount;
    }

    public void setChangeOver(Double changeOver) {
        this.changeOver = changeOver;
    }

    public void setChangeQuantity(Double changeQuantity) {
        this.changeQuantity = changeQuantity;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setLogDesc(String logDesc) {
        this.logDesc = logDesc;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }
}

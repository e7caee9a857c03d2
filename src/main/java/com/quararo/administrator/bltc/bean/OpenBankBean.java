/*
 * Carries a bank's numeric id and display name, read by Gson from "bankId" and "bankName";
 * RespOpenBank wraps a list of these.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (开户银行-Bean)
 */
public class OpenBankBean {
    /**
     * A boxed Long, so a missing "bankId" stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("bankId")
    private Long bankId;
    @Expose
    @SerializedName("bankName")
    private String bankName;

    public Long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}

/*
 * Carries a delivery address, the receiver's name and two phone numbers, mapped one to one onto
 * same-named JSON keys through Gson. Every getter and setter passes values through unchanged, so a
 * key missing from the JSON leaves its field null and its getter returns null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 收货地址
 *
 */
public class ReceiptAddressBean {
    //收货人
    @Expose
    @SerializedName("receiptName")
    private String receiptName;

    //固定电话
    @Expose
    @SerializedName("receiptPhone")
    private String receiptPhone;

    //移动电话
    @Expose
    @SerializedName("receiptMobile")
    private String receiptMobile;

    //收货地址
    @Expose
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return this.address;
    }

    /**
     * There is no fallback to receiptPhone: when only one number is sent, the other getter still
     * returns null.
     */
    public String getReceiptMobile() {
        return this.receiptMobile;
    }

    public String getReceiptName() {
        return this.receiptName;
    }

    public String getReceiptPhone() {
        return this.receiptPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setReceiptMobile(String receiptMobile) {
        this.receiptMobile = receiptMobile;
    }

    public void setReceiptName(String receiptName) {
        this.receiptName = receiptName;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

}

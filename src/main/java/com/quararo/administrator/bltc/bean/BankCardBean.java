/*
 * Serializable Gson-mapped bank card record with the card number, bank id and name, the opening
 * name and row, a logo and userBankId. Besides plain accessors, it derives a short tail from the
 * card number for display.
 */
package com.quararo.administrator.bltc.bean;

import com.example.administrator.shawbevframe.utils.Validator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankCardBean implements Serializable {

    @Expose
    @SerializedName("bankCard")
    private String bankCard;
    @Expose
    @SerializedName("bankId")
    private Integer bankId;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("bankOpenName")
    private String bankOpenName;
    @Expose
    @SerializedName("bankOpenRow")
    private String bankOpenRow;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("userBankId")
    private Long userBankId;

    public String getBankCard() {
        return bankCard;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankOpenName() {
        return bankOpenName;
    }

    public String getBankOpenRow() {
        return bankOpenRow;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the last four characters of bankCard: "12345678" gives "5678" via substring(8 - 4,
     * 8). When Validator.isEmpty reports the card empty, the result is "". A card shorter than
     * four characters, such as "123", is returned whole, because substring with a negative start
     * index would throw. The emptiness test runs first, so the later length() calls only see cards
     * Validator did not flag.
     */
    public String getTailNumber() {
        if (Validator.isEmpty(bankCard)) {
            return "";
        } else if (bankCard.length() < 4) {
            return bankCard;
        }
        return bankCard.substring(bankCard.length() - 4, bankCard.length());
    }

    public Long getUserBankId() {
        return userBankId;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankOpenName(String bankOpenName) {
        this.bankOpenName = bankOpenName;
    }

    public void setBankOpenRow(String bankOpenRow) {
        this.bankOpenRow = bankOpenRow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUserBankId(Long userBankId) {
        this.userBankId = userBankId;
    }
}

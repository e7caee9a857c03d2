/*
 * Holds three strings that Gson reads from "qrCode", "storeLogo" and "storeName"; each getter
 * returns its value as sent, or null when the key is absent. Nothing here decodes or validates the
 * qrCode text, which is passed on unchanged.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

public class RespStoreReceiptQrCode extends BaseResp {

    @Expose
    @SerializedName("qrCode")
    private String qrCode;
    @Expose
    @SerializedName("storeLogo")
    private String storeLogo;
    @Expose
    @SerializedName("storeName")
    private String storeName;

    public String getQrCode() {
        return qrCode;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}

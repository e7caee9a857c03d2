/*
 * Carries the text of a share QR code; Gson reads it from the JSON key "qrCode", alongside
 * whatever BaseResp holds.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;

/*
 * 该类的功能描述 : (分享二维码内容)
 */
public class RespMyShareQrCode extends BaseResp {
    @Expose
    @SerializedName("qrCode")
    private String qrCode;

    /**
     * Null when the response has no "qrCode" key, since Gson leaves absent fields unset.
     */
    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}

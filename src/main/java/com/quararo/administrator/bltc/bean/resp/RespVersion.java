/*
 * Gson response model whose only own field is a VersionBean read from the "version" key;
 * getVersion returns it unchanged, or null when the key is absent.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.VersionBean;

public class RespVersion extends BaseResp {

    @Expose
    @SerializedName("version")
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }
}

/*
 * Groups three beans that Gson reads from the "account", "mall" and "user" keys into one object;
 * each getter returns its bean as is, or null when the key is absent. Unlike most responses here,
 * it does not extend BaseResp, so only these three keys are mapped onto it.
 */
package com.quararo.administrator.bltc.bean.resp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quararo.administrator.bltc.bean.CenterAccountBean;
import com.quararo.administrator.bltc.bean.CenterUserBean;
import com.quararo.administrator.bltc.bean.MallOrderNumBean;

public class RespServiceCenter {

    @Expose
    @SerializedName("account")
    private CenterAccountBean account;
    @Expose
    @SerializedName("mall")
    private MallOrderNumBean mall;
    @Expose
    @SerializedName("user")
    private CenterUserBean user;

    public CenterAccountBean getAccount() {
        return account;
    }

    public MallOrderNumBean getMall() {
        return mall;
    }

    public CenterUserBean getUser() {
        return user;
    }

    public void setAccount(CenterAccountBean account) {
        this.account = account;
    }

    public void setMall(MallOrderNumBean mall) {
        this.mall = mall;
    }

    public void setUser(CenterUserBean user) {
        this.user = user;
    }
}

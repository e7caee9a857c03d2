/*
 * Wraps a list of AreaBean as the area picker's result. Being Serializable, it can travel in an
 * Intent or Bundle, provided each AreaBean is serializable too.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * 该类的功能描述 : (选择地区回调-Bean)
 */
public class CallbackAreaBean implements Serializable {
    @Expose
    @SerializedName("list")
    private ArrayList<AreaBean> list;

    public ArrayList<AreaBean> getList() {
        return list;
    }

    public void setList(ArrayList<AreaBean> list) {
        this.list = list;
    }
}

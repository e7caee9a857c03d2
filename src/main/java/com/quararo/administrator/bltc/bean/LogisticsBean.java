/*
 * One logistics trace entry with its time and description text, parsed by Gson.
 * ViewLogisticsAdapter shows the context and time as given, without formatting.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (物流轨迹-Bean)
 */
public class LogisticsBean {
    @Expose
    @SerializedName("time")
    private String time;
    @Expose
    @SerializedName("context")
    private String context;

    public String getTime() {
        return time;
    }

    public String getContext() {
        return context;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContext(String context) {
        this.context = context;
    }
}

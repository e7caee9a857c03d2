/*
 * Holds one payment method parsed from JSON by Gson: id, name, ico and on, each mapped to the key
 * of the same name.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (支付方式-Bean)
 */
public class AlipayMethodBean {
    /**
     * The numeric fields are boxed Integers, so a key absent from the response stays null rather
     * than becoming 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("ico")
    private String ico;
    @Expose
    @SerializedName("on")
    private Integer on;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIco() {
        return ico;
    }

    public Integer getOn() {
        return on;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setOn(Integer on) {
        this.on = on;
    }
}

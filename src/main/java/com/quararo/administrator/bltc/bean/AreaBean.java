/*
 * Serializable Gson-mapped pair of a Long adcode and a name. Its plain getters and setters apply
 * no defaults, so either value may be null. Implementing Serializable lets instances go through
 * Java object serialization.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreaBean implements Serializable {

    @Expose
    @SerializedName("adcode")
    private Long adcode;
    @Expose
    @SerializedName("name")
    private String name;

    public Long getAdcode() {
        return adcode;
    }

    public String getName() {
        return name;
    }

    public void setAdcode(Long adcode) {
        this.adcode = adcode;
    }

    public void setName(String name) {
        this.name = name;
    }
}

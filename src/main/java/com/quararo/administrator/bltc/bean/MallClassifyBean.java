/*
 * Maps one category entry, its typeCode, typeId and typeName, from JSON keys of the same names.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MallClassifyBean {

    @SerializedName("typeCode")
    @Expose
    private String typeCode;
    @SerializedName("typeId")
    @Expose
    private Long typeId;
    @SerializedName("typeName")
    @Expose
    private String typeName;

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * No getter here supplies a default, so all three values come back null when missing, and
     * unboxing getTypeId() to long then throws NullPointerException.
     */
    public Long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

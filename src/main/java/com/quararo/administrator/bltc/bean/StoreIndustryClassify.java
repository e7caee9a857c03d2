/*
 * Maps one store category from "typeId" and "typeName", field for field like StoreIndustryBean but
 * as a separate type, so the two cannot be passed for one another.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (门店分类-Bean)
 */
public class StoreIndustryClassify {
    /**
     * Null, not 0, when the JSON omits "typeId", because the field is a boxed Long.
     */
    @Expose
    @SerializedName("typeId")
    private Long typeId;
    @Expose
    @SerializedName("typeName")
    private String typeName;

    public Long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}

/*
 * Describes one recharge option as Gson reads it: an original price, a sales price, the stockBl
 * amount and its stockBlId, each bound to its same-named JSON key. The accessors apply no
 * defaults, so any absent key reads back as null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeBLValueBean {

    //原价
    @Expose
    @SerializedName("originalPrice")

    private Double originalPrice;

    //销售价格
    @Expose
    @SerializedName("salesPrice")

    private Double salesPrice;

    //百联值
    @Expose
    @SerializedName("stockBl")

    private Double stockBl;

    //百联值ID
    @Expose
    @SerializedName("stockBlId")

    private Long stockBlId;

    public Double getOriginalPrice() {
        return this.originalPrice;
    }

    public Double getSalesPrice() {
        return this.salesPrice;
    }

    /**
     * Returned as the boxed Double received; callers that unbox it must first rule out null.
     */
    public Double getStockBl() {
        return this.stockBl;
    }

    public Long getStockBlId() {
        return this.stockBlId;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalesPrice(Double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setStockBl(Double stockBl) {
        this.stockBl = stockBl;
    }

    public void setStockBlId(Long stockBlId) {
        this.stockBlId = stockBlId;
    }



}

/*
 * Describes one spec of a product and serves as the element type of ProductDetailBean's specList,
 * parsed by Gson with each field bound to the key in its @SerializedName. Only groupPrice and
 * stockNum get a zero default when absent; price, originalPrice, salesNum and tlDeduction return
 * null.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * 该类的功能描述 : (商品详情 - 规格-Bean)
 */
public class ProductFormatBean {
    @Expose
    @SerializedName("groupPrice")
    private Double groupPrice;           //团购价
    @Expose
    @SerializedName("originalPrice")
    private Double originalPrice;        //原价
    @Expose
    @SerializedName("price")
    private Double price;
    @Expose
    @SerializedName("salesNum")
    private Integer salesNum;            //总销量
    @Expose
    @SerializedName("specId")
    private Long specId;                 //商品规格ID
    @Expose
    @SerializedName("specName")
    private String specName;             //规格名称
    @Expose
    @SerializedName("stockNum")
    private Integer stockNum;            //库存
    @Expose
    @SerializedName("tlDeduction")
    private Double tlDeduction;          //抵扣额度

    /**
     * A missing groupPrice reads as 0.0 while price on the same object stays null, so code
     * comparing the two must null-check price first.
     */
    public Double getGroupPrice() {
        return (null == groupPrice)?0D:groupPrice;
    }

    public void setGroupPrice(Double groupPrice) {
        this.groupPrice = groupPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * salesNum has no default and is null when absent.
     */
    public Integer getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(Integer salesNum) {
        this.salesNum = salesNum;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * A missing stockNum reads as 0, so a spec without stock data behaves like one with zero
     * stock.
     */
    public Integer getStockNum() {
        return (null == stockNum)?0:stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public Double getTlDeduction() {
        return tlDeduction;
    }

    public void setTlDeduction(Double tlDeduction) {
        this.tlDeduction = tlDeduction;
    }
}

/*
 * Groups a cart by store: one instance holds a store's ID, logo and name plus the CartProductBean
 * entries from that store. RespShoppingCartDetail carries a list of these. Gson binds each field
 * to its same-named JSON key.
 */
package com.quararo.administrator.bltc.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartBean {

    //商戶ID
    @Expose
    @SerializedName("storeId")
    private Long storeId;

    //商戶LOGO
    @Expose
    @SerializedName("storeLogo")
    private String storeLogo;

    //商戶名
    @Expose
    @SerializedName("storeName")
    private String storeName;

    //商品列表
    @Expose
    @SerializedName("productList")
    private List<CartProductBean> productList;


    /**
     * Returns the list Gson built, or null when the key was absent; no empty list is substituted.
     */
    public List<CartProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<CartProductBean> productList) {
        this.productList = productList;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

}

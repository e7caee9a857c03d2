package com.quararo.administrator.bltc.bean;

/**
 * 收货地址 - 详情
 */
public class AddressDetailBean {
}

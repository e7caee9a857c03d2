/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk, not served; Alipay is another app on
 * the device, absent here): Alipay's answer to a request (0 success, -2 cancelled, -1 / -3 / -4 failures).
 */
package com.alipay.share.sdk.openapi;

public abstract class BaseResp {

    public int errCode;
    public String errStr;
    public String transaction;
}

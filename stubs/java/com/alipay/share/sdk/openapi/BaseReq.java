/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk, not served; Alipay is another app on
 * the device, absent here): a request sent to Alipay.
 */
package com.alipay.share.sdk.openapi;

public abstract class BaseReq {

    /** Identifies the request in the answer. */
    public String transaction;
}

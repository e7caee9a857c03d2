/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk, not served; Alipay is another app on
 * the device, absent here): receives requests from and answers of Alipay.
 */
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

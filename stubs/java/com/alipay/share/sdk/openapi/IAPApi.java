/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk, not served; Alipay is another app on
 * the device, absent here): the app's link to Alipay.
 */
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {

    /** false: nothing could be sent. */
    boolean sendReq(BaseReq req);

    boolean isZFBAppInstalled();

    /** Passes an answer carried by the intent to the handler; false when it carries none. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}

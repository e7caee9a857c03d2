/*
 * Stand-in for the Alipay share SDK (com.alipay.share.sdk, not served; Alipay is another app on
 * the device, absent here): makes the link to Alipay. Alipay counts as installed when its package is known to the
 * package manager; nothing is ever sent, and no intent carries an answer.
 */
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class APAPIFactory {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static IAPApi createZFBApi(final Context context, final String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean isZFBAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                return false;
            }
        };
    }
}

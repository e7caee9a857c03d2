/*
 * Opens the dialer with a number filled in.
 */
package com.example.administrator.shawbevframe.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话工具类
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填好号码（由用户确认拨打）
     *
     * @param context
     * @param phone   电话号码
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only fills in the number, so no CALL_PHONE permission is involved.
        context.startActivity(intent);
    }
}

/*
 * Shows short or long toasts from a string resource or plain text, and does nothing when the
 * Context is null.
 */
package com.example.administrator.shawbevframe.utils;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast工具类
 *
 */

public class ToastUtils {
    /**
     * 显示短时间Toast(文本)。
     *
     * @param context (上下文环境)。
     * @param message (文本信息)。
     */
    public static void showShort(@Nullable Context context, @StringRes int message) {
        if (Validator.isNotNull(context)) {
            // The resource id is turned into text here first; showLong instead passes the id and
            // lets Toast resolve it.
            Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示长时间Toast(文本)。
     *
     * @param context (上下文环境)。
     * @param message (文本信息)。
     */
    public static void showLong(@Nullable Context context, @StringRes int message) {
        if (Validator.isNotNull(context)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示短时间Toast(文本)。
     *
     * @param message (文本信息)。
     */
    public static void showShort(@Nullable Context context, @Nullable String message) {
        // Null or empty text shows nothing here, while showLong(Context, String) only checks the
        // Context.
        if (Validator.isNotNull(context) && Validator.isNotEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示长时间Toast(文本)。
     *
     * @param message (文本信息)。
     */
    public static void showLong(@Nullable Context context, @Nullable String message) {
        if (Validator.isNotNull(context)) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}

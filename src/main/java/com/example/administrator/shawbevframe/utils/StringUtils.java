/*
 * Null-safe emptiness checks that delegate to TextUtils.
 */
package com.example.administrator.shawbevframe.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * null或者""时为true
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        // True even for whitespace-only text such as " ".
        return !TextUtils.isEmpty(str);
    }
}

package com.example.administrator.shawbevframe.utils;

import android.net.Uri;

/**
 * URL工具类
 */
public class UrlUtil {

    /**
     * 在url后面追加一个查询参数（值会被编码，#后面的部分保持不变）
     *
     * @param url
     * @param name  参数名
     * @param value 参数值
     * @return 新的url
     */
    public static String addParam(String url, String name, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }

    /**
     * 取url中指定查询参数的值（已解码），没有时为null
     *
     * @param url
     * @param name 参数名
     * @return
     */
    public static String getQueryParam(String url, String name) {
        return Uri.parse(url).getQueryParameter(name);
    }
}

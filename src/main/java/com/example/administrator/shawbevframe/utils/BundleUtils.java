/*
 * Reads numeric Bundle values as nullable wrappers, using the default as the marker for "no
 * value".
 */
package com.example.administrator.shawbevframe.utils;

import android.os.Bundle;

/**
 * Bundle工具
 */

public class BundleUtils {
    /**
     * Returns null both when the key is absent and when the stored value equals def. For example,
     * def -1 with a stored -1 gives null, so def must be a value never stored on purpose.
     */
    public static Double getDoubleOrNull(Bundle bundle, String p, double def){
        double re = def;
        re = bundle.getDouble(p, re);
        return re == def ? null : re;
    }

    public static Integer getIntOrNull(Bundle bundle, String p, int def){
        int re = def;
        re = bundle.getInt(p, re);
        return re == def ? null : re;
    }

    public static Long getLongOrNull(Bundle bundle, String p, long def){
        long re = def;
        re = bundle.getLong(p, re);
        return re == def ? null : re;
    }
}

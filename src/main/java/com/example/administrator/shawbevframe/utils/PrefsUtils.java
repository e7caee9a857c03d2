/*
 * Reads and writes the app's default SharedPreferences. A null Context is treated as nothing
 * stored: getters return the default and writers do nothing.
 */
package com.example.administrator.shawbevframe.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * SharedPreferences缓存工具
 *
 */

public class PrefsUtils {
    public static String getString(Context context, String key, String def) {
        return context != null ? PreferenceManager.getDefaultSharedPreferences(context).getString(key, def) : def;
    }

    public static void remove(Context context, String key) {
        if (context != null) {
            // apply makes the change in memory at once and writes it to disk in the background, so
            // the call does not block and reports no success result.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .remove(key)
                    .apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putInt(key, value)
                    .apply();
        }
    }

    /**
     * Returns a boxed Integer, although the value is never null here because def is a primitive.
     */
    public static Integer getInt(Context context, String key, int def) {
        if (context != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, def);
        }
        return def;
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(key, value)
                    .apply();
        }
    }
}

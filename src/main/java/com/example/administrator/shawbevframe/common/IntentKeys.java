/*
 * Maps small integer indexes to fixed key strings used both as launch extras and as stored
 * preference keys; ModuleActivity uses indexes 0 and 1.
 */
package com.example.administrator.shawbevframe.common;

/**
 * Intent extra / SharedPreferences 的键
 */
public class IntentKeys {

    /**
     * 0: 启动Activity时携带的Bundle(extra)
     * 1: 要显示的Fragment类名(extra)
     * 3: 登录令牌(SharedPreferences)
     * 5: 已保存的版本号(SharedPreferences)
     */
    public static String getKey(int index) {
        switch (index) {
            case 0:
                return "frame_intent_bundle";
            case 1:
                return "frame_intent_fragment_tag";
            case 3:
                return "frame_user_token";
            case 5:
                return "frame_version_code";
            default:
                // Indexes without a key, such as 2 or 4, throw at once instead of returning null.
                throw new IllegalArgumentException("no key for index " + index);
        }
    }
}

/*
 * Reads two session values from shared preferences: the saved login token, and the saved version
 * code, which is compared with the installed app's version.
 */
package com.quararo.administrator.bltc.api;

import android.content.Context;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.utils.PrefsUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.utils.VersionUtils;

public class SessionPrefs {


    public static String getToken(Context context) {
        // The default is the empty string, so an absent token reads as empty and hasToken reports
        // false.
        String token = PrefsUtils.getString(context, IntentKeys.getKey(3), "");
        return token;
    }

    public static boolean hasToken(Context context) {
        return Validator.isNotEmpty(getToken(context));
    }


    /**
     * <p>Function: [APP是否更新了版本]</p>
     *
     * @return boolean
     */
    public static boolean hasVersionChanged(Context context) {
        // An unsaved code defaults to 0, so hasVersionChanged returns true on a first run unless
        // the installed version code is also 0.
        int versionCodeSaved = PrefsUtils.getInt(context, IntentKeys.getKey(5), 0);
        int currentVersionCode = VersionUtils.getVersionCode(context);
        return versionCodeSaved != currentVersionCode;
    }


}

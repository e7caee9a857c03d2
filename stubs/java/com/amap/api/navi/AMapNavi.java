/*
 * Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap, not served; navigation is a
 * device): the navigator's settings.
 */
package com.amap.api.navi;

import android.content.Context;

public class AMapNavi {

    private static AMapNavi instance;
    private boolean useInnerVoice;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }
}

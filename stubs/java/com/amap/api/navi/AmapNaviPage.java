/*
 * Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap, not served; navigation is a
 * device): showing the route page only records the request (getLastParams); nothing is started.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {

    private static final AmapNaviPage instance = new AmapNaviPage();
    private AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return instance;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
    }

    /** The last route asked for, null before any. */
    public AmapNaviParams getLastParams() {
        return lastParams;
    }
}

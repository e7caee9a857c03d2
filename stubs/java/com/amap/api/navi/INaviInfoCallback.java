/*
 * Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap, not served): receiver of the
 * navigation page's events (the app passes none).
 */
package com.amap.api.navi;

public interface INaviInfoCallback {
}

/*
 * Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap, not served): the means of
 * travel.
 */
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}

/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served; the map is a renderer): makes
 * camera changes.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(null, latLng, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, null, zoom);
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null, null);
    }
}

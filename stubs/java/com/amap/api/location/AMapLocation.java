/*
 * Stand-in for the AMap location SDK (com.amap.api:location, not served; the location is a
 * device): one location fix, or the error that prevented it.
 */
package com.amap.api.location;

public class AMapLocation {

    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;

    public AMapLocation(int errorCode, String errorInfo, double latitude, double longitude) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** 0 for a fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

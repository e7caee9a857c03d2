/*
 * Stand-in for the AMap location SDK (com.amap.api:location, not served; the location is a
 * device). The device's position comes from the system properties "amap.lat" and "amap.lon"
 * (default 30.27, 120.15, in Hangzhou). Fixes are delivered on the main looper, once or every
 * interval until stopLocation, as the option says; without a location permission each fix is
 * error 12.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * Posts fixes to the listener on the main looper: startLocation posts one at once, which reposts
 * itself each interval unless the option asks for one fix; stopLocation cancels it.
 */
public class AMapLocationClient {

    public static final String LATITUDE_PROPERTY = "amap.lat";
    public static final String LONGITUDE_PROPERTY = "amap.lon";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(12, "缺少定位权限", 0, 0);
        }
        try {
            // Unlike AMap, which locates the device, this stub reads the fix from system
            // properties, with defaults when unset.
            double latitude = Double.parseDouble(System.getProperty(LATITUDE_PROPERTY, "30.27"));
            double longitude = Double.parseDouble(System.getProperty(LONGITUDE_PROPERTY, "120.15"));
            return new AMapLocation(0, "success", latitude, longitude);
        } catch (NumberFormatException e) {
            return new AMapLocation(8, "定位失败：" + e.getMessage(), 0, 0);
        }
    }
}

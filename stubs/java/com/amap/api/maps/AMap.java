/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served; the map is a renderer): the
 * map's state (camera, markers, listeners). Points are placed on the view with the Web Mercator
 * projection around the camera centre; a tap on a marker goes to the OnMarkerClickListener, any
 * other tap to the OnMapClickListener with the tapped point. getMarkers lets a test see the
 * markers.
 */
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(30.27, 120.15), 10, 0, 0);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private View surface;

    AMap() {
    }

    void attach(View surface) {
        this.surface = surface;
    }

    private void redraw() {
        if (surface != null) {
            surface.invalidate();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        redraw();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        redraw();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        redraw();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** The markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    // --- projection: world pixels at the camera zoom, 256 dp for the whole world at zoom 0 ---

    private double worldSize(float density) {
        return 256 * density * Math.pow(2, camera.zoom);
    }

    private static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    /** Position of a point on a view of the given size, as {x, y}. */
    float[] toScreen(LatLng point, int width, int height, float density) {
        double size = worldSize(density);
        return new float[]{
                (float) (width / 2.0 + worldX(point.longitude, size) - worldX(camera.target.longitude, size)),
                (float) (height / 2.0 + worldY(point.latitude, size) - worldY(camera.target.latitude, size))};
    }

    LatLng fromScreen(float x, float y, int width, int height, float density) {
        double size = worldSize(density);
        double wx = worldX(camera.target.longitude, size) + x - width / 2.0;
        double wy = worldY(camera.target.latitude, size) + y - height / 2.0;
        double longitude = wx / size * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    void zoomBy(float delta) {
        camera = new CameraPosition(camera.target, Math.max(3, Math.min(20, camera.zoom + delta)),
                camera.tilt, camera.bearing);
        redraw();
    }

    void clickMarker(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    void clickMap(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }
}

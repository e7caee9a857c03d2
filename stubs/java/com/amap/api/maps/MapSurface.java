/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, not served; the map is a renderer): the
 * view that shows an AMap. It draws a plain background, the markers at their projected places
 * and, when enabled, zoom buttons; taps go to the buttons, the markers or the map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.Marker;

import java.util.List;

class MapSurface extends View {

    private final AMap map;
    private final float density;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    MapSurface(Context context, AMap map) {
        super(context);
        this.map = map;
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setBackgroundColor(0xFFEAE6DF);
        map.attach(this);
    }

    /** Screen box of a marker's image, or of a plain dot when it has none. */
    private RectF bounds(Marker marker) {
        float[] p = map.toScreen(marker.getPosition(), getWidth(), getHeight(), density);
        Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
        float w = icon != null ? icon.getWidth() : 16 * density;
        float h = icon != null ? icon.getHeight() : 16 * density;
        float left = p[0] - marker.getAnchorU() * w;
        float top = p[1] - marker.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    private RectF zoomButton(boolean zoomIn) {
        float size = 36 * density;
        float margin = 12 * density;
        float right = getWidth() - margin;
        float bottom = getHeight() - margin - (zoomIn ? size : 0);
        return new RectF(right - size, bottom - size, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a flat background, markers and the optional zoom buttons are drawn here, while the
        // AMap SDK draws map tiles under its markers.
        super.onDraw(canvas);
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            RectF box = bounds(marker);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, box.left, box.top, null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawOval(box, paint);
            }
        }
        if (map.getUiSettings().isZoomControlsEnabled()) {
            paint.setTextSize(20 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (boolean zoomIn : new boolean[]{true, false}) {
                RectF box = zoomButton(zoomIn);
                paint.setColor(Color.WHITE);
                canvas.drawRect(box, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(zoomIn ? "+" : "-", box.centerX(), box.centerY() + 7 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A drag does nothing here, while the AMap SDK pans the map by default; only a tap that
        // stays within the touch slop has an effect.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        if (map.getUiSettings().isZoomControlsEnabled()) {
            if (zoomButton(true).contains(x, y)) {
                map.zoomBy(1);
                return;
            }
            if (zoomButton(false).contains(x, y)) {
                map.zoomBy(-1);
                return;
            }
        }
        List<Marker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() != null && bounds(marker).contains(x, y)) {
                map.clickMarker(marker);
                return;
            }
        }
        map.clickMap(map.fromScreen(x, y, getWidth(), getHeight(), density));
    }
}

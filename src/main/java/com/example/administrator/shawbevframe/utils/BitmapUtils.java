/*
 * Renders an already laid-out view into a new bitmap.
 */
package com.example.administrator.shawbevframe.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Bitmap工具类
 */
public class BitmapUtils {

    /**
     * 把已经测量、布局过的View画成Bitmap，View没有大小时返回null
     *
     * @param view
     * @return
     */
    public static Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080×1920 view needs about 8.3 MB; the caller
        // owns the result.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}

/*
 * Writes a bitmap as a JPEG into a folder under the shared Pictures directory, then asks the media
 * scanner to index it.
 */
package com.example.administrator.shawbevframe.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具类
 */
public class ImageUtils {

    /**
     * 把图片保存到相册（Pictures/folderName目录下的jpg文件），并通知媒体库扫描
     *
     * @param context
     * @param bitmap
     * @param folderName 相册里的文件夹名
     * @return 保存成功为true
     */
    public static boolean saveToAlbum(Context context, Bitmap bitmap, String folderName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        // Returns false when the folder is missing and can't be created, for example without
        // storage permission.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Named by the current milliseconds, so two saves within the same millisecond target the
        // same file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 keeps the most detail at the largest size; compress returns false when
            // encoding fails.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
            out.flush();
        } catch (IOException e) {
            return false;
        } finally {
            // The stream is closed here, before the scan broadcast below, so the scanner sees the
            // complete file; close errors are ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // 通知相册刷新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}

/*
 * Picks an app-private cache or files directory, preferring external storage.
 */
package com.example.administrator.shawbevframe.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 存储路径工具类
 */
public class PathUtils {

    /**
     * 应用的存储目录：type为0时是缓存目录，其它为文件目录。
     * 有外部存储时用外部存储中的应用目录，否则用内部存储。
     *
     * @param context
     * @param type
     * @return 目录的绝对路径
     */
    public static String getStorageDir(Context context, int type) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = type == 0 ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        }
        // The external getters can return null even when storage reports mounted, so internal
        // storage is the fallback in that case too.
        if (dir == null) {
            dir = type == 0 ? context.getCacheDir() : context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}

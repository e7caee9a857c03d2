/*
 * Measures and clears the app's cache directories and formats byte counts for display. Sizes are
 * summed recursively over the internal cache and, when external storage is mounted, the external
 * cache as well. Clearing deletes the internal cache directory depth first.
 */
package com.example.administrator.shawbevframe.manager;

import android.content.Context;
import android.os.Environment;

import com.example.administrator.shawbevframe.utils.NumberUtils;

import java.io.File;

public class CacheUtils {

    /**
     * 根据Byte大小返回B,KB,MB,GB,TB
     * @param original Byte
     * @return String
     */
    public static String formatSize(double original){
        // Each step divides by 1024 and stops at the first unit where the value is at least 1; for
        // example 512 bytes gives "512.0B", and 1536 gives 1.5, which NumberUtils rounds to two
        // places with "KB".
        double k= original/1024.0;
        if(k<1){
            return original+"B";
        }
        double m = k/1024.0;
        if(m<1){
            return NumberUtils.roundWithSuffix(k, 2, true, "KB");
        }
        double g = m/1024.0;
        if(g<1){
            return NumberUtils.roundWithSuffix(m, 2, true, "MB");
        }
        double t = g/1024.0;
        if(t<1){
            return NumberUtils.roundWithSuffix(g, 2, true, "GB");
        }
        return NumberUtils.roundWithSuffix(t, 2, true, "TB");
    }

    public static String formatTotalCacheSize(Context context) {
        return formatSize(getTotalCacheSize(context));
    }

    /**
     * Deletes children depth first and returns false at the first failure, leaving the remaining
     * files in place; on success the directory itself is deleted too.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static long getDirSize(File f) {
        long size = 0;
        // Any exception, such as listFiles returning null for a missing or unreadable directory,
        // is caught, and the total summed so far is returned.
        try {
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getDirSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static String formatInternalCacheSize(Context context) {
        return formatSize(getDirSize(context.getCacheDir()));
    }

    public static long getTotalCacheSize(Context context) {
        long total=getDirSize(context.getCacheDir());
        // The external cache counts only while external storage is mounted.
        if(Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
        {
            total+=getDirSize(context.getExternalCacheDir());
        }
        return total;
    }

    public static boolean clearCache(Context context) {
        return deleteRecursively(context.getCacheDir());
    }
}

/*
 * Builds file names from a millisecond timestamp and a random part.
 */
package com.example.administrator.shawbevframe.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 文件名工具类
 */
public class FileNameUtils {

    /**
     * 生成一个不重复的文件名（不含扩展名）：时间 + 随机串
     */
    public static String generate() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        // The result is 26 characters: 17 digits, an underscore, and the first 8 hex digits of a
        // random UUID.
        return time + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
    }
}

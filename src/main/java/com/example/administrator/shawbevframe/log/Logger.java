/*
 * Process-wide switchable debug logger. All callers share one lazily created instance, so
 * setDebugEnabled(false) silences log calls everywhere.
 */
package com.example.administrator.shawbevframe.log;

import android.util.Log;

/**
 * 日志工具(单例)，关闭调试后不再输出
 */
public class Logger {
    private static Logger instance;
    private boolean debugEnabled = true;

    private Logger() {
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void log(String tag, String msg) {
        if (debugEnabled) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }
}

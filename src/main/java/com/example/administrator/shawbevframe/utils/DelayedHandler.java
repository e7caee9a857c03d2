/*
 * Handler bound to the main looper whatever thread creates it, forwarding messages to the given
 * Callback.
 */
package com.example.administrator.shawbevframe.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler，消息交给构造时传入的Callback处理（用于倒计时、延时任务）
 */
public class DelayedHandler extends Handler {

    public DelayedHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}

/*
 * Thin abstract layer over CountDownTimer that adds no state and leaves onTick and onFinish to
 * subclasses.
 */
package com.example.administrator.shawbevframe.controls;

import android.os.CountDownTimer;

/**
 * 倒计时基类（如获取验证码按钮）：start()开始，cancel()取消，
 * 子类在onTick(long)中刷新剩余时间，在onFinish()中恢复
 */
public abstract class BaseCountdownTimer extends CountDownTimer {

    /**
     * @param millisInFuture    总时长(毫秒)
     * @param countDownInterval 回调onTick的间隔(毫秒)
     */
    public BaseCountdownTimer(long millisInFuture, long countDownInterval) {
        // Both arguments pass straight to CountDownTimer.
        super(millisInFuture, countDownInterval);
    }
}

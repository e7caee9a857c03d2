/*
 * Single query that reports whether the frame's screen is ready.
 */
package com.example.administrator.shawbevframe.callback;

/**
 * 框架界面状态
 *
 */

public interface FrameState {

    boolean isReady();
}

package com.example.administrator.shawbevframe.keyboard;

/**
 * 软键盘高度变化监听
 */
public interface OnKeyboardChangeListener {

    /**
     * @param keyboardHeight 软键盘高度(px)，收起时为0
     * @param visibleBottom  窗口可见区域的底部(px)
     */
    void onKeyboardChange(int keyboardHeight, int visibleBottom);
}

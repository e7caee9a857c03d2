/*
 * Estimates the soft keyboard height from window geometry. After each global layout of the decor
 * view, it takes the gap between the root view height and the bottom of the visible frame. It
 * subtracts the smallest gap seen so far, which serves as the keyboard-free baseline, and calls
 * the listener only when the result changes. The state lives in one anonymous layout listener per
 * register call.
 */
package com.example.administrator.shawbevframe.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出和收起：每次布局后测量窗口可见区域，高度变化时通知监听者
 */
public class KeyboardHelper {

    /**
     * 注册监听，随Activity的界面存在
     *
     * @param activity
     * @param listener
     */
    public static void register(Activity activity, final OnKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastKeyboardHeight = 0;
            // 键盘收起时可见区域下方被占的高度（导航栏等），从测量值中减去
            private int hiddenDiff = Integer.MAX_VALUE;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int diff = decorView.getRootView().getHeight() - rect.bottom;
                if (diff < hiddenDiff) {
                    hiddenDiff = diff;
                }
                // Example: a root height of 1920 and a visible bottom of 1800 with the keyboard
                // hidden set the baseline to 120. A later visible bottom of 1000 gives 920 − 120 =
                // 800. The first layout yields 0, equal to the initial value, so it fires nothing.
                int keyboardHeight = diff - hiddenDiff;
                if (keyboardHeight != lastKeyboardHeight) {
                    lastKeyboardHeight = keyboardHeight;
                    listener.onKeyboardChange(keyboardHeight, rect.bottom);
                }
            }
        });
    }
}

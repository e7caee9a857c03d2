/*
 * Keeps the focused view above the soft keyboard by scrolling a ScrollView after each global
 * layout pass of the activity's window.
 */
package com.quararo.administrator.bltc.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * 软键盘弹出时, 把获得焦点的输入框滚动到键盘上方
 */
public class ScrollUtil {

    /**
     * Each call registers a new listener on the decor view's observer and keeps no reference to
     * it.
     */
    public static void attach(final Activity activity, final ScrollView scrollView) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View focused = activity.getCurrentFocus();
                if (focused == null) {
                    return;
                }
                // 可见区域的底部, 键盘弹出时变小
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int[] location = new int[2];
                focused.getLocationInWindow(location);
                // Bottom edge of the focused view: its top position in the window plus its height.
                int focusedBottom = location[1] + focused.getHeight();
                // Scrolls only by the overlap. A view ending at 1500 with the visible bottom at
                // 1200 moves up 300 pixels; a view that already fits causes no scroll.
                if (focusedBottom > visible.bottom) {
                    scrollView.smoothScrollBy(0, focusedBottom - visible.bottom);
                }
            }
        });
    }
}

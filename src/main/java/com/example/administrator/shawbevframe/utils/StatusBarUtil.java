/*
 * Makes the status bar see-through so content draws under it, then gives header views extra top
 * space equal to the status bar height from ScreenUtils. Every change applies only from KitKat on.
 * setPadding and setMarginTop add to the current values on each call, so calling either twice on
 * one view doubles the offset.
 */
package com.example.administrator.shawbevframe.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类：沉浸式状态栏，内容绘制到状态栏下面，标题栏加上状态栏的高度
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，界面内容延伸到状态栏下面
     *
     * @param activity
     */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, the translucent flag would lay a system scrim over the bar,
            // so it is cleared in favour of a transparent bar color.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar; LAYOUT_STABLE keeps
            // the insets steady when bars change.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Required for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no bar color API, so the translucent flag gives a semi-transparent bar
            // instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 标题栏顶部加上状态栏高度的padding（高度固定时高度也加上状态栏高度，最小高度同样）
     *
     * @param context
     * @param view    标题栏
     */
    public static void setPadding(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only fixed heights grow, since MATCH_PARENT and WRAP_CONTENT are negative. For
            // example, 144 px with a 72 px bar becomes 216 px, which keeps the original content
            // area below the added padding.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                view.setLayoutParams(lp);
            }
            // RelativeLayout centres its children over the whole height, padding included
            view.setMinimumHeight(view.getMinimumHeight() + statusBarHeight);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * view的上边距加上状态栏高度
     *
     * @param context
     * @param view
     */
    public static void setMarginTop(Context context, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin += ScreenUtils.getStatusBarHeight(context);
                view.setLayoutParams(lp);
            }
        }
    }
}

/*
 * ViewPager whose finger swiping can be switched off at runtime while programmatic page changes
 * keep working.
 */
package com.example.administrator.shawbevframe.noscroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止左右滑动的ViewPager（禁止后只能通过setCurrentItem切换页面）
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param noScroll true为禁止滑动
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, this returns false without calling super, so the pager never intercepts
        // touches and its children still receive them.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Also refuses touches aimed at the pager itself, so a drag on it does nothing.
        return !noScroll && super.onTouchEvent(ev);
    }
}

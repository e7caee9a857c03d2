/*
 * Recycler view that scrolls itself with a Runnable that reposts itself while running is true. It
 * steps 2 px every 16 ms along its layout direction, jumps back to position 0 at the end, and
 * checks once a second when the content cannot scroll. start and stop control the loop, and
 * release stops it so no task stays queued.
 */
package com.example.administrator.shawbevframe.controls;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 自动缓慢滚动的RecyclerView：start()开始滚动，到头后回到开头继续；stop()停止
 */
public class SmoothRecyclerView extends RecyclerView {
    private static final long SCROLL_INTERVAL = 16;  // 每次滚动的间隔(毫秒)
    private static final long IDLE_INTERVAL = 1000;  // 内容不够滚动时再次检查的间隔(毫秒)
    private static final int SCROLL_STEP = 2;        // 每次滚动的距离(px)

    private boolean running = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // running is checked first, so a run already queued when stop was called ends without
            // posting itself again.
            if (!running) {
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            // A null layout manager, or one that cannot scroll horizontally, falls back to
            // vertical scrolling.
            boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
            boolean canForward = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
            boolean canBackward = horizontal ? canScrollHorizontally(-1) : canScrollVertically(-1);
            long delay = SCROLL_INTERVAL;
            if (canForward) {
                // At 2 px every 16 ms this is about 125 px per second.
                scrollBy(horizontal ? SCROLL_STEP : 0, horizontal ? 0 : SCROLL_STEP);
            } else if (canBackward) {
                // 滚到头了，回到开头
                scrollToPosition(0);
            } else {
                delay = IDLE_INTERVAL;
            }
            postDelayed(this, delay);
        }
    };

    public SmoothRecyclerView(Context context) {
        super(context);
    }

    public SmoothRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 开始自动滚动
     */
    public void start() {
        // This guard prevents a second chain of posts, which would double the speed.
        if (!running) {
            running = true;
            postDelayed(scrollTask, SCROLL_INTERVAL);
        }
    }

    /**
     * 停止自动滚动
     */
    public void stop() {
        running = false;
        removeCallbacks(scrollTask);
    }

    /**
     * 停止滚动并回到开头
     */
    public void resetScrollState() {
        stop();
        scrollToPosition(0);
    }

    /**
     * 界面销毁时调用：停止滚动，不再持有待执行的任务
     */
    public void release() {
        stop();
    }
}

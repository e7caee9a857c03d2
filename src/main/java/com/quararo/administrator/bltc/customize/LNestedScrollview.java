/*
 * NestedScrollView that decides by drag direction whether to take touch gestures from its
 * children, and forwards scroll changes to an optional listener. On down it resets the accumulated
 * movement. On move it sums absolute deltas per axis and declines tiny or mostly horizontal drags.
 * For vertical drags it intercepts only after setNeedScroll(true).
 */
package com.quararo.administrator.bltc.customize;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LNestedScrollview extends NestedScrollView {
    public interface ScrollListener{
        void onScrollChanged(LNestedScrollview view, int l , int t , int oldL , int oldT);
    }
    private ScrollListener listener;
    private boolean needScroll = false;// 是否需要滚动

    public LNestedScrollview(Context context) {
        super(context);
    }

    public LNestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LNestedScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //首先拦截触摸事件
        int action = ev.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts from zero totals, so earlier gestures do not sway the
                // direction check.
                totalDx = totalDy = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = ev.getX();
                float newY = ev.getY();
                float dx = Math.abs(newX - lastX);
                float dy = Math.abs(newY - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = newX;
                lastY = newY;
                // Below 4 pixels on both axes the direction is still unclear, so the event stays
                // with the children.
                if (totalDx < 4 && totalDy < 4) return false;// 反正移动的位值比较小
                // Example: moves of (3,1) then (2,1) give totals 5 and 2, so horizontal wins and
                // nothing is intercepted; totals of 1 and 6 would return needScroll.
                if (totalDx > totalDy){
                    return false;
                }else{
                    return needScroll;
                }
        }
        // Move always returns above, so only down and the other actions reach the default
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
    private float totalDx;
    private float totalDy;
    private float lastX;
    private float lastY;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) listener.onScrollChanged(this , l ,t ,oldl ,oldt);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setScrollViewListener(ScrollListener listener){
        this.listener = listener;
    }
}

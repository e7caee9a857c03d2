/*
 * NestedScrollView that forwards each scroll-position change to one optional listener. The
 * listener receives the view itself plus the new and previous horizontal and vertical offsets,
 * after the superclass has handled the change.
 */
package com.quararo.administrator.bltc.customize;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class FNestedScrollview extends NestedScrollView {
    public interface ScrollListener{
        void onScrollChanged(FNestedScrollview view, int l , int t , int oldL , int oldT);
    }
    private ScrollListener listener;

    public FNestedScrollview(Context context) {
        super(context);
    }

    public FNestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FNestedScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The callback is skipped while no listener is set; setScrollViewListener replaces any
        // earlier listener.
        if (listener != null) listener.onScrollChanged(this , l ,t ,oldl ,oldt);
    }

    public void setScrollViewListener(ScrollListener listener){
        this.listener = listener;
    }
}

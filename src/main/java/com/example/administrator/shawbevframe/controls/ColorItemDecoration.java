/*
 * Item decoration that reserves size pixels on the chosen sides of each child in getItemOffsets
 * and fills those strips with one colour in onDraw. The four setters only change fields; nothing
 * here asks the list to lay out again or redraw.
 */
package com.example.administrator.shawbevframe.controls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给RecyclerView的每一项画彩色边框：上下左右哪几条边要画由setDrawXxx决定
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {
    private int size; // 边框宽度(px)
    private Paint paint;
    private boolean drawTop, drawBottom, drawLeft, drawRight;

    /**
     * @param size  边框宽度(px)
     * @param color 边框颜色
     */
    public ColorItemDecoration(int size, @ColorInt int color) {
        this.size = size;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDrawTop(boolean drawTop) {
        this.drawTop = drawTop;
    }

    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
    }

    public void setDrawLeft(boolean drawLeft) {
        this.drawLeft = drawLeft;
    }

    public void setDrawRight(boolean drawRight) {
        this.drawRight = drawRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Order is left, top, right, bottom; a side that is switched off reserves 0.
        outRect.set(drawLeft ? size : 0, drawTop ? size : 0, drawRight ? size : 0, drawBottom ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (drawTop) {
                // Top and bottom bars extend into the side strips when those are drawn, so the
                // corners get filled: size 2, left 10 and right 110 with both sides on give a bar
                // from x 8 to 112.
                c.drawRect(left - (drawLeft ? size : 0), top - size, right + (drawRight ? size : 0), top, paint);
            }
            if (drawBottom) {
                c.drawRect(left - (drawLeft ? size : 0), bottom, right + (drawRight ? size : 0), bottom + size, paint);
            }
            if (drawLeft) {
                // Side bars cover only the child's height; the corners come from the top and
                // bottom bars.
                c.drawRect(left - size, top, left, bottom, paint);
            }
            if (drawRight) {
                c.drawRect(right, top, right + size, bottom, paint);
            }
        }
    }
}

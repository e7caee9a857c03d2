/*
 * Item decoration that spaces list and grid items. getItemOffsets splits the column gaps so every
 * column loses the same width, and it puts each row gap above its row. When a non-zero colour was
 * given, onDraw fills the decorated area around each child. Row and column come from the adapter
 * position and the span count, which assumes every item fills exactly one span. The include flags
 * and margins are read again on every offset or draw pass.
 */
package com.example.administrator.shawbevframe.controls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView的间距（分割线）：列表的行与行之间（网格时还有列与列之间）留出间距，
 * 颜色不为0时用该颜色画出来。默认第一行上面、最后一行下面和左右两边不留间距。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpace; // 列与列之间的间距
    private int verticalSpace;   // 行与行之间的间距
    private Paint paint;         // 为null时不画
    /**
     * All false by default: no space above the first row, below the last row or at the outer
     * sides.
     */
    private boolean includeFirst, includeLast, includeLeft, includeRight;
    private int marginLeft, marginRight; // 画分割线时左右缩进

    /**
     * @param space 行与行（网格时还有列与列）之间的间距(px)
     * @param color 间距的颜色，0为透明
     */
    public SpaceItemDecoration(int space, @ColorInt int color) {
        this(space, space, color);
    }

    /**
     * @param horizontalSpace 列与列之间的间距(px)
     * @param verticalSpace   行与行之间的间距(px)
     * @param color           间距的颜色，0为透明
     */
    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, @ColorInt int color) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        if (color != 0) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * 四周（第一行上面、最后一行下面、左右两边）都留间距
     */
    public void setIncludeEdge(boolean includeEdge) {
        includeFirst = includeLast = includeLeft = includeRight = includeEdge;
    }

    /**
     * 第一行上面留间距
     */
    public void setIncludeFirst(boolean includeFirst) {
        this.includeFirst = includeFirst;
    }

    /**
     * 最后一行下面留间距
     */
    public void setIncludeLast(boolean includeLast) {
        this.includeLast = includeLast;
    }

    /**
     * 左边留间距
     */
    public void setIncludeLeft(boolean includeLeft) {
        this.includeLeft = includeLeft;
    }

    /**
     * 右边留间距
     */
    public void setIncludeRight(boolean includeRight) {
        this.includeRight = includeRight;
    }

    /**
     * 画分割线时左右的缩进
     */
    public void setMargins(int left, int right) {
        this.marginLeft = left;
        this.marginRight = right;
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager that is not a GridLayoutManager counts as a single column.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position keep the rect exactly as it was passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int itemCount = state.getItemCount();
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        int row = position / spanCount;
        // Example: 7 items in 3 columns fall in rows 0 to 2, so lastRow is 2.
        int lastRow = (itemCount - 1) / spanCount;

        // 列间距平均分给每一列
        int left = includeLeft ? horizontalSpace : 0;
        int right = includeRight ? horizontalSpace : 0;
        int total = left + right + (spanCount - 1) * horizontalSpace;
        // total is all the horizontal space in a row, and each item gives up total / spanCount of
        // its width. Example: 3 columns, space 12, no edges: total 24, share 8, so the columns get
        // left/right of 0/8, 4/4 and 8/0, and every gap between neighbours is 12. The product
        // column * total is divided only once, so rounding happens once.
        outRect.left = left + column * horizontalSpace - column * total / spanCount;
        outRect.right = total / spanCount - outRect.left;

        // 行间距放在每一行的上面
        outRect.top = row > 0 || includeFirst ? verticalSpace : 0;
        // Gaps between rows come from the top of the lower row; only the last row gets a bottom
        // gap, and only when includeLast is set.
        outRect.bottom = row == lastRow && includeLast ? verticalSpace : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bounds cover the child plus its decoration offsets and margins; the strips drawn
            // are the parts of those bounds outside the child's margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = bounds.left + marginLeft;
            int right = bounds.right - marginRight;
            // translationY is added so the strips follow items that animations move vertically.
            int childTop = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int childBottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            int top = bounds.top + Math.round(child.getTranslationY());
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The top and bottom strips are shortened by marginLeft and marginRight; the side
            // strips are not.
            if (childTop > top) {
                c.drawRect(left, top, right, childTop, paint);
            }
            if (bottom > childBottom) {
                c.drawRect(left, childBottom, right, bottom, paint);
            }
            // The side strips use bounds.left and bounds.right and ignore translationX.
            if (child.getLeft() - lp.leftMargin > bounds.left) {
                c.drawRect(bounds.left, childTop, child.getLeft() - lp.leftMargin, childBottom, paint);
            }
            if (bounds.right > child.getRight() + lp.rightMargin) {
                c.drawRect(child.getRight() + lp.rightMargin, childTop, bounds.right, childBottom, paint);
            }
        }
    }
}

/*
 * View that draws five five-pointed stars in a row, filling the first starProgress stars in the on
 * colour and the rest in the off colour. Star size and gap are fixed in dp when the view is built.
 * onMeasure asks for just enough room for five stars plus padding, and onDraw rebuilds one shared
 * Path for each star.
 */
package com.example.administrator.shawbevframe.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 星级评分显示：5颗星，前progress颗为亮色
 */
public class StarGradeView extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private int starProgress = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;  // 每颗星的大小(px)
    private final int starSpace; // 星与星的间距(px)

    public StarGradeView(Context context) {
        this(context, null);
    }

    public StarGradeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarGradeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 14 dp and 4 dp in pixels: at density 2.0 the stars are 28 px wide with 8 px gaps.
        starSize = (int) (14 * density);
        starSpace = (int) (4 * density);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 设置亮星的个数(0-5)
     */
    public void setStarProgress(int progress) {
        // The value is clamped, so -1 becomes 0 and 7 becomes 5.
        this.starProgress = Math.max(0, Math.min(STAR_COUNT, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 2.0 with no padding this is 5*28 + 4*8 = 172 px
        // wide and 28 px high. resolveSize then lets an exact or smaller limit from the parent
        // take precedence.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = starSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            // Centre of star i: with 28 px stars and 8 px gaps, star 1 is centred at 36 + 14 = 50
            // px past the left padding.
            float cx = getPaddingLeft() + i * (starSize + starSpace) + radius;
            paint.setColor(i < starProgress ? COLOR_ON : COLOR_OFF);
            buildStar(cx, cy, radius);
            canvas.drawPath(starPath, paint);
        }
    }

    /**
     * 五角星路径：外顶点和内顶点交替
     */
    private void buildStar(float cx, float cy, float outerRadius) {
        // The inner points sit at 0.4 of the outer radius, which sets how deep the notches are.
        float innerRadius = outerRadius * 0.4f;
        // One path is reused for every star, so it is cleared before each rebuild.
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points spaced 36 degrees apart, starting at -90 degrees so point 0 is straight
            // up at (cx, cy - r); even points are tips and odd points are notches.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outerRadius : innerRadius;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}

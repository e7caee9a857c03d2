/*
 * LinearLayout that wraps one BaselineTextView so its drawn text sits flush with the view's edges.
 * The inner view reads font metrics and tight text bounds. In onMeasure it sets negative top and
 * right margins, and in onDraw it shifts the canvas by the matching gaps. The outer onMeasure then
 * adds the inner padding back to its width.
 */
package com.quararo.administrator.bltc.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拼接的自定义TextView，以修复TextView基线带来的问题
 */

public class MyTextView extends LinearLayout {
    private BaselineTextView textView;

    public TextView getTextView(){
        return textView;
    }

    /**
     * 内部的自定义TextView
     */
    public class BaselineTextView extends AppCompatTextView{

        public BaselineTextView(Context context) {
            super(context);
        }

        public BaselineTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BaselineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        private boolean alignBaseline = true;
        /**
         * Both objects are reused across measure and draw calls, and whichever method runs first
         * creates them.
         */
        private Paint.FontMetricsInt fontMetrics;
        private Rect textBounds;
        @Override
        protected void onDraw(Canvas canvas) {
            if (alignBaseline) {
                if (fontMetrics == null){
                    fontMetrics = new Paint.FontMetricsInt();
                }
                getPaint().getFontMetricsInt(fontMetrics);
                if (textBounds == null){
                    textBounds = new Rect();
                }
                getPaint().getTextBounds(getText().toString() , 0 , getText().length() ,textBounds);
                // Shifts left by the glyphs' left bearing and down by the gap between the font
                // bottom and the glyphs' lowest point; e.g. bottom 5 and bounds bottom 3 shift
                // down by 2.
                canvas.translate(-textBounds.left , fontMetrics.bottom - textBounds.bottom);
            }
            super.onDraw(canvas);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // onDraw掌管在对canvas绘制之间调整顶部、左右两边距离，以让上边距尽可能与canvas的已画内容保持一致
            // onMeasure掌管确定View自身布局时调整（剩余的）布局确定，以让最终的上边距、左右边距最为合适
            if (fontMetrics == null){
                fontMetrics = new Paint.FontMetricsInt();
            }
            getPaint().getFontMetricsInt(fontMetrics);
            if (textBounds == null){
                textBounds = new Rect();
            }
            getPaint().getTextBounds(getText().toString() , 0 , getText().length() ,textBounds);
            // The cast holds because addView without params gives LinearLayout.LayoutParams, which
            // is a MarginLayoutParams subclass.
            ViewGroup.MarginLayoutParams  params = (ViewGroup.MarginLayoutParams)getLayoutParams();
            // Example: top -20, bounds top -15, bottom 5, bounds bottom 3 give -(2) + (-5) = -7,
            // pulling the text up past the empty space above the glyphs.
            params.topMargin = - (fontMetrics.bottom - textBounds.bottom) + (fontMetrics.top - textBounds.top);
            // Reads the width from the previous measure pass, because super.onMeasure runs only
            // afterwards.
            params.rightMargin = - (textBounds.left + (getMeasuredWidth() - textBounds.right));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            super.setText(text, type);
            // New text changes the bounds, so a layout pass lets onMeasure recompute the margins.
            requestLayout();
        }
    }

    public MyTextView(Context context) {
        super(context);
        initView(null, 0);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    private void initView(AttributeSet attrs, int defStyle) {
        if (attrs != null && defStyle > 0){
            textView = new BaselineTextView(getContext(), attrs , defStyle);
        }else if (attrs != null){
            textView = new BaselineTextView(getContext(), attrs);
        }else{
            textView = new BaselineTextView(getContext());
        }
        setPadding(0 , 0 , 0 , 0);
        addView(textView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 修复宽度剪裁
        setMeasuredDimension(getMeasuredWidth() + textView.getPaddingLeft() + textView.getPaddingRight() , getMeasuredHeight());
    }
}

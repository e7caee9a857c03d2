/*
 * Image view with no behaviour beyond AppCompatImageView; its placement comes from the layout
 * parameters its parent assigns.
 */
package com.example.administrator.shawbevframe.controls;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 悬浮在界面上的图片按钮（位置由所在界面通过LayoutParams设置）
 */
public class FloatingImageView extends AppCompatImageView {

    /**
     * Each constructor only delegates to the matching super constructor.
     */
    public FloatingImageView(Context context) {
        super(context);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

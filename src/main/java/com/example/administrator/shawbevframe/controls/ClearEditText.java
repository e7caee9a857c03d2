/*
 * Edit text that shows its right compound drawable as a clear button only while it has focus and
 * text, and clears the text when a tap ends over that drawable. Focus changes and text changes
 * both recompute the icon through updateClearIcon.
 */
package com.example.administrator.shawbevframe.controls;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击图标清空内容
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable; // 清除图标

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 布局中设置了drawableRight时用它，否则用系统的清除图标
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The bounds must be set because setCompoundDrawables draws with the drawable's own
        // bounds, not its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
    }

    /**
     * 获得焦点且有内容时显示清除图标
     */
    private void updateClearIcon() {
        // The TextView constructor can set text and fire onTextChanged before init has run, while
        // clearDrawable is still null.
        if (clearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The drawables are replaced only when visibility actually changes, and the other three
        // are kept as they are.
        if ((drawables[2] != null) != visible) {
            setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点在清除图标上
            float x = event.getX();
            // The band between the total right padding and the plain right padding is the drawable
            // plus its padding: width 300, paddingRight 10 and totalPaddingRight 60 give x from
            // 240 to 290.
            if (x >= getWidth() - getTotalPaddingRight() && x <= getWidth() - getPaddingRight()) {
                setText("");
            }
        }
        // The event still reaches the edit text, so a tap also moves the cursor and focus as
        // usual.
        return super.onTouchEvent(event);
    }
}

/*
 * A TextView whose text the user can long-press to select and copy.
 */
package com.quararo.administrator.bltc.customize;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可长按选择复制文字的TextView
 */
public class SelectableTextView extends AppCompatTextView {

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Enabled in the inflation constructor, so every instance built from XML is selectable
        // without extra attributes.
        setTextIsSelectable(true);
    }
}

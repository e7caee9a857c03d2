/*
 * Plain LinearLayoutManager subclass with no added behaviour, provided for use with
 * SmoothRecyclerView.
 */
package com.example.administrator.shawbevframe.controls;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * SmoothRecyclerView使用的线性布局管理器
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * @param context
     * @param orientation   LinearLayoutManager.HORIZONTAL(0) / VERTICAL(1)
     * @param reverseLayout
     */
    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // All three arguments pass straight through to LinearLayoutManager.
        super(context, orientation, reverseLayout);
    }
}

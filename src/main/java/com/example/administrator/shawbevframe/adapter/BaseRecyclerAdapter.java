/*
 * Adapter base that shows the subclass's data rows when getDataCount() is positive. Otherwise it
 * shows either nothing or a single centred text row, chosen by the last call to showEmptyView or
 * showError. Every overridden method checks the data count first, so the state matters only while
 * there is no data. The placeholder rows use negative view types, which data rows must not reuse.
 */
package com.example.administrator.shawbevframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * RecyclerView适配器基类，带"暂无数据"和"加载失败"两种提示行。
 * 子类实现getDataCount/getDataViewType/onCreateDataViewHolder/onBindDataViewHolder提供数据行；
 * 没有数据时调用showEmptyView()或showError()显示对应的提示行。
 * 子类也可以直接重写getItemCount等方法（此时不显示提示行）。
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = -1000; // 暂无数据
    public static final int VIEW_TYPE_ERROR = -1001; // 加载失败

    private static final int STATE_NONE = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_ERROR = 2;

    /**
     * Never reset to STATE_NONE in this class; once a placeholder has been requested, it comes
     * back whenever the data count drops to 0.
     */
    private int state = STATE_NONE;

    public BaseRecyclerAdapter() {
    }

    /**
     * 数据行的个数
     */
    public int getDataCount() {
        return 0;
    }

    /**
     * 数据行的类型（不能用负数）
     */
    public int getDataViewType(int position) {
        return 0;
    }

    /**
     * 创建数据行的ViewHolder
     */
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * 绑定数据行
     */
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * 清空数据并刷新
     */
    public abstract void clear();

    /**
     * 刷新列表
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 没有数据时显示"暂无数据"
     */
    public void showEmptyView() {
        state = STATE_EMPTY;
        notifyDataSetChanged();
    }

    /**
     * 没有数据时显示"加载失败"
     */
    public void showError() {
        state = STATE_ERROR;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = getDataCount();
        if (count > 0) {
            return count;
        }
        // Example: 0 data rows after showError gives 1 item, of type VIEW_TYPE_ERROR.
        return state == STATE_NONE ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (getDataCount() > 0) {
            return getDataViewType(position);
        }
        return state == STATE_ERROR ? VIEW_TYPE_ERROR : VIEW_TYPE_EMPTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY || viewType == VIEW_TYPE_ERROR) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // 40 dp converted to pixels: at density 2.0 this is 80 px above and below the text.
            int padding = (int) (40 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(0xFF999999);
            textView.setText(viewType == VIEW_TYPE_ERROR ? "加载失败" : "暂无数据");
            return new StateViewHolder(textView);
        }
        // Any other type, including those from getDataViewType, goes to the subclass; the default
        // implementation returns null.
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StateViewHolder) {
            // Placeholder rows carry fixed text, so binding stops here and never hands a
            // placeholder position to onBindDataViewHolder.
            return;
        }
        onBindDataViewHolder(holder, position);
    }

    /**
     * 提示行
     */
    protected static class StateViewHolder extends RecyclerView.ViewHolder {
        public StateViewHolder(TextView itemView) {
            super(itemView);
        }
    }
}

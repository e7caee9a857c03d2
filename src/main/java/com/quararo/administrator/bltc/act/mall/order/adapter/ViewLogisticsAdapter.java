/*
 * Shows an order's logistics trace as a plain list of LogisticsBean rows, each with its
 * description and time. setData either replaces the contents or shows the empty view. The rows
 * have no click handling, so the adapter needs neither a context nor a listener.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹列表(时间、描述)
 */
public class ViewLogisticsAdapter extends BaseRecyclerAdapter {

    /**
     * Changed only by setData and clear; bind reads rows from it by position.
     */
    private ArrayList<LogisticsBean> items = new ArrayList<>();

    /** 设置数据, 没有物流信息时显示"暂无数据" */
    public void setData(List<LogisticsBean> list) {
        items.clear();
        // A null or empty list leaves items cleared and calls showEmptyView instead of refreshing.
        if (list != null && list.size() > 0) {
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_logistics, parent, false));
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LogisticsBean logistics = items.get(position);
        // The bean's context field fills txv_logistics_context and its time field fills
        // txv_logistics_time, both shown as given.
        viewHolder.txvContext.setText(logistics.getContext());
        viewHolder.txvTime.setText(logistics.getTime());
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        TextView txvContext;
        TextView txvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            txvContext = (TextView) itemView.findViewById(R.id.txv_logistics_context);
            txvTime = (TextView) itemView.findViewById(R.id.txv_logistics_time);
        }
    }
}

/*
 * Feeds a RecyclerView with news items held in its own list. setData replaces the list and
 * appendData adds to it, and both trigger a full redraw. Each row is inflated by createHolder,
 * whose holder is wired by ButterKnife. bindItem then copies the item's title, formatted creation
 * time and message into that holder. Positions outside the list yield no item, so such rows are
 * left as they are.
 */
package com.quararo.administrator.bltc.act.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseRecyclerAdapter {

    /**
     * Backing list: getItemCount and getItem read it directly, so any change to it has to be
     * followed by a notify call.
     */
    private ArrayList<NewsBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindItem((ViewHolder) holder, position);
    }

    /**
     * 自定义ViewHolder
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_msg)
        TextView txvMsg;
        @BindView(R.id.txv_titme)
        TextView txvTitme;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void bindItem(final ViewHolder holder, int position) {
        final NewsBean item = getItem(position);
        if (item != null) {
            holder.txvTitle.setText(item.getTitle());
            holder.txvTitme.setText(DateUtils.format(item.getCreateTime(), 11));
            holder.txvMsg.setText(item.getMsg());
        }
    }


    public void setData(List<NewsBean> data) {
        items.clear();
        // Null or empty input leaves the list empty and asks the base class to show its empty view
        // instead.
        if (data != null && data.size() > 0) {
            appendData(data);
        } else {
            showEmptyView();
        }
    }


    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public void appendData(List<NewsBean> data) {
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取条目
     */
    public NewsBean getItem(int position) {
        // Guards bindItem against positions beyond the list by returning null instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * 清空数据
     */
    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}

/*
 * Lists at most ten saved nearby-search records from LitePal, newest first, and passes a tapped
 * record's text to a listener. It reuses the mall search record row layout. reload swaps the
 * in-memory list and notifies the view, while binding and clicks read rows through getRecord.
 */
package com.quararo.administrator.bltc.act.mall.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.mall.search.litepal.NearbySearchRecord;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NearbySearchAdapter extends RecyclerView.Adapter {

    private ArrayList<NearbySearchRecord> records = new ArrayList<>();

    /**
     * The field may be null. Taps are then dropped by the null check in onClick.
     */
    public NearbySearchAdapter.OnSearchClickListener listener;

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public NearbySearchAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The same item_mall_search_record layout as MallSearchAdapter, so both record lists look
        // alike.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_search_record, parent, false);
        return new NearbySearchAdapter.ViewHolder(view);
    }

    /**
     * Returns null for any position outside the list, such as -1 while a row is being removed, so
     * callers need no bounds check of their own.
     */
    public NearbySearchRecord getRecord(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return records.get(position);
    }

    //加载最近的10条搜索记录
    public void reload() {
        // Sorted newest first by searchTime and capped at 10. For example, 12 saved records yield
        // the 10 most recent.
        List<NearbySearchRecord> list = LitePal.order("searchTime desc").limit(10).find(NearbySearchRecord.class);
        // Clearing before addAll keeps each reload from appending a second copy of the records.
        records.clear();
        records.addAll(list);
        notifyDataSetChanged();
    }

    public void bindRecord(NearbySearchAdapter.ViewHolder holder, int position) {
        NearbySearchRecord record = getRecord(position);
        if (record != null) {
            holder.txvSearchRecord.setText(record.getSearchText());
        }
    }

    public void setListener(NearbySearchAdapter.OnSearchClickListener listener) {
        this.listener = listener;
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.txv_search_record)
        TextView txvSearchRecord;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at tap time, not captured when binding, so the click
            // follows the row's current place in the list.
            int position = getAdapterPosition();

            NearbySearchRecord record = getRecord(position);
            if (listener != null && record != null) {
                listener.onSearchClick(record.getSearchText());
            }
        }
    }

    //自定义接口OnSearchClickListener
    public interface OnSearchClickListener {
        void onSearchClick(String searchText);
    }
}

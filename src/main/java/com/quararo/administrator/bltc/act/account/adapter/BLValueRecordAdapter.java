/*
 * Lists account records through the shawbevframe BaseRecyclerAdapter, filling in its data hooks
 * for count, view type, holder creation and binding. Each row shows a record's description, its
 * creation time formatted by DateUtils, and an amount built from a string resource. setRecords
 * replaces the list and shows the base class's empty view when given nothing. addRecords appends
 * to what is already held. The context given at construction is used to read string resources.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.AccountRecordBean;

import java.util.ArrayList;
import java.util.List;

public class BLValueRecordAdapter extends BaseRecyclerAdapter {
    private Context context;
    private ArrayList<AccountRecordBean> records = new ArrayList<>();

    public BLValueRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return records.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Only one row layout is used, so every data position reports type 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateDataViewHolder only creates this class's ViewHolder.
        bindItem((ViewHolder) viewHolder,position);
    }

    public void bindItem(final ViewHolder holder, int position) {
        AccountRecordBean record = getRecord(position);
        // For a position with no record, the recycled row's views are left as they were.
        if (record != null) {
            holder.txvTitle.setText(record.getLogDesc());
            holder.txvTime.setText(DateUtils.formatChinese(record.getCreateTime().longValue(), 12));
            // The amount text is the m_cash_s resource filled with the value of getAddOrLose and
            // the change quantity. The quantity is turned into a string and passed through
            // NumberUtils.round.
            holder.txvAmount.setText(context.getString(R.string.m_cash_s,
                    record.getAddOrLose(), NumberUtils.round(String.valueOf(record.getChangeQuantity()), 2, 4)
                    ));
        }
    }


    /**
     * Clears first, then either appends through addRecords, which also triggers the refresh, or
     * calls showEmptyView. The empty branch calls only showEmptyView, not notifyDataSetChanged.
     */
    public void setRecords(List<AccountRecordBean> records) {
        this.records.clear();
        if (records != null && records.size() > 0)
            addRecords(records);
        else showEmptyView();
    }

    /**
     * Appends without clearing. A null list adds nothing but still triggers a full refresh.
     */
    public void addRecords(List<AccountRecordBean> records) {
        if (records != null)
            this.records.addAll(records);
        notifyDataSetChanged();
    }


    public AccountRecordBean getRecord(int position) {
        if (position >= 0 && position < getDataCount())
            return records.get(position);
        return null;
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bl_value, parent, false));
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        // Empties the records and redraws, with no empty view shown, unlike setRecords with an
        // empty list.
        records.clear();
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_time)
        TextView txvTime;
        @BindView(R.id.txv_amount)
        TextView txvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

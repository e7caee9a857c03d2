/*
 * Shows a list of title-and-content rows in a RecyclerView. setItems replaces the adapter's own
 * list and re-notifies the view; getItemCount and getItem read that list, and binding copies each
 * entry's title and content into its row. Rows have no click handling.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.MemberInterBean;

import java.util.ArrayList;
import java.util.List;

public class MemberInterAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter; setItems copies entries in, so later changes to the caller's list do
     * not show until setItems is called again.
     */
    private ArrayList<MemberInterBean> items = new ArrayList<MemberInterBean>();

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_inter, parent, false));
        return vh;
    }

    public MemberInterBean getItem(int position){
        // Out-of-range positions return null rather than throwing, and bindItemViewHolder then
        // leaves the row unchanged.
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        MemberInterBean entity = getItem(position);
        if(entity != null){
            holder.txvTitle.setText(entity.getTitle());
            holder.txvContent.setText(entity.getContent());
        }
    }
    /* ******************************************************************************
     *
     * Public
     *
     *******************************************************************************/

    public void setItems(List<MemberInterBean> items){
        this.items.clear();
        // A null list is treated as empty: the rows are cleared and the view is still refreshed.
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so createItemViewHolder ignores viewType.
        return createItemViewHolder(parent, viewType);
    }
    /* ******************************************************************************
     *
     * All ViewHolder
     *
     *******************************************************************************/

    protected class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_content)
        TextView txvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

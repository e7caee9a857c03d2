/*
 * Shows stock BL value recharge options as tappable tiles and keeps one of them chosen. setData
 * replaces the options and clears the choice, and a tile tap calls select with its position.
 * select stores that position with its bean and binds the tiles again, so bindHolder can mark the
 * chosen tile's background. getSelectedItem reads the stored bean back for the caller.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.RechargeBLValueBean;

import java.util.ArrayList;

public class StockBLValueAdapter extends RecyclerView.Adapter {

    private ArrayList<RechargeBLValueBean> items = new ArrayList<RechargeBLValueBean>();
    /**
     * Maps a position to its bean; select clears it first, so it holds at most one entry, and
     * getSelectedItem reads that entry with valueAt(0).
     */
    private SparseArray<RechargeBLValueBean> selected = new SparseArray<RechargeBLValueBean>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stock_bl_value_recharge, parent, false));
    }

    public RechargeBLValueBean getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    /** Replaces the options; the earlier choice is dropped with them. */
    public void setData(java.util.List<RechargeBLValueBean> list) {
        items.clear();
        selected.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The chosen option, or null when none is chosen. */
    public RechargeBLValueBean getSelectedItem() {
        return selected.size() > 0 ? selected.valueAt(0) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        RechargeBLValueBean item = getItem(position);
        if (item != null) {
            // Both amounts go through roundWithSuffix with 2 and an empty suffix; getStockBl and
            // getSalesPrice must be non-null, or doubleValue throws.
            holder.txvBlValueNum.setText(NumberUtils.roundWithSuffix(item.getStockBl().doubleValue(), 2, true, ""));
            holder.txvMoney.setText(NumberUtils.roundWithSuffix(item.getSalesPrice().doubleValue(), 2, true, ""));
            // Only the stored position is set selected and every other tile is reset, which
            // matters because holders are reused for other positions.
            holder.relBg.setSelected(selected.get(position) != null);
        }
    }

    public void select(int position) {
        selected.clear();
        // The bean is stored next to its position, so getSelectedItem needs no lookup. If a tap
        // arrives with -1 during a rebuild, getItem gives null, and getSelectedItem then returns
        // null.
        selected.append(position, getItem(position));
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txv_bl_value_num)
        TextView txvBlValueNum;
        @BindView(R.id.txv_money)
        TextView txvMoney;
        @BindView(R.id.rel_bg)
        RelativeLayout relBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // Tapping the tile that is already chosen chooses it again, so there is no way to
            // deselect by tapping.
            select(pos);
        }
    }
}

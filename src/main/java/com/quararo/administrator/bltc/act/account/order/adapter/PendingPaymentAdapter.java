/*
 * Lists orders awaiting payment in a RecyclerView, one item_pending_payment row each, showing
 * order number, paid amount and time. The orders sit in an internal list: setOrders replaces it,
 * addOrders appends to it and notifies for the whole set, and clear empties it. Rows have no
 * buttons and the adapter has no action listener. getOrder returns null outside the list's range,
 * so bindViewHolder leaves such rows untouched.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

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
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter owns this list; incoming orders are copied in with addAll.
     */
    private ArrayList<OrderBean> orders = new ArrayList<>();
    private BaseFragment fragment;

    public PendingPaymentAdapter( BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds this adapter's ViewHolder.
        bindViewHolder(((ViewHolder) holder), position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        OrderBean order = getOrder(position);
        if (order != null) {
            // order_no_s and cash_s are format strings filled through the fragment's getString;
            // the order number and price are turned into text with String.valueOf first.
            holder.txvOrderNo.setText(fragment.getString(R.string.order_no_s, String.valueOf(order.getOrderNum())));
            holder.txvMoney.setText(fragment.getString(R.string.cash_s, String.valueOf(order.getRealPrice())));
            holder.txvTime.setText(DateUtils.formatChinese(order.getTime(), 12));
        }

    }

    public void setOrders(List<OrderBean> orders) {
        // Replaces the contents. A null or empty list leaves no rows and calls showEmptyView
        // instead of addOrders.
        this.orders.clear();
        if (orders != null && orders.size() > 0) {
            addOrders(orders);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself and the parent supplies
        // only layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public void addOrders(List<OrderBean> orders) {
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    public OrderBean getOrder(int index) {
        if (index >= 0 && index < getItemCount()) {
            return orders.get(index);
        }
        return null;
    }

    @Override
    public void clear() {
        orders.clear();
        refresh();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txv_order_no)
        TextView txvOrderNo;

        @BindView(R.id.txv_time)
        TextView txvTime;

        @BindView(R.id.txv_money)
        TextView txvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the matching binding class, which throws if the row
            // layout lacks any of these ids.
            ButterKnife.bind(this, itemView);
        }
    }
}

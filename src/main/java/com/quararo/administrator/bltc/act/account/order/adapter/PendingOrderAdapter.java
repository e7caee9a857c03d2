/*
 * Shows orders in a RecyclerView, one item_pending_order row each, with order number, paid amount,
 * time and a payment-method label. Taps on a row's two buttons go to an OnOrderActionListener. The
 * orders live in an internal list: setOrders replaces it and addOrders appends to it, each
 * followed by a full data-set notification. removeOrder deletes one row with targeted
 * notifications and reports the new count. The fragment is used only to resolve formatted string
 * resources. Binding and clicks read orders through getOrder, which returns null out of range, so
 * positions without an order are skipped.
 */
package com.quararo.administrator.bltc.act.account.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class PendingOrderAdapter extends BaseRecyclerAdapter{

    /**
     * The adapter owns this list; incoming lists are copied in with addAll, so later changes to a
     * caller's list do not reach it.
     */
    private ArrayList<OrderBean> orders = new ArrayList<>();
    private BaseFragment fragment;
    private OnOrderActionListener actionListener;

    public PendingOrderAdapter( BaseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row type, so every position uses the same holder class.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindViewHolder(((ViewHolder)holder), position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Uses getOrder rather than orders.get, so a stale position leaves the row unchanged
        // instead of throwing.
        OrderBean order = getOrder(position);
        if (order != null) {
            holder.txvOrderNo.setText(fragment.getString(R.string.order_no_s, String.valueOf(order.getOrderNum())));
            holder.txvMoney.setText(fragment.getString(R.string.cash_s, String.valueOf(order.getRealPrice())));
            holder.txvTime.setText(DateUtils.formatChinese(order.getTime(), 12));

            //支付方式
            String method = "其他";
            // Switching on a null boxed value would throw NullPointerException, so a null method
            // keeps "其他". Any code outside 0 to 7 also keeps it: code 3 shows "银行卡", code 9 shows
            // "其他".
            if (order.getPayMethod() != null) {
                switch (order.getPayMethod()) {
                    case 0:
                        method = "到店付";
                        break;
                    case 1:
                        method = "微信";
                        break;
                    case 2:
                        method = "支付宝";
                        break;
                    case 3:
                        method = "银行卡";
                        break;
                    case 4:
                        method = "现金账户";
                        break;
                    case 5:
                        method = "通联值";
                        break;
                    case 6:
                        method = "通城值";
                        break;
                    case 7:
                        method = "乐享钱包";
                        break;

                }
            }
            holder.txvMethod.setText(method);
        }
    }

    public void setOnOrderActionListener(OnOrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOrders(List<OrderBean> orders) {
        // Old rows are dropped first, so the new list replaces the old one rather than extending
        // it. A null or empty list calls showEmptyView instead of addOrders.
        this.orders.clear();
        if (orders != null && orders.size() > 0) {
            addOrders(orders);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent supplies only layout params, and RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_order, parent, false);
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
        // Notifies even when orders is null, which forces every visible row to rebind.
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

    public void removeOrder(int pos) {
        // pos must be in range, because ArrayList.remove throws IndexOutOfBoundsException
        // otherwise.
        orders.remove(pos);
        notifyItemRemoved(pos);
        // Rows after the removed one shift up and must rebind. With five orders and pos 1, four
        // remain and rows 1 to 3 are refreshed. Removing pos 4 gives 4 < 4, which is false, so
        // this step is skipped.
        if (pos < getItemCount()) {
            notifyItemRangeChanged(pos, getItemCount() - pos);
        }

        // The count after removal is checked here and then reported to the listener, including
        // when it reaches 0.
        if (getItemCount() <= 0) {
            showEmptyView();
        }
        if (actionListener != null) {
            actionListener.onOrderCountChanged(getItemCount());
        }
    }

    /**
     * Being an inner class, the holder reaches the adapter's list and listener directly, and it
     * serves as the click target for both buttons.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.txv_order_no)
        TextView txvOrderNo;
        @BindView(R.id.txv_time)
        TextView txvTime;
        @BindView(R.id.txv_method)
        TextView txvMethod;
        @BindView(R.id.txv_money)
        TextView txvMoney;
        @BindView(R.id.rel_order_info)
        RelativeLayout relOrderInfo;

        @BindView(R.id.txv_award)
        TextView txvAward;      //领奖

        @BindView(R.id.txv_failure)
        TextView txvFailure;    //失效

        public ViewHolder(View itemView) {
            super(itemView);


            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.txv_award, R.id.txv_failure})
        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 while the adapter is updating; getOrder(-1) is null,
            // so that tap is ignored.
            int position = getAdapterPosition();
            switch (view.getId()) {
                case R.id.txv_award:
                case R.id.txv_failure:
                    if (actionListener != null && getOrder(position) != null) {
                        // 1 领奖，2 失效
                        actionListener.onOrderAction(view.getId() == R.id.txv_award ? 1 : 2, position, getOrder(position).getOrderId());
                    }
                    break;

            }
        }
    }

    /**
     * onOrderAction gets a type code, the row position and that order's id; onOrderCountChanged is
     * called by removeOrder with the remaining count.
     */
    public interface OnOrderActionListener {
        void onOrderAction(int type, int pos, Long id);

        void onOrderCountChanged(int count);
    }
}

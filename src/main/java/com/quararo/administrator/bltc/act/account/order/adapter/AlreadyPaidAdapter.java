/*
 * Backs the paid-orders list. It keeps OrderBean objects in an in-memory list, reports their count
 * to BaseRecyclerAdapter, and builds and fills one row per order. Callers load a fresh set through
 * replaceOrders or add more through appendOrders. Both end in notifyDataSetChanged, except that an
 * empty or null replacement calls showEmptyView instead. Every row uses a single view type, and
 * the fragment is used only to resolve formatted string resources.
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

public class AlreadyPaidAdapter extends BaseRecyclerAdapter {
    /**
     * Owned by the adapter. Incoming lists are added with addAll, so later changes to a caller's
     * list do not show up here.
     */
    private ArrayList<OrderBean> orders = new ArrayList<>();
    private BaseFragment fragment;

    public AlreadyPaidAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getDataCount() {
        return orders.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Every row reports view type 0, so each one is created by createHolder with the same
        // layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        notifyDataSetChanged();
    }

    public void appendOrders(List<OrderBean> orderBeans) {
        if (orderBeans != null) {
            orders.addAll(orderBeans);
        }
        // Notifies even when orderBeans is null, so the list is redrawn either way.
        notifyDataSetChanged();
    }

    public void replaceOrders(List<OrderBean> orderBeans) {
        // Clearing first means a null or empty argument leaves no orders. For example,
        // replaceOrders with an empty list empties the adapter and calls showEmptyView, and does
        // not call notifyDataSetChanged in this method.
        orders.clear();
        if (orderBeans != null && orderBeans.size() > 0) {
            appendOrders(orderBeans);
        } else {
            showEmptyView();
        }
    }

    public OrderBean getOrder(int position) {
        // Returns null for any position outside 0 to size-1, such as -1 or size itself, instead of
        // throwing.
        if (position >= 0 && position < getDataCount()) {
            return orders.get(position);
        }
        return null;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_already_paid_order, parent, false));
    }

    public void bindHolder(ViewHolder viewHolder, int position) {
        OrderBean orderBean = getOrder(position);
        // For a null order the holder is left unchanged and keeps whatever text it showed before.
        if (orderBean != null) {
            viewHolder.txvOrderNo.setText(fragment.getString(R.string.order_no_s, String.valueOf(orderBean.getOrderNum())));
            viewHolder.txvMoney.setText(fragment.getString(R.string.cash_s, String.valueOf(orderBean.getRealPrice())));
            // getTime() must not be null, since longValue is called on it directly.
            viewHolder.txvTime.setText(DateUtils.formatChinese(orderBean.getTime().longValue(), 12));
            // Defaults to "其他" when the pay method is null or not one of the codes 0 to 7. For
            // example, code 2 shows "支付宝" and code 9 shows "其他".
            String payMethod = "其他";
            if (orderBean.getPayMethod() != null) {
                switch (orderBean.getPayMethod()) {
                    case 0:
                        payMethod = "到店付";
                        break;
                    case 1:
                        payMethod = "微信";
                        break;
                    case 2:
                        payMethod = "支付宝";
                        break;
                    case 3:
                        payMethod = "银行卡";
                        break;
                    case 4:
                        payMethod = "现金账户";
                        break;
                    case 5:
                        payMethod = "通联值";
                        break;
                    case 6:
                        payMethod = "通城值";
                        break;
                    case 7:
                        payMethod = "乐享钱包";
                        break;
                    default:
                        break;
                }
            }
            viewHolder.txvMethod.setText(payMethod);
        }
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txv_order_no)
        TextView txvOrderNo;
        @BindView(R.id.txv_time)
        TextView txvTime;
        @BindView(R.id.txv_method)
        TextView txvMethod;
        @BindView(R.id.txv_money)
        TextView txvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four fields through
            // AlreadyPaidAdapter$ViewHolder_ViewBinding, so the row layout must contain all four
            // ids as TextViews.
            ButterKnife.bind(this, itemView);
        }
    }
}

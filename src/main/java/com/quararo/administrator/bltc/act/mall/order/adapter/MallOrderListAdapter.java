/*
 * Lists the user's mall orders, one row per MallOrderListBean, with the store name, a nested view
 * per product, a total line and status-dependent action buttons. setData loads the first page and
 * addData appends later pages. removeItem and updateOrderStatus let the host show the outcome of
 * an action on one row. Button taps are checked against the order status and routed to
 * OnOrderActionListener with the row position and order id. A tap anywhere else on the row opens
 * MallOrderDetailActivity through the owning BaseFragment.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.order.MallOrderDetailActivity;
import com.quararo.administrator.bltc.bean.MallOrderListBean;
import com.quararo.administrator.bltc.bean.ProductOrderBean;
import com.quararo.administrator.bltc.bean.StoreOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城订单列表: 每行一个订单(店铺、商品、合计), 按状态显示操作按钮, 点击进入订单详情
 */
public class MallOrderListAdapter extends BaseRecyclerAdapter {

    /**
     * 订单操作, position 为行号, id 为订单id
     */
    public interface OnOrderActionListener {
        /** 取消订单(待付款) */
        void onCancelOrder(int position, Long id);

        /** 付款(待付款) */
        void onPayOrder(int position, Long id);

        /** 确认收货(待收货) */
        void onDeleteOrder(int position, Long id);

        /** 评价(交易成功) */
        void onEvaluateOrder(int position, Long id);
    }

    private ArrayList<MallOrderListBean> items = new ArrayList<>();

    /**
     * Used both to launch the detail screen and as Glide's lifecycle owner, so image loads for
     * product rows follow the fragment.
     */
    private BaseFragment fragment;
    private OnOrderActionListener listener;

    public MallOrderListAdapter(BaseFragment fragment, OnOrderActionListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** 设置数据(第一页) */
    public void setData(List<MallOrderListBean> list) {
        items.clear();
        // An empty first page calls showEmptyView rather than refreshing.
        if (list != null && list.size() > 0) {
            items.addAll(list);
            notifyDataSetChanged();
        } else {
            showEmptyView();
        }
    }

    /** 追加数据(下一页) */
    public void addData(List<MallOrderListBean> list) {
        // Appends without the empty-view check, so a null or empty next page just refreshes the
        // current rows.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 删除一行 */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            // Removing the last row switches to the empty view; otherwise the whole list is
            // rebound.
            if (items.isEmpty()) {
                showEmptyView();
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /** 更新一行的订单状态 */
    public void updateOrderStatus(int position, int status) {
        if (position >= 0 && position < items.size()) {
            // Only the status changes. Rebinding the row recomputes its status text and buttons,
            // e.g. moving from 10 to 11 hides both buttons.
            items.get(position).setStatus(status);
            notifyItemChanged(position);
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
                .inflate(R.layout.item_mall_order_list, parent, false));
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MallOrderListBean order = items.get(position);
        Context context = viewHolder.itemView.getContext();

        StoreOrderBean store = order.getStore();
        // A missing store shows an empty name instead of failing.
        viewHolder.txvStoreName.setText(store != null ? store.getStoreName() : "");

        // Recycled holders still contain the previous order's product views. They are removed
        // before the current order's products are added; without this the rows would pile up.
        viewHolder.lilProduct.removeAllViews();
        if (order.getProductList() != null) {
            for (ProductOrderBean product : order.getProductList()) {
                // Null entries in the product list are skipped.
                if (product != null) {
                    addProductView(viewHolder.lilProduct, product);
                }
            }
        }
        // The line joins two formatted resources: the total_num text for the product count, then "
        // 合计: ", then cash_s with the rounded real amount.
        viewHolder.txvTotal.setText(context.getString(R.string.total_num, order.getOrderProductNum())
                + "  合计: " + context.getString(R.string.cash_s, NumberUtils.round(order.getRealAmount(), 2, 4)));

        // 状态文字与按钮, 与订单详情一致
        String statusText = "", leftBtn = "", rightBtn = "";
        // Status codes map to a label and buttons: 10 gets cancel and pay, 12 gets confirm
        // receipt, and 13 gets evaluate. Codes 0, 11 and 14 show text only. Any other code leaves
        // the text empty and both buttons hidden.
        switch (order.getStatus()) {
            case 0:
                statusText = "订单已取消";
                break;
            case 10:
                statusText = "等待买家付款";
                leftBtn = "取消订单";
                rightBtn = "付款";
                break;
            case 11:
                statusText = "等待商家发货";
                break;
            case 12:
                statusText = "等待买家收货";
                rightBtn = "确认收货";
                break;
            case 13:
                statusText = "交易成功";
                rightBtn = "评价";
                break;
            case 14:
                statusText = "订单完成";
                break;
        }
        viewHolder.txvOrderStatus.setText(statusText);
        viewHolder.txvLeftBtn.setText(leftBtn);
        viewHolder.txvRightBtn.setText(rightBtn);
        // A button with empty text is hidden, so only the actions set above can be tapped. onClick
        // checks the status again before it calls the listener.
        viewHolder.txvLeftBtn.setVisibility(leftBtn.isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.txvRightBtn.setVisibility(rightBtn.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** 添加一个商品行 */
    private void addProductView(LinearLayout lilProduct, ProductOrderBean product) {
        // Inflated with attachToRoot false so the LinearLayout's layout params apply, then added
        // by hand at the end.
        View view = LayoutInflater.from(lilProduct.getContext())
                .inflate(R.layout.item_mall_order_product, lilProduct, false);
        ImageView imvProductImg = (ImageView) view.findViewById(R.id.imv_product_img);
        TextView txvProductTitle = (TextView) view.findViewById(R.id.txv_product_title);
        TextView txvProductFormat = (TextView) view.findViewById(R.id.txv_product_format);
        TextView txvSellPrice = (TextView) view.findViewById(R.id.txv_sell_price);
        TextView txvProductNum = (TextView) view.findViewById(R.id.txv_product_num);

        Context context = lilProduct.getContext();
        GlideApp.with(fragment)
                .load(product.getCoverImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.color_efefef)
                .error(R.color.color_efefef)
                .into(imvProductImg);
        txvProductTitle.setText(product.getProductTitle());
        txvProductFormat.setText(context.getString(R.string.format_s, product.getSpecName()));
        txvSellPrice.setText(context.getString(R.string.cash_s, NumberUtils.round(product.getPrice(), 2, 4)));
        txvProductNum.setText("x" + product.getNum());
        lilProduct.addView(view);
    }

    /**
     * An inner class, so clicks can read the adapter's items. The row itself and both buttons
     * share this one handler and are told apart by view id.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txvStoreName;
        TextView txvOrderStatus;
        LinearLayout lilProduct;
        TextView txvTotal;
        TextView txvLeftBtn;
        TextView txvRightBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            txvStoreName = (TextView) itemView.findViewById(R.id.txv_store_name);
            txvOrderStatus = (TextView) itemView.findViewById(R.id.txv_order_status);
            lilProduct = (LinearLayout) itemView.findViewById(R.id.lil_product);
            txvTotal = (TextView) itemView.findViewById(R.id.txv_total_price);
            txvLeftBtn = (TextView) itemView.findViewById(R.id.txv_left_btn);
            txvRightBtn = (TextView) itemView.findViewById(R.id.txv_right_btn);
            itemView.setOnClickListener(this);
            txvLeftBtn.setOnClickListener(this);
            txvRightBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A NO_POSITION (-1) or an index beyond items drops the tap.
            if (position < 0 || position >= items.size()) {
                return;
            }
            MallOrderListBean order = items.get(position);
            int status = order.getStatus();
            switch (v.getId()) {
                case R.id.txv_left_btn:
                    if (status == 10) {
                        listener.onCancelOrder(position, order.getOrderId());
                    }
                    break;
                case R.id.txv_right_btn:
                    // The right button's action depends on status: 10 pays, 12 calls onDeleteOrder
                    // (labelled 确认收货 in bind), and 13 evaluates. Any other status does nothing.
                    if (status == 10) {
                        listener.onPayOrder(position, order.getOrderId());
                    } else if (status == 12) {
                        listener.onDeleteOrder(position, order.getOrderId());
                    } else if (status == 13) {
                        listener.onEvaluateOrder(position, order.getOrderId());
                    }
                    break;
                // Any other id, which in practice is the row itself, opens the order detail with
                // the order id and order number in the bundle.
                default:
                    // 订单详情
                    Bundle bundle = new Bundle();
                    bundle.putLong("orderId", order.getOrderId());
                    bundle.putString("orderNum", order.getOrderNum());
                    fragment.launchActivity(MallOrderDetailActivity.class, bundle);
                    break;
            }
        }
    }
}

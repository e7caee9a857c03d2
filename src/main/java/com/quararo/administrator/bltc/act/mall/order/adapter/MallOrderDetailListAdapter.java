/*
 * Shows the products of one order as read-only rows. setData replaces the backing list and
 * refreshes. onBindDataViewHolder fills each row from a ProductBean with its image, name, spec,
 * price and quantity. A tap on a row reports that product's id through OnProductClickListener. The
 * ViewHolder is an inner class, so its click handler reads the adapter's own items list.
 */
package com.quararo.administrator.bltc.act.mall.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情中的商品列表, 点击商品进入商品详情
 */
public class MallOrderDetailListAdapter extends BaseRecyclerAdapter {

    public interface OnProductClickListener {
        void onProductClick(Long id);
    }

    /**
     * Backing list read by bind and by click handling; setData and clear replace its contents, and
     * it is never handed out.
     */
    private ArrayList<ProductBean> items = new ArrayList<>();

    private Activity activity;
    private OnProductClickListener listener;

    public MallOrderDetailListAdapter(Activity activity, OnProductClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** 设置数据 */
    public void setData(List<ProductBean> list) {
        // Clearing before copying means repeated calls never duplicate rows. A null list leaves
        // the adapter empty, and this adapter still calls notifyDataSetChanged rather than
        // showEmptyView.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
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
                .inflate(R.layout.item_mall_order_product, parent, false));
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ProductBean product = items.get(position);
        // Glide follows the bound activity's lifecycle. The grey color_efefef fills the view while
        // loading and on failure, and DiskCacheStrategy.ALL caches both the source and the resized
        // image.
        GlideApp.with(activity)
                .load(product.getProductImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.color_efefef)
                .error(R.color.color_efefef)
                .into(viewHolder.imvProductImg);
        viewHolder.txvProductTitle.setText(product.getProductName());
        viewHolder.txvProductFormat.setText(activity.getString(R.string.format_s, product.getSpecName()));
        viewHolder.txvSellPrice.setText(activity.getString(R.string.cash_s, NumberUtils.round(product.getPrice(), 2, 4)));
        // Quantity is shown as "x" followed by num, e.g. a num of 2 becomes x2.
        viewHolder.txvProductNum.setText("x" + product.getNum());
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imvProductImg;
        TextView txvProductTitle;
        TextView txvProductFormat;
        TextView txvSellPrice;
        TextView txvProductNum;

        public ViewHolder(View itemView) {
            super(itemView);
            imvProductImg = (ImageView) itemView.findViewById(R.id.imv_product_img);
            txvProductTitle = (TextView) itemView.findViewById(R.id.txv_product_title);
            txvProductFormat = (TextView) itemView.findViewById(R.id.txv_product_format);
            txvSellPrice = (TextView) itemView.findViewById(R.id.txv_sell_price);
            txvProductNum = (TextView) itemView.findViewById(R.id.txv_product_num);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or is not
            // yet laid out, so the range check stops a stale tap from indexing items.
            int position = getAdapterPosition();
            if (position >= 0 && position < items.size()) {
                listener.onProductClick(items.get(position).getProductId());
            }
        }
    }
}

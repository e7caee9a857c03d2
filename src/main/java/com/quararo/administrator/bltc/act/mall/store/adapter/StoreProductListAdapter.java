/*
 * Shows a list of products in a RecyclerView, where each row holds an image, a title and a price,
 * and a tap on a row hands that row's product to a listener. The adapter owns its own list:
 * setProducts replaces it and addProducts extends it. Every read goes through getProduct, whose
 * bounds check turns a stale or missing position into null. onCreateViewHolder and
 * onBindViewHolder only delegate to buildViewHolder and bindItem.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

// 提供商品列表的显示功能
public class StoreProductListAdapter extends RecyclerView.Adapter<StoreProductListAdapter.ViewHolder> {

    /**
     * The adapter's own list; callers' lists are copied into it with addAll, so later changes to
     * those lists do not reach the adapter.
     */
    private ArrayList<ProductBean> products;
    private Context context;
    private OnProductClickListener listener;

    public StoreProductListAdapter(Context context, OnProductClickListener listener) {
        super();
        products = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_product_list, parent, false));
    }

    /**
     * Returns null instead of throwing for any index outside 0 to size-1, for example -1 or size
     * itself, so both bindItem and onClick can skip such rows.
     */
    public ProductBean getProduct(int index) {
        if (index >= 0 && index < getItemCount()) {
            return products.get(index);
        }
        return null;
    }

    public void bindItem(ViewHolder holder, int position) {
        ProductBean product = getProduct(position);
        if (product == null) {
            return;
        }
        holder.txvProductTitle.setText(product.getProductName());
        holder.txvSellPrice.setText(context.getString(R.string.cash_s,
                NumberUtils.round(product.getPrice().doubleValue(), 2, 4)));
        // Glide loads the product image into the row, and the same placeholder drawable is shown
        // while loading and when loading fails.
        GlideApp.with(context).load(product.getProductImg())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder_picture3)
                .error(R.drawable.placeholder_picture3)
                .into(holder.imvProductImg);
    }

    public void setProducts(List<ProductBean> products) {
        // Clearing first makes this a full replace; a null list leaves the adapter empty but still
        // refreshes the view.
        this.products.clear();
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    public void addProducts(List<ProductBean> products) {
        if (products != null) {
            this.products.addAll(products);
        }
        // The whole list is refreshed even though rows are only appended, and a null list changes
        // nothing but still triggers the refresh.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public interface OnProductClickListener {

        void onProductClick(ProductBean product);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener, so a tap anywhere on the item view reaches
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be -1 while the adapter is being updated; getProduct then
            // returns null and the tap is ignored.
            int position = getAdapterPosition();
            ProductBean product = getProduct(position);
            if (product != null && listener != null) {
                listener.onProductClick(product);
            }
        }
    }
}

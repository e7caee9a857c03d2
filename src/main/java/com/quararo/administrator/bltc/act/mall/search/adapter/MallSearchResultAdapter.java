/*
 * Shows product search results on top of BaseRecyclerAdapter, which takes its row count from
 * getDataCount and hands row creation and binding to the data-view methods. setProducts replaces
 * the list, or calls the base empty view when given nothing; addProducts appends later pages. Each
 * row shows the name, both prices formatted into string resources, and an image loaded with Glide.
 * Taps pass the product to the listener given at construction.
 */
package com.quararo.administrator.bltc.act.mall.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class MallSearchResultAdapter extends BaseRecyclerAdapter {
    /**
     * The context is needed in binding for string resources and the Glide request.
     */
    private Context context;
    private List<ProductBean> products = new ArrayList<>();

    private MallSearchResultAdapter.OnProductClickListener listener;//商品点击回调函数

    public MallSearchResultAdapter(Context context, MallSearchResultAdapter.OnProductClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getDataCount() {
        return products.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Every data row has the same type, so one layout serves them all.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int i) {
        return newViewHolder(parent, i);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((ViewHolder) holder, position);
    }

    public void setProducts(List<ProductBean> products) {
        this.products.clear();
        // A null or empty list leaves products cleared and shows the empty view instead of rows.
        if (products != null && products.size() > 0) {
            addProducts(products);
        } else {
            showEmptyView();
        }
    }

    public MallSearchResultAdapter.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_search_result, parent, false);
        return new MallSearchResultAdapter.ViewHolder(view);
    }

    @Override
    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public void addProducts(List<ProductBean> products) {
        // A null list adds nothing but still notifies, so the view redraws the current rows.
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    public ProductBean getProduct(int position) {
        if (position < 0 || position >= getDataCount()) {
            return null;
        }
        return products.get(position);
    }

    public void bindProduct(MallSearchResultAdapter.ViewHolder holder, int position) {
        ProductBean product = getProduct(position);
        if (product != null) {
            // Both prices pass through NumberUtils.round before they are placed into their format
            // strings.
            holder.txvProductTitle.setText(product.getProductName());
            holder.txvSellPrice.setText(context.getString(R.string.cash_s,
                    NumberUtils.round(product.getPrice().doubleValue(), 2, 4)));
            holder.txvOriginalPrice.setText(context.getString(R.string.original_price_s,
                    NumberUtils.round(product.getOriginalPrice().doubleValue(), 2, 4)));

            // DiskCacheStrategy.ALL caches both the source and the resized image. Using the same
            // color for the placeholder and the error keeps a failed load looking like an empty
            // slot.
            GlideApp.with(context)
                    .load(product.getProductImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_efefef)
                    .error(R.color.color_efefef)
                    .into(holder.imvProductImg);
        }
    }

    @Override
    public void refresh() {
        products.clear();
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_original_price)
        TextView txvOriginalPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Positions outside the list, including -1 during removal, make getProduct return
            // null, so no click is reported.
            int position = getAdapterPosition();

            ProductBean productBean = getProduct(position);
            if (productBean != null && listener != null) {
                listener.onProductClick(productBean);
            }
        }
    }

    public interface OnProductClickListener {
        void onProductClick(ProductBean product);
    }
}

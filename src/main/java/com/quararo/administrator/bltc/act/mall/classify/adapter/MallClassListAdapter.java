/*
 * Shows products as RecyclerView rows, each with store name, title, rounded price and an image
 * loaded through Glide, and opens a detail screen when a row is tapped. The fragment passed to the
 * constructor supplies string resources, the Glide lifecycle and the launch of the detail
 * activity. The base adapter asks for rows through getDataCount, getDataViewType and the data
 * create and bind hooks, which hand off to createItemViewHolder and bindViewHolder. The products
 * list changes only through setProducts, addProducts, clear and refresh.
 */
package com.quararo.administrator.bltc.act.mall.classify.adapter;

import android.os.Bundle;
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
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MallClassListAdapter extends BaseRecyclerAdapter {
    private BaseFragment fragment;
    /**
     * Backing list owned by the adapter; callers' lists are copied into it with addAll, so later
     * changes to a passed-in list do not show up here.
     */
    private ArrayList<ProductBean> products = new ArrayList<>();

    public MallClassListAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override public int getDataCount() {
        return products.size();
    }

    @Override public int getDataViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        ProductBean product = getProduct(position);
        if (product != null) {
            holder.txvStoreName.setText(product.getStoreName());
            holder.txvProductTitle.setText(product.getProductName());
            // The price is rounded to two decimals with ROUND_HALF_UP before it goes into the
            // cash_s string, so a price of 3.125 is shown as 3.13.
            holder.txvSellPrice.setText(fragment.getString(R.string.cash_s, NumberUtils.round(product.getPrice().doubleValue(),
                    2, BigDecimal.ROUND_HALF_UP)));

            // Glide is tied to the fragment, so its requests follow the fragment's lifecycle; the
            // same placeholder is shown while loading and on failure.
            GlideApp.with(fragment).load(product.getProductImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_picture3)
                    .error(R.drawable.placeholder_picture3)
                    .into(holder.imvProductImg);
        }
    }

    /**
     * Replaces the contents: a null or empty list leaves products empty and calls showEmptyView,
     * while a non-empty list is appended through addProducts, which redraws the rows.
     */
    public void setProducts(List<ProductBean> products) {
        this.products.clear();
        if (products != null && products.size() > 0) {
            addProducts(products);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_class_list,
                parent, false));
    }

    @Override public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of products; a null list adds nothing but still triggers a full redraw.
     */
    public void addProducts(List<ProductBean> products) {
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position outside 0..size-1, including the -1 that getAdapterPosition
     * can report, so callers check for null instead of catching exceptions.
     */
    public ProductBean getProduct(int position) {
        //noinspection SimplifiableIfStatement
        if (position < 0 || position >= getDataCount()) {
            return null;
        } else {
            return products.get(position);
        }
    }

    /**
     * Same effect as clear: drops all products and redraws; reloading is left to the caller.
     */
    @Override public void refresh() {
        this.products.clear();
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_product_img) ImageView imvProductImg;
        @BindView(R.id.txv_store_name) TextView txvStoreName;
        @BindView(R.id.txv_product_title) TextView txvProductTitle;
        @BindView(R.id.txv_sell_price) TextView txvSellPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than stored at bind time, so it still
            // matches after the list changes; a row with a pending layout gives -1, which
            // getProduct turns into null, and the click is ignored.
            int position = getAdapterPosition();
            ProductBean product = getProduct(position);
            if (product != null) {
                Bundle data = new Bundle();
                // The detail screen receives only the product id, under the key "productId".
                data.putLong("productId", product.getProductId());
                fragment.launchActivity(ProductDetailActivity.class, data);
            }
        }
    }
}

/*
 * Shows a list of products in a RecyclerView, one inflated item_mall_like row per product, and
 * opens the product detail screen when a row is tapped. The adapter owns its product list:
 * setProducts replaces it, addProducts extends it, and both are followed by a full refresh.
 * Binding and clicks both read items through getProduct, which turns any out-of-range position
 * into null. The fragment passed in supplies resources, strings, the Glide context and the
 * activity launch.
 */
package com.quararo.administrator.bltc.act.navi.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城适配器
 */

public class MallLikeAdapter extends RecyclerView.Adapter {

    private BaseFragment fragment;
    /**
     * Backing list, created once in the constructor and never replaced, so getItemCount is always
     * its size.
     */
    private ArrayList<ProductBean> products;

    public MallLikeAdapter(BaseFragment fragment) {
        this.products = new ArrayList<>();
        this.fragment = fragment;
    }

    /**
     * The bounds check makes RecyclerView.NO_POSITION (-1), which is returned for a row not yet
     * laid out, yield null instead of an exception.
     */
    public ProductBean getProduct(int position) {
        if (position >= 0 && position < getItemCount()) {
            return products.get(position);
        }
        return null;
    }

    public void bindProduct(ViewHolder viewHolder, int position) {

        // The cast requires lilContent's parent in item_mall_like to be a RelativeLayout. Even
        // positions get a right margin and odd positions a left one: position 0 gets
        // right=dimen_3dp and left=0, and position 1 gets the reverse. Margins are set before the
        // null check, so they apply even when no product exists.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                viewHolder.lilContent.getLayoutParams();
        params.rightMargin = position % 2 == 0 ? fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_3dp) : 0;
        params.leftMargin = position % 2 == 0 ? 0 : fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_3dp);
        viewHolder.lilContent.setLayoutParams(params);

        ProductBean product = getProduct(position);
        if (product != null) {
            viewHolder.txvProductTitle.setText(product.getProductName());
            viewHolder.txvSellPrice.setText(fragment.getString(R.string.cash_s,
                    NumberUtils.round(product.getPrice().doubleValue(), 2, 4)));

            GlideApp.with(fragment)
                    .load(product.getProductImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_picture3)
                    .error(R.drawable.placeholder_picture3)
                    .into(viewHolder.imvProductImg);
        }
    }

    public void setProducts(List<ProductBean> list) {
        // Clears first, so a null or empty list leaves the adapter empty.
        products.clear();
        if (list != null && list.size() > 0) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addProducts(List<ProductBean> list) {
        // A null list appends nothing but still triggers a refresh.
        if (list != null) {
            products.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProduct((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_like, parent, false));
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.lil_content)
        LinearLayout lilContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION or a stale index gives a null product, so the tap is ignored.
            int position = getAdapterPosition();

            ProductBean product = getProduct(position);
            if (product != null) {
                Bundle bundle = new Bundle();
                // 产品id
                bundle.putLong("productId", product.getProductId());
                fragment.launchActivity(ProductDetailActivity.class, bundle);
            }
        }
    }
}

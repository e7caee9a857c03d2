/*
 * Supplies the rows of a product list in which each row offers a bargain action. Products live in
 * one list: setProducts replaces it or, for null or empty input, asks the base adapter for its
 * empty view; addProducts appends; clear and refresh empty it. Each row is inflated from one
 * layout and filled with the name, rounded price and image. Tapping the bargain button opens
 * BargainDetailActivity with that row's product and spec ids. The owning fragment supplies the
 * strings, the Glide lifecycle and the activity launch.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.movable.bargain.BargainDetailActivity;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BargainAreaAdapter extends BaseRecyclerAdapter {

    /**
     * The only data store; getDataCount reports its size to the base adapter, and getProduct and
     * the holder's click both index into it.
     */
    private ArrayList<ProductBean> products = new ArrayList<>();
    /**
     * Needed at bind time for getString, which requires the fragment to be attached, and at click
     * time to launch the detail screen.
     */
    private BaseFragment fragment;

    public BargainAreaAdapter(BaseFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public int getDataCount() {
        return products.size();
    }

    @Override
    public int getDataViewType(int position) {
        // Every row uses view type 0, so one layout and one holder class serve all items.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        products.clear();
        notifyDataSetChanged();
    }

    public void setProducts(List<ProductBean> products) {
        this.products.clear();
        // A null or empty list leaves the store cleared and shows the empty view; otherwise
        // addProducts adds the items and notifies. Example: setProducts with 3 items after 10
        // leaves exactly those 3.
        if (products != null && products.size() > 0) {
            addProducts(products);
        } else {
            showEmptyView();
        }
    }

    public void addProducts(List<ProductBean> products) {
        // A null list adds nothing, but the change is still notified so a preceding clear is
        // drawn.
        if (products != null) {
            this.products.addAll(products);
        }
        notifyDataSetChanged();
    }

    public ProductBean getProduct(int position) {
        // Out-of-range positions, including -1 (RecyclerView.NO_POSITION), return null, so callers
        // check for null instead of catching an index exception.
        if (position >= 0 && position < (getDataCount())) {
            return products.get(position);
        }
        return null;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attach to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bargain_area, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        final ProductBean bean = getProduct(position);
        if (bean != null) {
            holder.txvProductTitle.setText(bean.getProductName());
            // The price goes through NumberUtils.round with two places and ROUND_HALF_UP before
            // the cash_s string formats it.
            holder.txvSellPrice.setText(fragment.getString(R.string.cash_s, NumberUtils.round(bean.getPrice().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));

            // Loading with the fragment ties the request to the fragment's lifecycle;
            // DiskCacheStrategy.ALL caches both source and transformed images, and the same color
            // shows while loading and on failure.
            GlideApp.with(fragment).load(bean.getProductImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_efefef)
                    .error(R.color.color_efefef)
                    .into(holder.imvProductImg);
        }
    }

    /**
     * An inner class, so the click handler can reach the adapter's getProduct and fragment
     * directly.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_bargain)
        TextView txvBargain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.txv_bargain)
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.txv_bargain) {
                // The position is read at click time, so the product matches the row's current
                // place after list changes; a row being removed gives -1, which getProduct turns
                // into null.
                int position = getAdapterPosition();
                ProductBean product = getProduct(position);
                if (product != null) {
                    Bundle bundle = new Bundle();
                    // Both ids travel as longs under "productId" and "specId" in the launch
                    // bundle.
                    bundle.putLong("productId", product.getProductId());
                    bundle.putLong("specId", product.getSpecId());
                    fragment.launchActivity(BargainDetailActivity.class, bundle);
                }
            }
        }
    }
}

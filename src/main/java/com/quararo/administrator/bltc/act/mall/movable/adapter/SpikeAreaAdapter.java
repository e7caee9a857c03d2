/*
 * Shows a fragment's list of spike-area products in a RecyclerView. Callers fill the list with
 * setProducts or addProducts, and each change calls notifyDataSetChanged. onCreateViewHolder then
 * inflates the same item layout for every row, and bindProduct fills in the title, both prices and
 * the image from the product at that position. The fragment provides string resources, the Glide
 * lifecycle and activity launches. A tap on a row's spike button opens SpikeDetailActivity for
 * that row's product.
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
import com.quararo.administrator.bltc.act.mall.movable.spike.SpikeDetailActivity;
import com.quararo.administrator.bltc.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class SpikeAreaAdapter extends BaseRecyclerAdapter {
    /**
     * Backing list read by getItemCount and getProduct; each method here that changes it follows
     * with a notify call or showEmptyView.
     */
    private ArrayList<ProductBean> products;

    private BaseFragment fragment;

    public SpikeAreaAdapter(BaseFragment fragment) {
        products = new ArrayList<>();
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every row, which lets onBindViewHolder cast each holder to ViewHolder.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        return createItemViewHolder(parent,viewType);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        bindProduct((ViewHolder) holder,position);

    }


    public void bindProduct(ViewHolder holder,int position) {
        // getProduct returns null for an out-of-range position, and then the row's views are left
        // as they were.
        ProductBean bean = getProduct(position);
        if (bean != null) {
            holder.txvProductTitle.setText(bean.getProductName());
            // Both prices are read as BigDecimal-style numbers via doubleValue, rounded with
            // NumberUtils.round, and inserted into formatted strings, so the bean must carry both
            // prices.
            holder.txvSellPrice.setText(fragment.getString(R.string.cash_s, NumberUtils.round(bean.getPrice().doubleValue(), 2, 4)));
            holder.txvOriginalPrice.setText(fragment.getString(R.string.original_price_s, NumberUtils.round(bean.getOriginalPrice().doubleValue(), 2, 4)));
            // Loading through the fragment ties the Glide request to the fragment's lifecycle; the
            // same colour shows while loading and on error.
            GlideApp.with(fragment)
                    .load(bean.getProductImg())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.color.color_efefef)
                    .error(R.color.color_efefef)
                    .into(holder.imvProductImg);
        }
    }

    public void setProducts(List<ProductBean> beans) {
        // The list is cleared first. A null or empty input leaves it empty and goes to
        // showEmptyView instead of addProducts, so this method sends no notify of its own on that
        // path.
        products.clear();
        if (beans!= null && beans.size() > 0) {
            addProducts(beans);
        } else {
            showEmptyView();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spike_area, parent, false);
        return new ViewHolder(contentView);
    }

    @Override
    public void clear() {
        products.clear();
        notifyDataSetChanged();
    }

    public void addProducts(List<ProductBean> beans) {
        // A null list adds nothing, but the adapter is still notified.
        if (beans != null) {
            products.addAll(beans);
        }
        notifyDataSetChanged();
    }
    public ProductBean getProduct(int pos) {
        if (pos >= 0 && pos < getItemCount()) {
            return products.get(pos);
        }
        return null;
    }

    @Override
    public void refresh() {
        // Behaves the same as clear: it empties the list and redraws.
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
        @BindView(R.id.btn_spike)
        TextView btnSpike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick({R.id.btn_spike})
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_spike:
                    // getAdapterPosition can be -1 while the row is being removed; getProduct
                    // returns null for it, so nothing is launched.
                    int position = this.getAdapterPosition();
                    ProductBean bean = getProduct(position);
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the product and spec ids under the keys
                        // productId and specId.
                        bundle.putLong("productId", bean.getProductId());
                        bundle.putLong("specId", bean.getSpecId());
                        fragment.launchActivity(SpikeDetailActivity.class,bundle);
                    }
                    break;
            }
        }
    }
}

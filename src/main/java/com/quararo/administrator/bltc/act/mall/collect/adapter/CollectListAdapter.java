/*
 * Feeds a RecyclerView one kind of saved entry at a time, either products or stores, chosen by the
 * viewType passed to setItems and returned for every position. In edit mode, rows show a check
 * mark and a tap toggles that row's position in checkedPositions. Outside edit mode, a tap opens
 * the product or store, and product rows offer add-to-cart through OnAddCartListener. The owning
 * fragment sets the mode with setEditMode and removes checked rows with deleteChecked.
 * getCheckedIds must be read before deleteChecked, which clears the checks. The fragment also
 * scopes Glide loads, supplies strings and launches detail screens.
 */
package com.quararo.administrator.bltc.act.mall.collect.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.detail.ProductDetailActivity;
import com.quararo.administrator.bltc.act.mall.store.StoreActivity;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.CollectBean;

import java.util.ArrayList;
import java.util.List;

public class CollectListAdapter extends BaseRecyclerAdapter {
    private List<CollectBean> items = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Keys are the adapter positions of checked rows. toggleChecked deletes a key instead of
     * storing false, so every present key maps to true. Because positions are stored rather than
     * items, the set is cleared whenever the list is replaced or edit mode ends.
     */
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();
    private BaseFragment fragment;
    private OnAddCartListener listener;
    /**
     * One layout serves the whole list: 0 selects product rows and 1 selects store rows.
     */
    private int viewType;

    public CollectListAdapter(BaseFragment fragment, OnAddCartListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so a list never mixes products and stores.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only 0 and 1 produce a holder.
        switch (viewType) {
            case 0:
                viewHolder = new ProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_collect_product_list, parent, false));
                break;
            case 1:
                viewHolder = new StoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_collect_store_list, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectBean item = getItem(position);
        // getItem returns null for an out-of-range position, and the row is then left as it was.
        if (item == null) return;
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // Glide is tied to the fragment, so loads follow its lifecycle. The flat colour shows
            // while loading and the drawable shows if the load fails.
            GlideApp.with(fragment).asBitmap().load(item.getCoverImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.drawable.placeholder_picture1).into(viewHolder.imvProductImg);
            viewHolder.txvProductTitle.setText(item.getProductTitle());
            viewHolder.txvFormat.setText(fragment.getString(R.string.format_s, item.getSpecName()));
            // The price goes through NumberUtils.round before filling the cash_s template, so
            // getPrice must not return null here.
            viewHolder.txvSellPrice.setText(fragment.getString(R.string.cash_s, NumberUtils.round(item.getPrice().doubleValue(), 2, 4)));
            // Check state is read by position. Edit mode shows the check and hides add-to-cart;
            // normal mode does the reverse.
            viewHolder.imvCheck.setSelected(checkedPositions.get(position, false));
            viewHolder.imvCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
            viewHolder.txvAddCart.setVisibility(!editMode ? View.VISIBLE : View.GONE);
        } else if (holder instanceof StoreViewHolder) {
            StoreViewHolder viewHolder = (StoreViewHolder) holder;
            GlideApp.with(fragment).asBitmap().load(item.getStoreLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.drawable.placeholder_picture1).into(viewHolder.imvStoreLogo);
            viewHolder.txvStoreName.setText(item.getStoreName());
            viewHolder.imvCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
            viewHolder.imvCheck.setSelected(checkedPositions.get(position, false));
        }
    }

    /**
     * Appends after the current rows and redraws everything; a null list only triggers the redraw.
     */
    public void appendItems(List<CollectBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<CollectBean> items, int viewType) {
        // Checks are cleared along with the items because they refer to positions in the old list.
        this.items.clear();
        checkedPositions.clear();
        this.viewType = viewType;
        // A null or empty list shows the empty view instead of appending.
        if (items != null && items.size() > 0) {
            appendItems(items);
        } else {
            showEmptyView();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops all checks, so the next edit session starts with nothing
        // selected; entering edit mode keeps existing checks.
        if (!this.editMode) {
            checkedPositions.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public CollectBean getItem(int position) {
        CollectBean item = null;
        // The bounds check also covers RecyclerView.NO_POSITION (-1), which getAdapterPosition
        // returns for a row being removed, so such taps are ignored.
        if (position >= 0 && position < getItemCount()) {
            item = items.get(position);
        }
        return item;
    }

    @Override
    public void refresh() {
        items.clear();
        notifyDataSetChanged();
    }

    public void toggleChecked(int position) {
        // A checked key is removed rather than set to false, and the full redraw updates the check
        // icon.
        if (checkedPositions.get(position, false)) {
            checkedPositions.delete(position);
        } else {
            checkedPositions.put(position, true);
        }
        notifyDataSetChanged();
    }

    public void deleteChecked() {
        int count = checkedPositions.size();
        List<CollectBean> removeItems = new ArrayList<>();
        // Items are collected first and removed in a second pass, because removing by index while
        // walking ascending positions would shift the later ones.
        for (int i = 0; i < count; i++) {
            int position = checkedPositions.keyAt(i);
            removeItems.add(getItem(position));
        }
        for (CollectBean removeItem : removeItems) {
            items.remove(removeItem);
        }
        // SparseBooleanArray keeps keys ascending, and each earlier removal moves later rows up by
        // one, hence key minus i. For example, checked positions 1, 3 and 4 are reported as
        // removals at 1, 2 and 2.
        for (int i = 0; i < count; i++) {
            notifyItemRemoved(checkedPositions.keyAt(i) - i);
        }
        checkedPositions.clear();
        if (getItemCount() > 0) {
            // Rebinding the remaining rows refreshes their positions and check state after the
            // shift. With no rows left, the empty view is shown instead.
            notifyItemRangeChanged(0, getItemCount());
        } else {
            showEmptyView();
        }
    }

    public String getCheckedIds() {
        List<Long> collectIds = new ArrayList<>();
        int count = checkedPositions.size();
        for (int i = 0; i < count; i++) {
            int position = checkedPositions.keyAt(i);
            // Skips any key that maps to false.
            if (!checkedPositions.get(position, false)) continue;
            CollectBean item = getItem(position);
            if (item != null) {
                collectIds.add(item.getCollectId());
            }
        }
        // Returns the checked collect ids serialised by JsonHelper. Returns null when nothing is
        // checked or no checked position is still in range.
        return collectIds.size() > 0 ? JsonHelper.getInstance().toJson(collectIds) : null;
    }

    /**
     * An inner class, so its clicks can read editMode, the listener and the fragment and call
     * toggleChecked directly.
     */
    protected class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_check)
        ImageView imvCheck;
        @BindView(R.id.imv_product_img)
        ImageView imvProductImg;
        @BindView(R.id.txv_product_title)
        TextView txvProductTitle;
        @BindView(R.id.txv_format)
        TextView txvFormat;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_add_cart)
        TextView txvAddCart;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row click is set here, while the add-cart click comes through the binding; both
            // end in onClick below.
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.txv_add_cart)
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            CollectBean item = getItem(position);
            if (item == null) return;
            // The default branch handles the row itself; only the add-cart id is matched
            // explicitly.
            switch (v.getId()) {
                default:
                    // Outside edit mode the row opens ProductDetailActivity with the product id;
                    // in edit mode it only toggles its check.
                    if (!editMode) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("productId", item.getProductId());
                        fragment.launchActivity(ProductDetailActivity.class, bundle);
                    } else {
                        toggleChecked(position);
                    }
                    break;
                case R.id.txv_add_cart:
                    // Without a listener, the add-cart tap is dropped.
                    if (listener != null) {
                        listener.onAddCart(item);
                    }
                    break;
            }
        }
    }

    protected class StoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_check)
        ImageView imvCheck;
        @BindView(R.id.imv_store_logo)
        ImageView imvStoreLogo;
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.txv_enter_store)
        TextView txvEnterStore;

        public StoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            CollectBean item = getItem(position);
            if (item == null) return;
            // Same rule as product rows, but it launches StoreActivity with the store id, and
            // store rows have no second clickable view.
            if (!editMode) {
                Bundle bundle = new Bundle();
                bundle.putLong("storeId", item.getStoreId());
                fragment.launchActivity(StoreActivity.class, bundle);
            } else {
                toggleChecked(position);
            }
        }
    }

    /**
     * Implemented by the owner to act on an add-cart tap; it receives the tapped row's item.
     */
    public interface OnAddCartListener {
        void onAddCart(CollectBean item);
    }
}

/*
 * Shows the stores of one category as rows of logo, name, intro, type name and distance, for a
 * list owned by a BaseFragment. setStores replaces the list, or calls showEmptyView when given
 * nothing, and appendStores adds a further batch. Binding reads each row through getStore, which
 * returns null outside the list, so binding and clicks skip out-of-range positions. Tapping a row
 * serializes that store to JSON and passes it, with the fragment's context and fragment manager,
 * to FindStoreDialog.show12.
 */
package com.quararo.administrator.bltc.act.mall.nearby.adapter;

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
import com.quararo.administrator.bltc.act.navi.dialog.FindStoreDialog;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.StoreBean1;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreListAdapter extends BaseRecyclerAdapter {

    private ArrayList<StoreBean1> storeList = new ArrayList<>();
    /**
     * Used by Glide for image loads, and for the context, fragment manager and resumed state
     * passed on a row click.
     */
    private BaseFragment fragment;

    public NearbyStoreListAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getDataCount() {
        return storeList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        return createStoreViewHolder(parent, viewType);
    }

    @Override
    public int getDataViewType(int position) {
        // Every data row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindStoreItem((ViewHolder) holder, position);
    }

    public void setStores(List<StoreBean1> stores) {
        storeList.clear();
        // A null or empty list leaves storeList cleared and shows the empty view instead of
        // appending.
        if (stores != null && stores.size() > 0) {
            appendStores(stores);
        } else {
            showEmptyView();
        }
    }

    /**
     * Keeps existing rows and adds the new ones after them; a null batch only triggers a redraw.
     */
    public void appendStores(List<StoreBean1> appendStores) {
        if (appendStores != null) {
            storeList.addAll(appendStores);
        }
        notifyDataSetChanged();
    }

    public void bindStoreItem(ViewHolder holder, int position) {
        StoreBean1 store = getStore(position);
        if (store != null) {
            holder.txvStoreName.setText(store.getNameAll());
            holder.txvIntro.setText(store.getIntroduce());
            holder.txvTypeName.setText(store.getTypeName());
            // Loads are tied to the fragment through GlideApp.with, and the same placeholder is
            // shown both while loading and when the logo fails.
            GlideApp.with(fragment).load(store.getLogo()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_picture3).error(R.drawable.placeholder_picture3).into(holder.imvStoreImg);
            holder.txvDistance.setText(formatDistance(store.getDistance()));
        }
    }

    /**
     * Values of 100 or more are divided by 1000 and labelled km, so 250 becomes 0.25 km while 80
     * stays 80 m. The value and unit then go to NumberUtils.roundWithSuffix with the arguments 2
     * and true.
     */
    public String formatDistance(Double distance) {
        String unit = "m";
        double d2 = distance;
        if (distance >= 100) {
            d2 = d2 / 1000;
            unit = "km";
        }
        return NumberUtils.roundWithSuffix(d2, 2, true, unit);
    }

    public StoreBean1 getStore(int position) {
        // getAdapterPosition can return -1 for a row being removed, and this range check keeps
        // onClick from indexing the list with it.
        if (position >= 0 && position < getDataCount())
            return storeList.get(position);
        return null;
    }

    @Override
    public void refresh() {
        storeList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        storeList.clear();
        notifyDataSetChanged();
    }

    public ViewHolder createStoreViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_store_list, parent, false));
    }

    /**
     * A non-static inner class, so it can call getStore and reach the adapter's fragment.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_store_img)
        ImageView imvStoreImg;
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.txv_intro)
        TextView txvIntro;
        @BindView(R.id.txv_type_name)
        TextView txvTypeName;
        @BindView(R.id.txv_distance)
        TextView txvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are filled via NearbyStoreListAdapter$ViewHolder_ViewBinding, and the whole
            // row view is the click target.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects changes made after the row was
            // bound.
            int position = getAdapterPosition();
            StoreBean1 store = getStore(position);
            if (store != null) {
                Bundle bundle = new Bundle();
                bundle.putString("json", JsonHelper.getInstance().toJson(store));
                bundle.putBoolean("isNew", true);
                boolean resumed = fragment.isResumed();
                FindStoreDialog.show12(fragment.getContext(), fragment.getFragmentManager(), bundle, resumed);
            }
        }
    }
}

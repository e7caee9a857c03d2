/*
 * Feeds a RecyclerView with nearby-store rows. The adapter owns a list of StoreBean1 items and
 * builds one holder type from item_nearby_store_list. For each row it fills in the name, intro,
 * type name, logo and a formatted distance, and it reports row taps to a StoreClickListener.
 * Callers replace the list with setStores or append to it with addStores, while clear and refresh
 * empty it. addStores, clear and refresh each end with notifyDataSetChanged. getStore does the
 * bounds check that both binding and click handling rely on.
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
import com.quararo.administrator.bltc.bean.StoreBean1;

import java.util.ArrayList;
import java.util.List;

public class NearbyStoreResultAdapter
    extends BaseRecyclerAdapter {

    private Context        context;
    // 定义商户列表变量，保存解析出来的商户数据
    private ArrayList<StoreBean1> storeList = new ArrayList<StoreBean1>();

    private StoreClickListener listener;


    public NearbyStoreResultAdapter(Context context,
                                    StoreClickListener listener) {

        this.context = context;
        this.listener = listener;

    }


    public interface StoreClickListener {

        void onStoreClick(StoreBean1 store);
    }


    @Override
    public int getItemCount() {

        return storeList.size();
    }


    @Override
    public int getItemViewType(int position) {

        // There is only one row layout, so every position reports view type 0.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent, viewType);
    }


    // 格式化商户距离，< 100米显示米，>= 100米换算为km显示
    public String formatDistance(Double distance) {

        // The distance is read as meters. Below 100 it keeps the unit m; otherwise it is divided
        // by 1000 and shown in km. For example, 80 gives 80 m, 250 gives 0.25 km and 1500 gives
        // 1.5 km. The value is then passed to NumberUtils.roundWithSuffix with the arguments 2 and
        // true.
        double value;
        String unit;
        if (distance < 100) {
            value = distance;
            unit = "m";
        }
        else {
            value = distance / 1000;
            unit = "km";

        }

        return NumberUtils.roundWithSuffix(value, 2, true, unit);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindStoreItem((ViewHolder) holder, position);
    }


    public void bindStoreItem(ViewHolder holder, int position) {

        // For a position outside the list this yields null, and the row's views are left
        // untouched.
        StoreBean1 store = getStore(position);
        if (store != null) {
            holder.txvStoreName.setText(store.getNameAll());
            holder.txvIntro.setText(store.getIntroduce());
            holder.txvTypeName.setText(store.getName());
            // The logo is cached on disk in every form; if the load fails, the color_efefef color
            // is shown instead.
            GlideApp.with(context)
                .load(store.getLogo())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .error(R.color.color_efefef)
                .into(holder.imvStoreImg);
            holder.txvDistance.setText(formatDistance(store.getDistance()));

        }

    }


    public void setStores(List<StoreBean1> storeList) {

        // Old items are dropped first, so a non-empty list replaces the current one rather than
        // adding to it; an empty or null list leaves it empty and calls showEmptyView.
        this.storeList.clear();
        if (storeList != null && storeList.size() > 0) {

            addStores(storeList);

        }
        else {
            showEmptyView();
        }

    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_nearby_store_list, parent, false));
    }


    protected class ViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

        @BindView(R.id.imv_store_img)
        ImageView imvStoreImg;
        @BindView(R.id.txv_store_name)
        TextView  txvStoreName;
        @BindView(R.id.txv_intro)
        TextView  txvIntro;
        @BindView(R.id.txv_type_name)
        TextView  txvTypeName;
        @BindView(R.id.txv_distance)
        TextView  txvDistance;


        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or laid out again. getStore turns that into null, so such taps are ignored,
            // as are taps when no listener was given.
            int position = getAdapterPosition();
            StoreBean1 store = getStore(position);
            if (store != null && listener != null) {
                listener.onStoreClick(store);
            }
        }

    }


    @Override
    public void clear() {

        this.storeList.clear();
        notifyDataSetChanged();

    }


    public void addStores(List<StoreBean1> storeList) {

        if (storeList != null) {
            this.storeList.addAll(storeList);
        }
        notifyDataSetChanged();

    }


    public StoreBean1 getStore(int position) {

        // Protects both binding and clicks against negative or stale positions.
        if (position >= 0 && position < getItemCount()) {
            return storeList.get(position);
        }
        return null;
    }


    @Override
    public void refresh() {
        // Same effect as clear: the list is emptied and the whole view is redrawn.
        storeList.clear();
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of bargain records, each with an avatar, nickname, formatted time and bargained
 * amount. It extends RecyclerView.Adapter directly, so there is no empty view: setRecords replaces
 * the whole list and notifies, and getItemCount is just the list size. The context given to the
 * constructor is used for string formatting and for Glide.
 */
package com.quararo.administrator.bltc.act.mall.movable.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.BargainRecord;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BargainRecordAdapter extends RecyclerView.Adapter {

    private ArrayList<BargainRecord> records = new ArrayList<>();

    /**
     * Used both for getString and as the Glide request owner, so image loads follow whatever
     * lifecycle this context has.
     */
    private Context context;

    public BargainRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bargain_record, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemHolder(ViewHolder holder, int position) {
        final BargainRecord record = getRecord(position);
        if (record != null) {
            holder.txvName.setText(record.getNickName());
            holder.txvTime.setText(DateUtils.formatChinese(record.getTime().longValue(), 6));
            // The amount is rounded with NumberUtils.round to two places, ROUND_HALF_UP, and
            // placed into the have_bargain_price string.
            holder.txvBargain.setText(context.getString(R.string.have_bargain_price, NumberUtils.round(record.getAmount().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));

            // The ic_tou_xiang drawable stands in for the avatar both while it loads and when
            // loading fails.
            GlideApp.with(context).load(record.getAvatar())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_tou_xiang)
                    .error(R.drawable.ic_tou_xiang)
                    .into(holder.imvImgHead);
        }
    }

    public void setRecords(List<BargainRecord> records) {
        this.records.clear();
        // A null list leaves the adapter empty; the notify after the clear redraws in either case.
        if (records != null) {
            this.records.addAll(records);
        }
        notifyDataSetChanged();
    }

    public BargainRecord getRecord(int position) {
        // Returns null for -1 or any position past the end, which bindItemHolder then skips.
        if (position >= 0 && position < getItemCount()) {
            return records.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds no click handling, so record rows only display data.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_img_head)
        ImageView imvImgHead;
        @BindView(R.id.txv_name)
        TextView txvName;
        @BindView(R.id.txv_time)
        TextView txvTime;
        @BindView(R.id.txv_bargain)
        TextView txvBargain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

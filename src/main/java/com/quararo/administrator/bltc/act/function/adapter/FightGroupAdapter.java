/*
 * Shows a list of group-buy orders, each in one of three row layouts chosen by the order's status,
 * and keeps a live countdown on in-progress rows. setData replaces the list and starts a
 * one-second tick on a DelayedHandler. Each tick shortens every order's remaining time and rebinds
 * all rows, then schedules the next, until stopCountdown clears the queue. Row clicks open the
 * order's detail activity through the fragment, while the fail row's two buttons open the activity
 * area or pass the delete to an OnDeleteOrderListener.
 */
package com.quararo.administrator.bltc.act.function.adapter;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.movable.MovableAreaActivity;
import com.quararo.administrator.bltc.act.mall.movable.group.CurFightGroupDetailActivity;
import com.quararo.administrator.bltc.bean.MovableOrderBean;

import java.util.ArrayList;
import java.util.List;

public class FightGroupAdapter extends BaseRecyclerAdapter {

    /**
     * Supplies string resources, acts as the Glide request owner and launches activities from row
     * clicks.
     */
    private BaseFragment fragment;
    /**
     * Backing list for every position-based method; setData replaces it, addData extends it, and
     * refresh and clear empty it.
     */
    private ArrayList<MovableOrderBean> orders = new ArrayList<>();
    /**
     * Only message 0 counts as a tick, and returning true marks any message as handled.
     */
    private DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                refreshCountdown();
            }
            return true;
        }
    });

    // Rebinds the list every second so the countdowns tick
    private void refreshCountdown() {
        // Takes one second off every order's remaining time, rebinds every row, then queues the
        // next tick. The loop keeps rescheduling itself until stopCountdown clears the queue.
        for (MovableOrderBean order : orders) {
            // Times at or below 1000 are left alone, so a value stops once it reaches 1000 or
            // less. Example: 2500 becomes 1500, then 500, and stays at 500.
            long overTime = order.getOverTime();
            if (overTime > 1000) {
                order.setOverTime(overTime - 1000);
            }
        }
        // The full rebind is what updates the countdown text, since onBindViewHolder formats it
        // from the bean each time.
        notifyDataSetChanged();
        handler.sendEmptyMessageDelayed(0, 1000L);
    }

    public FightGroupAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order's status is used directly as the view type; an out-of-range position yields 0.
        MovableOrderBean order = getItem(position);
        return order != null ? order.getStatus() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Statuses 1, 2 and 3 each get their own layout and holder class; inflating with
        // attachToRoot false lets RecyclerView attach the row itself.
        switch (viewType) {
            case 1:
                holder = new FightGroupingViewHolder(inflater.inflate(R.layout.item_fight_group, parent, false));
                break;
            case 2:
                holder = new FightGroupSuccessViewHolder(inflater.inflate(R.layout.item_fight_group_success, parent, false));
                break;
            case 3:
                holder = new FightGroupFailViewHolder(inflater.inflate(R.layout.item_fight_group_fail, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovableOrderBean order = getItem(position);
        // All three row types bind title, spec, prices and group size the same way; only the
        // in-progress row also shows the countdown, the remaining count and the cover image.
        if (order != null) {
            if (holder instanceof FightGroupingViewHolder) {
                FightGroupingViewHolder vh = (FightGroupingViewHolder) holder;
                vh.txvTitle.setText(order.getProductTitle());
                vh.txvFormat.setText(fragment.getString(R.string.format_s, order.getSpecName()));
                // getRealAmount fills the sell price and getTotalAmount the struck-through
                // original, both passed through NumberUtils.round with the same arguments in every
                // row type.
                vh.txvSellPrice.setText(NumberUtils.round(order.getRealAmount().doubleValue(), 2, 4));
                vh.txvOriginalPrice.setText(fragment.getString(R.string.original_price_s, NumberUtils.round(order.getTotalAmount().doubleValue(), 2, 4)));
                vh.txvNumberOfPeople.setText(fragment.getString(R.string.fight_group_number_people, String.valueOf(order.getMaxGroupNum())));
                // The order bean holds the remaining milliseconds. Binding only shows them; the
                // one-second tick takes 1000 off.
                long overTime = order.getOverTime();
                // This uses the same 1000 ms threshold as the tick, so a row shows "活动结束" once its
                // time is 1000 or less. Example: 1000 shows the end text rather than 0:0:1.
                if (overTime > 1000) {
                    vh.txvCountdown.setText(formatCountdown(overTime));
                } else {
                    vh.txvCountdown.setText("活动结束");
                }
                vh.txvDiffer.setText(String.valueOf(order.getOverGroupNum()));
                // DiskCacheStrategy.ALL caches both the original and the resized image; the same
                // color fills the view while loading and on error.
                GlideApp.with(fragment).load(order.getCoverImg()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.color_efefef).error(R.color.color_efefef).into(vh.imvCommodityImg);
            } else if (holder instanceof FightGroupSuccessViewHolder) {
                FightGroupSuccessViewHolder vh = (FightGroupSuccessViewHolder) holder;
                vh.txvTitle.setText(order.getProductTitle());
                vh.txvFormat.setText(fragment.getString(R.string.format_s, order.getSpecName()));
                vh.txvSellPrice.setText(NumberUtils.round(order.getRealAmount().doubleValue(), 2, 4));
                vh.txvOriginalPrice.setText(fragment.getString(R.string.original_price_s, NumberUtils.round(order.getTotalAmount().doubleValue(), 2, 4)));
                vh.txvNumberOfPeople.setText(fragment.getString(R.string.fight_group_number_people, String.valueOf(order.getMaxGroupNum())));
            } else if (holder instanceof FightGroupFailViewHolder) {
                FightGroupFailViewHolder vh = (FightGroupFailViewHolder) holder;
                vh.txvTitle.setText(order.getProductTitle());
                vh.txvFormat.setText(fragment.getString(R.string.format_s, order.getSpecName()));
                vh.txvSellPrice.setText(NumberUtils.round(order.getRealAmount().doubleValue(), 2, 4));
                vh.txvOriginalPrice.setText(fragment.getString(R.string.original_price_s, NumberUtils.round(order.getTotalAmount().doubleValue(), 2, 4)));
                vh.txvNumberOfPeople.setText(fragment.getString(R.string.fight_group_number_people, String.valueOf(order.getMaxGroupNum())));
            }
        }
    }

    /**
     * 格式化倒计时时间
     */
    private String formatCountdown(Long time) {
        // Splits milliseconds into days, hours, minutes and seconds by repeated division and
        // subtraction, dropping leftover milliseconds; time is unboxed here, so it must not be
        // null. Example: 90061000 gives 1 day with 3661000 left, then 1 hour with 61000 left, then
        // 1 minute with 1000 left, then 1 second, so the result is "1天 1:1:1后结束".
        long countdown = time;
        long day, hour, min, sec;
        day = countdown / (60 * 60 * 1000 * 24);
        countdown = countdown - day * (60 * 60 * 1000 * 24);
        hour = countdown / (60 * 60 * 1000);
        countdown = countdown - hour * (60 * 60 * 1000);
        min = countdown / (60 * 1000);
        countdown = countdown - min * (60 * 1000);
        sec = countdown / 1000;
        StringBuffer sb = new StringBuffer();
        sb.append(day).append("天");
        // The day part is always appended first, so this check always passes and a space follows
        // even "0天".
        if (sb.length() > 0) {
            sb.append(" ");
        }
        // Fields are not zero-padded; for example, 5 minutes 3 seconds shows as 0:5:3.
        return sb.append(hour).append(":").append(min).append(":").append(sec).append("后结束").toString();
    }

    /**
     * Row for status 1. Both the whole row and the join button call onClick, and both open the
     * order's detail screen.
     */
    protected class FightGroupingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_commodity_img)
        ImageView imvCommodityImg;
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_format)
        TextView txvFormat;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_original_price)
        TextView txvOriginalPrice;
        @BindView(R.id.txv_number_of_people)
        TextView txvNumberOfPeople;
        @BindView(R.id.txv_differ)
        TextView txvDiffer;
        @BindView(R.id.txv_countdown)
        TextView txvCountdown;
        @BindView(R.id.btn_fight_group)
        TextView btnFightGroup;

        private FightGroupingViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding; the returned Unbinder
            // is not kept.
            ButterKnife.bind(this, itemView);
            // This must come after bind, which is what assigns txvOriginalPrice.
            txvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @OnClick(R.id.btn_fight_group)
        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a layout change;
            // getItem turns that into null, so the click is ignored.
            int position = getAdapterPosition();
            MovableOrderBean order = getItem(position);
            if (order != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("activityOrderId", order.getActivityOrderId());
                fragment.launchActivity(CurFightGroupDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Row for status 2. Only the row itself has a listener, so a click on it opens the detail
     * screen.
     */
    protected class FightGroupSuccessViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_commodity_img)
        ImageView imvCommodityImg;
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_format)
        TextView txvFormat;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_original_price)
        TextView txvOriginalPrice;
        @BindView(R.id.txv_number_of_people)
        TextView txvNumberOfPeople;
        @BindView(R.id.btn_look_over_logistics)
        TextView btnLookOverLogistics;
        @BindView(R.id.btn_success)
        TextView btnSuccess;

        private FightGroupSuccessViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            txvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            MovableOrderBean order = getItem(position);
            if (order != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("activityOrderId", order.getActivityOrderId());
                fragment.launchActivity(CurFightGroupDetailActivity.class, bundle);
            }
        }
    }

    /**
     * Row for status 3. The row and both buttons share onClick, which tells them apart by view id.
     */
    protected class FightGroupFailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imv_commodity_img)
        ImageView imvCommodityImg;
        @BindView(R.id.txv_title)
        TextView txvTitle;
        @BindView(R.id.txv_format)
        TextView txvFormat;
        @BindView(R.id.txv_sell_price)
        TextView txvSellPrice;
        @BindView(R.id.txv_original_price)
        TextView txvOriginalPrice;
        @BindView(R.id.txv_number_of_people)
        TextView txvNumberOfPeople;
        @BindView(R.id.btn_delete_order)
        TextView btnDeleteOrder;
        @BindView(R.id.btn_once_again)
        TextView btnOnceAgain;

        private FightGroupFailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            txvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            itemView.setOnClickListener(this);
        }

        @OnClick({R.id.btn_once_again, R.id.btn_delete_order})
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            MovableOrderBean order = getItem(position);
            if (order != null) {
                switch (v.getId()) {
                    case R.id.btn_once_again:
                        // Opens the activity area with no extras; the order is checked for null
                        // but not passed on.
                        fragment.launchActivity(MovableAreaActivity.class, null);
                        break;
                    case R.id.btn_delete_order:
                        if (onDeleteOrderListener != null) {
                            // This only reports the position and id; the list itself is left
                            // unchanged here.
                            onDeleteOrderListener.onDeleteOrder(position, order.getActivityOrderId());
                        }
                        break;
                    // Reached by a click on the row itself, whose id matches neither button.
                    default:
                        Bundle bundle = new Bundle();
                        bundle.putLong("activityOrderId", order.getActivityOrderId());
                        fragment.launchActivity(CurFightGroupDetailActivity.class, bundle);
                        break;
                }
            }
        }
    }

    /**
     * Optional; while null, the delete button does nothing.
     */
    private OnDeleteOrderListener onDeleteOrderListener;

    public void setOnDeleteOrderListener(OnDeleteOrderListener onDeleteOrderListener) {
        this.onDeleteOrderListener = onDeleteOrderListener;
    }

    public void setData(List<MovableOrderBean> orders) {
        this.orders.clear();
        // stopCountdown runs first to clear any tick already queued, so repeated setData calls
        // keep a single one-second loop instead of stacking several. An empty or null list shows
        // the base class's empty view and starts no new tick.
        if (orders != null && orders.size() > 0) {
            addData(orders);
            stopCountdown();
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void refresh() {
        // Like clear, this empties the list without stopping the countdown handler.
        orders.clear();
        notifyDataSetChanged();
    }

    public void addData(List<MovableOrderBean> orders) {
        // Appends without touching the countdown; a null list still triggers a full rebind.
        if (orders != null) {
            this.orders.addAll(orders);
        }
        notifyDataSetChanged();
    }

    public MovableOrderBean getItem(int position) {
        // Bounds-checked so callers, including click handlers holding a stale or -1 position, get
        // null instead of an exception.
        if (position >= 0 && position < getItemCount()) {
            return orders.get(position);
        }
        return null;
    }

    @Override
    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Notifies before removing, then rebinds every row after the gap so their positions shift
        // down. Example: with 5 orders, removing position 1 leaves 4 and refreshes the range (1,
        // 3). position must be in range, or ArrayList.remove throws.
        notifyItemRemoved(position);
        orders.remove(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void stopCountdown() {
        // A null token matches every queued message and callback, which ends the tick loop until
        // setData schedules it again.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives the tapped row's adapter position and the order's activityOrderId when a fail row's
     * delete button is clicked.
     */
    public interface OnDeleteOrderListener {

        void onDeleteOrder(int position, Long activityOrderId);
    }
}

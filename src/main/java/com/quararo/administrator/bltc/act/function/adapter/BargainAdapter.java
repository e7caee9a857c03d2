/*
 * Fills a RecyclerView with MovableOrderBean rows from a list the adapter owns, showing title,
 * spec, cover image, two rounded amounts, a countdown and a pay button for status 0. setItems
 * replaces the list and restarts a one-second message loop in which refreshCountdown lowers each
 * bean's time and rebinds all rows; stopCountdown ends it by removing every pending message.
 * Clicks on a row open the bargain detail screen and clicks on the pay button start payment, both
 * through the fragment given at construction.
 */
package com.quararo.administrator.bltc.act.function.adapter;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.adapter.BaseRecyclerAdapter;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseFragment;
import com.quararo.administrator.bltc.act.mall.alipay.AlipayFragment;
import com.quararo.administrator.bltc.act.mall.movable.bargain.CurBargainDetailActivity;
import com.quararo.administrator.bltc.bean.MovableOrderBean;
import com.quararo.administrator.bltc.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * List of bargain orders with a live per-second countdown. Remaining time is stored on each bean
 * and reduced on each tick.
 */
public class BargainAdapter extends BaseRecyclerAdapter {

    /** 数据列表 */
    private ArrayList<MovableOrderBean> items = new ArrayList<>();

    /** 倒计时定时器 */
    private DelayedHandler countdownHandler = new DelayedHandler(new Handler.Callback() {
        // Only message 0 drives the tick; any other message is consumed with no effect.
        @Override public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                refreshCountdown();
            }
            return true;
        }
    });

    /**
     * Supplies the Glide request scope and launches the detail and payment screens.
     */
    private BaseFragment fragment;

    public BargainAdapter(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /** 格式化倒计时 */
    private String formatCountdown(Long overTime) {
        StringBuffer str = new StringBuffer();
        // Splits milliseconds into whole days, hours, minutes and seconds by taking off each
        // larger unit; for example 90061000 gives 1, 1, 1, 1 and the text 1天 1:1:1后结束, with no
        // zero padding.
        long day = (overTime / (24 * 60 * 60 * 1000));
        long hour = ((overTime - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000));
        long minute =
            ((overTime - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000));
        long second = ((overTime - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * (60 * 1000)) / 1000);
        str.append(day);
        str.append("天");
        // The day was just appended, so this test always passes and a space always follows the
        // day.
        if (str.length() > 0) {
            str.append(" ");
        }
        str.append(hour).append(":").append(minute).append(":").append(second).append("后结束");
        return str.toString();
    }

    /** 刷新倒计时 */
    private void refreshCountdown() {
        // Takes one second off every row's remaining time, then rebinds every row.
        for (MovableOrderBean bean : items) {
            long overTime = bean.getOverTime();
            // Time at or under one second is left as is, the same bound below which bindHolder
            // shows the ended text; so 1500 becomes 500 and then stops changing.
            if (overTime > 1000) {
                bean.setOverTime(overTime - 1000);
            }
        }
        notifyDataSetChanged();
        // Each tick schedules the next, so the loop runs until stopCountdown removes the pending
        // message.
        countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }

    /** 数据项总数 */
    @Override public int getItemCount() {
        return items.size();
    }

    /** Item类型 */
    @Override public int getItemViewType(int position) {
        // A single row type, so onCreateViewHolder always inflates the same layout.
        return 0;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    /** 设置数据 */
    public void bindHolder(final ViewHolder holder, int position) {
        // Out-of-range positions give null and leave the holder untouched.
        MovableOrderBean movableOrderBean = getItem(position);
        if (movableOrderBean != null) {
            // 更新item内容
            holder.txvTitle.setText(movableOrderBean.getProductTitle());
            holder.txvFormat.setText(movableOrderBean.getSpecName());
            GlideApp.with(fragment)
                .load(movableOrderBean.getCoverImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.color_efefef)
                .error(R.color.color_efefef)
                .into(holder.imvCommodityImg);
            // Both amounts are taken as doubles and rounded to two places half-up before display.
            holder.txvHaveBargain.setText(NumberUtils.round(movableOrderBean.getAlreadyAmount()
                .doubleValue(), 2, BigDecimal.ROUND_HALF_UP));
            holder.txvHaveRemainder.setText(NumberUtils.round(movableOrderBean.getRealAmount()
                .doubleValue(), 2, BigDecimal.ROUND_HALF_UP));
            // Binding only shows the bean's remaining time; the tick takes one second off it.
            long overTime = movableOrderBean.getOverTime();                // 刷新倒计时
            if (overTime > 1000) {
                holder.txvCountdown.setText(formatCountdown(overTime));
            } else {
                holder.txvCountdown.setText("活动结束");
            }
            // The pay button shows only for status 0 and is hidden otherwise, so a recycled row
            // never keeps the previous row's visibility.
            holder.btnAlipay.setVisibility(movableOrderBean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** 更新数据 */
    public void setItems(List<MovableOrderBean> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            addItems(items);
            // Any pending tick is removed before a new one is queued, so repeated setItems calls
            // never run two loops at once.
            stopCountdown();
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
        } else {
            // An empty or null list leaves the list cleared and shows the empty view without
            // restarting the countdown.
            showEmptyView();
        }
    }

    /** 创建数据项 */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_bargain_personal, parent, false));
    }

    /** 删除所有数据 */
    @Override public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** 添加数据 */
    public void addItems(List<MovableOrderBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** 获取指定位置的数据项 */
    public MovableOrderBean getItem(int position) {
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    /** 重置列表 */
    @Override public void refresh() {
        items.clear();
        notifyDataSetChanged();
    }

    /** 停止倒计时 */
    public void stopCountdown() {
        // The null token removes every pending message and callback on the handler, including the
        // queued tick.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imv_commodity_img) ImageView imvCommodityImg;        // 商品图片
        @BindView(R.id.txv_title) TextView txvTitle;                    // 标题
        @BindView(R.id.txv_format) TextView txvFormat;                    // 规格
        @BindView(R.id.txv_have_bargain) TextView txvHaveBargain;                // 已砍
        @BindView(R.id.txv_have_remainder) TextView txvHaveRemainder;            // 剩余
        @BindView(R.id.txv_countdown) TextView txvCountdown;                // 倒计时
        @BindView(R.id.btn_alipay) TextView btnAlipay;                    // 支付

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row listens here while ButterKnife wires the pay button separately, so
            // both paths end in onClick and are told apart by view id.
            itemView.setOnClickListener(this);
        }

        /** 监听Item点击事件 */
        @Override @OnClick(R.id.btn_alipay) public void onClick(View v) {
            // May be -1 once the holder is detached from data; getItem then returns null and the
            // click is ignored.
            int position = getAdapterPosition();
            MovableOrderBean movableOrderBean = BargainAdapter.this.getItem(position);
            if (movableOrderBean != null) {
                switch (v.getId()) {
                    case R.id.btn_alipay://支付
                        Bundle bundle = new Bundle();
                        // The fixed order type 71 plus the activity order number and id go to the
                        // payment screen, which is opened with the AlipayFragment class name as
                        // its tag.
                        bundle.putInt("orderType", 71);
                        bundle.putString("orderNum", movableOrderBean.getActivityOrderNum());
                        bundle.putLong("orderId", movableOrderBean.getActivityOrderId());
                        fragment.launchActivityWithTagFinish(WXPayEntryActivity.class,
                            AlipayFragment.class.getName(), bundle, true);
                        break;
                    // Any view other than the pay button, in practice the row itself, opens the
                    // detail screen with the product, spec and product-activity ids.
                    default:
                        Bundle bundle1 = new Bundle();
                        bundle1.putLong("productId", movableOrderBean.getProductId());
                        bundle1.putLong("specId", movableOrderBean.getSpecId());
                        bundle1.putLong("productActivityId", movableOrderBean.getProductActivityId());
                        fragment.launchActivity(CurBargainDetailActivity.class, bundle1);
                        break;
                }
            }
        }
    }
}

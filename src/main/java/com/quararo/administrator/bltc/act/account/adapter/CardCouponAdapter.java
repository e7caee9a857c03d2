/*
 * Shows coupons in one RecyclerView built from two lists: usable coupons first, then a divider
 * row, then coupons that can no longer be used. getDataCount, getDataViewType and getCoupon all
 * read the same two lists with the same row layout, so counting, view-type choice and binding
 * agree on each position. setCoupons replaces both lists and then either re-notifies the rows or
 * asks for the empty view. onBindDataViewHolder fills each row from getCoupon, and a tap on an
 * available row's use-coupon text reports that coupon to the listener given to the constructor.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.content.Context;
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
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.CardCouponBean;

import java.util.ArrayList;
import java.util.List;

public class CardCouponAdapter extends BaseRecyclerAdapter {
    private Context context;
    private OnCouponUseListener                  listener;
    /**
     * Both lists belong to the adapter; setCoupons copies entries into them, so later changes to
     * the caller's lists do not affect the rows.
     */
    private ArrayList<CardCouponBean>            availableCoupons   = new ArrayList<CardCouponBean>();
    private ArrayList<CardCouponBean>            unavailableCoupons = new ArrayList<CardCouponBean>();

    public CardCouponAdapter(Context context, OnCouponUseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Available coupons, then a divider row, then unavailable coupons (divider only when some are unavailable).
    @Override
    public int getDataCount() {
        int available = availableCoupons.size();
        int unavailable = unavailableCoupons.size();

        // Example: 3 available and 0 unavailable give 3 rows with no divider; 0 available and 2
        // unavailable give 3 rows, with the divider at position 0; 3 and 2 give 6 rows.
        if (available <= 0 && unavailable <= 0) {
            return 0;
        } else if (unavailable <= 0) {
            return available;
        } else {
            return available + unavailable + 1;
        }
    }

    /**
     * Type 0 is a usable coupon, type 1 is the divider at the position equal to the available
     * count, and type 2 is every later row; with no unavailable coupons the row count equals the
     * available count, so type 1 is never requested.
     */
    @Override
    public int getDataViewType(int position) {
        if (position < availableCoupons.size()) {
            return 0;
        } else if (position == availableCoupons.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns a holder matching the type codes from getDataViewType; any other code yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        switch (viewType) {
            case 0:
                vh = new AvailableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_available, parent, false));
                return vh;
            case 1:
                vh = new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_divider, parent, false));
                return vh;
            case 2:
                vh = new UnavailableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_unavailable, parent, false));
                return vh;
        }

        return null;
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getCoupon returns null for the divider, so the divider row is left as inflated.
        CardCouponBean coupon = getCoupon(position);

        if (coupon != null) {
            if (holder instanceof AvailableViewHolder) {
                AvailableViewHolder h = (AvailableViewHolder) holder;
                // A minimum spend of zero or less shows the fixed no-threshold label instead of
                // the coupon_use_min resource string.
                h.txvFaceValue.setText(NumberUtils.round(coupon.getFaceValue(), 2, 4));
                h.txvUseMinAmount.setText(coupon.getUseMinAmount() <= 0D ? "无门槛" : context.getString(R.string.coupon_use_min, NumberUtils.round(coupon.getUseMinAmount(), 2, 4)));
                h.txvStoreName.setText(coupon.getStoreName());
                String dateStart = DateUtils.formatChinese(coupon.getUseDateStart(), 2);
                String dateEnd = DateUtils.formatChinese(coupon.getUseDateEnd(), 2);
                h.txvAvailableTime.setText(dateStart + "-" + dateEnd);
            } else if (holder instanceof UnavailableViewHolder) {
                UnavailableViewHolder h = (UnavailableViewHolder) holder;
                h.txvFaceValue.setText(NumberUtils.round(coupon.getFaceValue(), 2, 4));
                h.txvUseMinAmount.setText(coupon.getUseMinAmount() <= 0D ? "无门槛" : context.getString(R.string.coupon_use_min, NumberUtils.round(coupon.getUseMinAmount(), 2, 4)));
                h.txvStoreName.setText(coupon.getStoreName());
                String dateStart = DateUtils.formatChinese(coupon.getUseDateStart(), 2);
                String dateEnd = DateUtils.formatChinese(coupon.getUseDateEnd(), 2);
                h.txvAvailableTime.setText(dateStart + "-" + dateEnd);
                // The expired badge shows only when status is 1; any other status hides it, which
                // also resets a recycled row.
                h.imbExpired.setVisibility(coupon.getStatus() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /* ******************************************************************************
     *
     * Public
     *
     *******************************************************************************/

    public void setCoupons(List<CardCouponBean> available, List<CardCouponBean> unavailable) {
        // Both lists are emptied first, so even the empty path drops earlier coupons.
        availableCoupons.clear();
        unavailableCoupons.clear();

        // Null and empty lists are treated alike; if neither has an item, no notifyDataSetChanged
        // is issued here and showEmptyView is called instead.
        if ((available != null && available.size() > 0) || (unavailable != null && unavailable.size() > 0)) {
            if (available != null) {
                availableCoupons.addAll(available);
            }
            if (unavailable != null) {
                unavailableCoupons.addAll(unavailable);
            }
            notifyDataSetChanged();
        }else{
            showEmptyView();
        }
    }

    @Override
    public void clear() {
        availableCoupons.clear();
        unavailableCoupons.clear();
        notifyDataSetChanged();
    }

    public CardCouponBean getCoupon(int position) {
        int available = availableCoupons.size();
        // Positions outside 0 to getDataCount()-1 return null, which covers
        // RecyclerView.NO_POSITION (-1) passed in from a click.
        if (position >= 0 && position < getDataCount()) {
            if (position < available) {
                return availableCoupons.get(position);
            } else if (position == available) {
                // divider row
                return null;
            } else {
                // Subtract the available rows and the one divider row: with 3 available, position
                // 4 maps to unavailable index 0.
                return unavailableCoupons.get(position - available - 1);
            }
        } else {
            return null;
        }
    }

    @Override
    public void refresh() {
        // Same effect as clear: both lists are emptied and the rows re-notified.
        availableCoupons.clear();
        unavailableCoupons.clear();
        notifyDataSetChanged();
    }
    /* ******************************************************************************
     *
     * All ViewHolder
     *
     *******************************************************************************/

    private class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }

    protected class AvailableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txv_face_value)
        TextView txvFaceValue;
        @BindView(R.id.txv_use_min_amount)
        TextView txvUseMinAmount;
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.txv_available_time)
        TextView txvAvailableTime;
        @BindView(R.id.txv_use_coupon)
        TextView txvUseCoupon;

        public AvailableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row also listens for clicks, but onClick acts only when the clicked view's
            // id is txv_use_coupon, so a tap elsewhere on the row does nothing.
            itemView.setOnClickListener(this);
        }

        @Override
        @OnClick(R.id.txv_use_coupon)
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txv_use_coupon:
                    // getAdapterPosition can return NO_POSITION while the layout is updating;
                    // getCoupon then returns null and the listener receives null.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onCouponUse(getCoupon(position));
                    }
                    break;
            }
        }
    }

    protected class UnavailableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txv_face_value)
        TextView txvFaceValue;
        @BindView(R.id.txv_use_min_amount)
        TextView txvUseMinAmount;
        @BindView(R.id.txv_store_name)
        TextView txvStoreName;
        @BindView(R.id.txv_available_time)
        TextView txvAvailableTime;
        @BindView(R.id.imb_expired)
        ImageView imbExpired;

        public UnavailableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /* ******************************************************************************
     *
     * OnCouponUseListener
     *
     *******************************************************************************/

    public interface OnCouponUseListener {

        /**
         * Receives the coupon of the tapped row, or null when its position could not be resolved.
         */
        void onCouponUse(CardCouponBean couponBean);
    }
}

/*
 * Shows a store's coupons as one list in two sections. The top section holds the top list, where a
 * coupon with status 1 gets the claimable row and any other status gets the unclaimable row. Only
 * if the bottom list is non-empty does a divider row follow, then the bottom list as unclaimable
 * rows. getDataCount, getDataViewType and getCoupon share one position scheme over both lists, so
 * they must be changed together. setCoupons fills the lists, markClaimed switches a coupon to
 * status 2, and a tap on a claimable row's use text goes to the UseCouponListener passed to the
 * constructor.
 */
package com.quararo.administrator.bltc.act.mall.store.adapter;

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
import com.quararo.administrator.bltc.bean.StoreCouponBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StoreCouponAdapter extends BaseRecyclerAdapter {

  private Context context;
  /**
   * Positions 0 to topSize-1 map into this list; bottomCoupons start after one divider slot at
   * position topSize.
   */
  private ArrayList<StoreCouponBean> topCoupons = new ArrayList<>();
  private ArrayList<StoreCouponBean> bottomCoupons = new ArrayList<>();
  private UseCouponListener useCouponListener;

  public StoreCouponAdapter(Context context, UseCouponListener useCouponListener) {
    this.context = context;
    this.useCouponListener = useCouponListener;
  }

  @Override
  public int getDataCount() {
    int topSize = topCoupons.size();
    int bottomSize = bottomCoupons.size();
    // Example: 3 top and 2 bottom coupons give 3 + 1 + 2 = 6 rows, with the divider at position 3.
    // With no bottom coupons no divider is counted, so 3 top coupons give 3 rows.
    if (topSize <= 0 && bottomSize <= 0) return 0;
    if (bottomSize <= 0) return topSize;
    return topSize + 1 + bottomSize;
  }

  @Override
  public int getDataViewType(int position) {
    int topSize = topCoupons.size();
    // Type 0 is the claimable row, 1 the divider and 2 the unclaimable row; a top coupon that is
    // null or not status 1 falls back to 2.
    if (position < topSize) {
      StoreCouponBean coupon = getCoupon(position);
      // 优惠券可领
      return coupon != null && coupon.getStatus() == 1 ? 0 : 2;
    }
    // divider view, 分隔可领和不可领
    if (position == topCoupons.size()) return 1;
    // 优惠券不可领
    return 2;
  }

  @Override
  public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType) {
      case 0: {
        viewHolder = new AvailableViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_available, parent, false));
        break;
      }
      case 1: {
        viewHolder = new DividerViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_divider, parent, false));
        break;
      }
      case 2: {
        viewHolder = new UnavailableViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_coupon_unavailable, parent, false));
        break;
      }
    }
    return viewHolder;
  }

  @Override
  public void onBindDataViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    StoreCouponBean coupon = getCoupon(position);
    // getCoupon returns null for the divider and for out-of-range positions; only the divider is
    // then bound, any other holder is left as it is.
    if (coupon == null && !(viewHolder instanceof DividerViewHolder)) return;
    if (viewHolder instanceof AvailableViewHolder) {
      AvailableViewHolder holder = (AvailableViewHolder) viewHolder;
      // The face value is rounded half up to 2 places for display; a minimum amount of zero or
      // less shows a fixed label instead of the coupon_use_min string.
      holder.txvFaceValue.setText(NumberUtils.round(coupon.getFaceValue(), 2, BigDecimal.ROUND_HALF_UP));
      holder.txvUseMinAmount.setText(
          coupon.getUseMinAmount() <= 0 ? "无门槛" : context.getString(R.string.coupon_use_min, NumberUtils.round(coupon.getUseMinAmount(), 2, BigDecimal.ROUND_HALF_UP))
      );
      holder.txvStoreName.setText(coupon.getStoreName());

      // The validity range is the start and end dates, both formatted by DateUtils.formatChinese
      // with the same format argument and joined by a dash.
      String startAvailableTime = DateUtils.formatChinese(coupon.getUseDateStart(), 2);
      String endAvailableTime = DateUtils.formatChinese(coupon.getUseDateEnd(), 2);
      holder.txvAvailableTime.setText(startAvailableTime + "-" + endAvailableTime);
      holder.txvUseCoupon.setText("立即领取");
    } else if (viewHolder instanceof DividerViewHolder) {
      DividerViewHolder holder = (DividerViewHolder) viewHolder;
      holder.txvDividerHint.setText("已领完");
    } else if (viewHolder instanceof UnavailableViewHolder) {
      UnavailableViewHolder holder = (UnavailableViewHolder) viewHolder;
      holder.txvFaceValue.setText(NumberUtils.round(coupon.getFaceValue(), 2, BigDecimal.ROUND_HALF_UP));
      holder.txvUseMinAmount.setText(
          coupon.getUseMinAmount() <= 0 ? "无门槛" : context.getString(R.string.coupon_use_min, NumberUtils.round(coupon.getUseMinAmount(), 2, BigDecimal.ROUND_HALF_UP))
      );
      holder.txvStoreName.setText(coupon.getStoreName());

      String startAvailableTime = DateUtils.formatChinese(coupon.getUseDateStart(), 2);
      String endAvailableTime = DateUtils.formatChinese(coupon.getUseDateEnd(), 2);
      holder.txvAvailableTime.setText(startAvailableTime + "-" + endAvailableTime);
      // Status 0 shows the expired image and any other status hides it; status 2 labels the action
      // as already claimed, and any other status keeps the claim label.
      holder.imbExpired.setVisibility(coupon.getStatus() == 0 ? View.VISIBLE : View.GONE);
      holder.txvUserCoupon.setText(coupon.getStatus() == 2 ? "已领取" : "立即领取");
    }
  }

  /**
   * Both lists are cleared first, so a call replaces the coupons rather than appending. When both
   * inputs are null or empty, showEmptyView is called and notifyDataSetChanged is not. Otherwise a
   * null list just leaves its section empty.
   */
  public void setCoupons(List<StoreCouponBean> topList, List<StoreCouponBean> bottomList) {
    topCoupons.clear();
    bottomCoupons.clear();
    if ((topList == null || topList.size() <= 0) && (bottomList == null || bottomList.size() <= 0)) {
      showEmptyView();
    } else {
      if (topList != null) topCoupons.addAll(topList);
      if (bottomList != null) bottomCoupons.addAll(bottomList);
      notifyDataSetChanged();
    }
  }

  @Override
  public void clear() {
    topCoupons.clear();
    bottomCoupons.clear();
    notifyDataSetChanged();
  }

  /**
   * Does the same as clear: empties both sections and redraws.
   */
  @Override
  public void refresh() {
    topCoupons.clear();
    bottomCoupons.clear();
    notifyDataSetChanged();
  }

  /**
   * With 3 top and 2 bottom coupons, positions 0 to 2 return top entries and position 3 is the
   * divider, which returns null. Positions 4 and 5 return bottom entries 0 and 1 (position - 3 -
   * 1). Negative or past-the-end positions, including -1 from getAdapterPosition, return null.
   */
  public StoreCouponBean getCoupon(int position) {
    int topSize = topCoupons.size();
    if (position < 0 || position >= getDataCount()) return null;
    if (position < topSize) return topCoupons.get(position);
    if (position == topSize) return null;
    return bottomCoupons.get(position - topSize - 1);
  }

  /**
   * Setting status 2 on a top coupon makes getDataViewType return 2 for it, so after the full
   * redraw the row shows as an unclaimable row labelled as claimed. A null lookup result still
   * triggers the redraw.
   */
  public void markClaimed(int position) {
    StoreCouponBean coupon = getCoupon(position);
    if (coupon != null) coupon.setStatus(2);
    notifyDataSetChanged();
  }

  /**
   * Receives the adapter position and the coupon at that position when a claimable row's use text
   * is tapped.
   */
  public interface UseCouponListener {
    void onUseCoupon(int position, StoreCouponBean couponBean);
  }

  /********************************优惠券********************************/
  protected class AvailableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.txv_face_value) TextView txvFaceValue;
    @BindView(R.id.txv_use_min_amount) TextView txvUseMinAmount;
    @BindView(R.id.txv_store_name) TextView txvStoreName;
    @BindView(R.id.txv_available_time) TextView txvAvailableTime;
    @BindView(R.id.txv_use_coupon) TextView txvUseCoupon;

    public AvailableViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The whole row also gets this holder as its listener, but onClick acts only on the
      // txv_use_coupon id, so taps elsewhere on the row do nothing.
      itemView.setOnClickListener(this);
    }

    @OnClick(R.id.txv_use_coupon)
    @Override
    public void onClick(View view) {
      // getAdapterPosition returns -1 while the holder has no current position; getCoupon then
      // returns null and the tap is ignored.
      int position = getAdapterPosition();
      StoreCouponBean coupon = getCoupon(position);
      if (coupon == null) return;
      switch (view.getId()) {
        case R.id.txv_use_coupon: {
          if (useCouponListener != null) useCouponListener.onUseCoupon(position, coupon);
          break;
        }
      }
    }
  }

  /**
   * Shows the hint for the divider slot at position topSize; it has no coupon and no click
   * handling.
   */
  protected class DividerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txv_divider_hint) TextView txvDividerHint;

    public DividerViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }


  /**
   * Used for top coupons whose status is not 1 and for every bottom coupon; it has no click
   * handler.
   */
  protected class UnavailableViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txv_face_value) TextView txvFaceValue;
    @BindView(R.id.txv_use_min_amount) TextView txvUseMinAmount;
    @BindView(R.id.txv_store_name) TextView txvStoreName;
    @BindView(R.id.txv_available_time) TextView txvAvailableTime;
    @BindView(R.id.txv_user_coupon) TextView txvUserCoupon;
    @BindView(R.id.imb_expired) ImageView imbExpired;

    public UnavailableViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

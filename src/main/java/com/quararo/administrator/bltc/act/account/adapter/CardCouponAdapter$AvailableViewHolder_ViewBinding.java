/*
 * Wires an AvailableViewHolder to its row: the constructor looks up five required views by id
 * inside the row's root view and stores them in the holder's fields. It also attaches a click
 * listener to the use-coupon text that forwards to the holder's onClick. unbind reverses this by
 * nulling the fields and detaching that listener, and it may run only once.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CardCouponAdapter$AvailableViewHolder_ViewBinding implements Unbinder {
    private CardCouponAdapter.AvailableViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the use-coupon view after the holder's own
     * field has been nulled.
     */
    private View useCouponView;

    public CardCouponAdapter$AvailableViewHolder_ViewBinding(final CardCouponAdapter.AvailableViewHolder target, View source) {
        this.target = target;

        View view;
        target.txvFaceValue = Utils.findRequiredViewAsType(source, R.id.txv_face_value, "field 'txvFaceValue'", TextView.class);
        target.txvUseMinAmount = Utils.findRequiredViewAsType(source, R.id.txv_use_min_amount, "field 'txvUseMinAmount'", TextView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.txvAvailableTime = Utils.findRequiredViewAsType(source, R.id.txv_available_time, "field 'txvAvailableTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_use_coupon, "field 'txvUseCoupon' and method 'onClick'");
        target.txvUseCoupon = Utils.castView(view, R.id.txv_use_coupon, "field 'txvUseCoupon'", TextView.class);
        useCouponView = view;
        // DebouncingOnClickListener drops a click that arrives right after the previous one, so a
        // double tap reaches the holder's onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CardCouponAdapter.AvailableViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvFaceValue = null;
        target.txvUseMinAmount = null;
        target.txvStoreName = null;
        target.txvAvailableTime = null;
        target.txvUseCoupon = null;

        useCouponView.setOnClickListener(null);
        useCouponView = null;
    }
}

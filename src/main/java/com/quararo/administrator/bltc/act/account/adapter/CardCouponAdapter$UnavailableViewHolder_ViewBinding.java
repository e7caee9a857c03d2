/*
 * Wires an UnavailableViewHolder to its row by finding five required views by id, including the
 * expired-badge image, and storing them in the holder's fields. No click handling is attached.
 * unbind clears those fields once and throws on a repeat call.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class CardCouponAdapter$UnavailableViewHolder_ViewBinding implements Unbinder {
    private CardCouponAdapter.UnavailableViewHolder target;

    public CardCouponAdapter$UnavailableViewHolder_ViewBinding(CardCouponAdapter.UnavailableViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // or the view is not of the requested type.
        target.txvFaceValue = Utils.findRequiredViewAsType(source, R.id.txv_face_value, "field 'txvFaceValue'", TextView.class);
        target.txvUseMinAmount = Utils.findRequiredViewAsType(source, R.id.txv_use_min_amount, "field 'txvUseMinAmount'", TextView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.txvAvailableTime = Utils.findRequiredViewAsType(source, R.id.txv_available_time, "field 'txvAvailableTime'", TextView.class);
        target.imbExpired = Utils.findRequiredViewAsType(source, R.id.imb_expired, "field 'imbExpired'", ImageView.class);
    }

    @Override
    public void unbind() {
        CardCouponAdapter.UnavailableViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, so the null check above catches any
        // later call.
        this.target = null;

        target.txvFaceValue = null;
        target.txvUseMinAmount = null;
        target.txvStoreName = null;
        target.txvAvailableTime = null;
        target.imbExpired = null;
    }
}

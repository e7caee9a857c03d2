/*
 * Connects BargainResultDialog's annotated fields to views in the inflated layout and routes
 * confirm-button clicks to its onClick. unbind reverses both.
 */
package com.quararo.administrator.bltc.act.mall.movable.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class BargainResultDialog_ViewBinding implements Unbinder {
    private BargainResultDialog target;

    private View view8;

    public BargainResultDialog_ViewBinding(final BargainResultDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type. The quoted text
        // names the field in that message.
        target.txvHaveBargain = Utils.findRequiredViewAsType(source, R.id.txv_have_bargain, "field 'txvHaveBargain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        view8 = view;
        // The debouncing listener drops clicks that come too soon after one already handled, so
        // rapid taps trigger a single dismissal.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        final BargainResultDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvHaveBargain = null;
        target.btnConfirm = null;

        view8.setOnClickListener(null);
        view8 = null;
    }
}

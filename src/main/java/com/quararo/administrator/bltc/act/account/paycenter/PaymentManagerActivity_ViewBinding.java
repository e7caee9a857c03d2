/*
 * Generated ButterKnife binding for PaymentManagerActivity. The constructor assigns the activity's
 * view fields from the layout and hooks the back button and the password row to the activity's
 * onClick through debouncing listeners. The two clickable views are kept here so unbind can detach
 * their listeners, and unbind nulls every field and refuses a second call.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PaymentManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor; unbind clears it to mark the binding as released.
     */
    private PaymentManagerActivity target;

    private View imbLeftView;
    private View txvModifyAlipayPwdView;

    public PaymentManagerActivity_ViewBinding(final PaymentManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        // The password row gets its click listener even while payPwdState is null, and the
        // activity's onClick returns early in that case.
        view = Utils.findRequiredView(source, R.id.txv_modify_alipay_pwd, "field 'txvModifyAlipayPwd' and method 'onClick'");
        target.txvModifyAlipayPwd = Utils.castView(view, R.id.txv_modify_alipay_pwd, "field 'txvModifyAlipayPwd'", TextView.class);
        txvModifyAlipayPwdView = view;
        // Debouncing drops a rapid second tap, so a quick double tap opens the set-up or modify
        // screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentManagerActivity target = this.target;
        // Guards against a second unbind by checking the target that the first call cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.txvModifyAlipayPwd = null;

        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        // Removing the listener breaks the reference from the row back to the activity, which runs
        // through the anonymous class.
        txvModifyAlipayPwdView.setOnClickListener(null);
        txvModifyAlipayPwdView = null;
    }
}

/*
 * Generated ButterKnife binding for PaymentCenterActivity. The constructor fills the activity's
 * fields from the inflated layout in a fixed order. For the four clickable views it also keeps a
 * private reference and installs a listener that forwards to the activity's onClick. The switch in
 * onClick tells the views apart by id, so one method serves all four. unbind reverses all of this,
 * and the binding can be released only once: after unbind the target is gone and another call
 * throws.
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

public class PaymentCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and serves as the already-cleared flag.
     */
    private PaymentCenterActivity target;

    /**
     * These four references exist only so unbind can remove their listeners; the views that take
     * no clicks need no such field.
     */
    private View imbLeftView;
    private View txvTransactionRecordView;
    private View txvAlipayMannagerView;
    private View txvBankCardView;

    public PaymentCenterActivity_ViewBinding(final PaymentCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field and method from the description if the
        // layout lacks this id; castView likewise throws if the view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // The debouncing wrapper ignores repeated clicks in quick succession, so a double tap
        // launches one screen rather than two.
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
        // The view variable is reused for each clickable view, and its value is copied into the
        // matching field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.txv_transaction_record, "field 'txvTransactionRecord' and method 'onClick'");
        target.txvTransactionRecord = Utils.castView(view, R.id.txv_transaction_record, "field 'txvTransactionRecord'", TextView.class);
        txvTransactionRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_alipay_mannager, "field 'txvAlipayMannager' and method 'onClick'");
        target.txvAlipayMannager = Utils.castView(view, R.id.txv_alipay_mannager, "field 'txvAlipayMannager'", TextView.class);
        txvAlipayMannagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_bank_card, "field 'txvBankCard' and method 'onClick'");
        target.txvBankCard = Utils.castView(view, R.id.txv_bank_card, "field 'txvBankCard'", TextView.class);
        txvBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.txvTransactionRecord = null;
        target.txvAlipayMannager = null;
        target.txvBankCard = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer refer to the activity.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        txvTransactionRecordView.setOnClickListener(null);
        txvTransactionRecordView = null;
        txvAlipayMannagerView.setOnClickListener(null);
        txvAlipayMannagerView = null;
        txvBankCardView.setOnClickListener(null);
        txvBankCardView = null;
    }
}

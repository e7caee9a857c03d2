/*
 * Binds EnjoyWalletActivity's header, balance text and four action texts from a source view tree.
 * Five of the views route clicks to the activity's onClick, which switches on view id. unbind
 * nulls every bound field, detaches all five listeners and throws if run a second time.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EnjoyWalletActivity_ViewBinding implements Unbinder {
    private EnjoyWalletActivity target;

    /**
     * One retained view per clickable id. unbind uses them to remove listeners after the target's
     * fields are nulled.
     */
    private View imbLeftView;
    private View txvRightView;
    private View txvConvertInStockView;
    private View txvConvertCashView;
    private View txvTransferView;

    public EnjoyWalletActivity_ViewBinding(final EnjoyWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description names the field and click
        // method for that error.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // Each debouncing listener collapses rapid repeat taps. This keeps a quick double tap
        // from, for example, launching ConvertActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Title, header and balance are plain typed lookups with no listener.
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
        target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
        txvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lilHead = Utils.findRequiredViewAsType(source, R.id.lil_head, "field 'lilHead'", LinearLayout.class);
        target.txvBalance = Utils.findRequiredViewAsType(source, R.id.txv_balance, "field 'txvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_convert_in_stock, "field 'txvConvertInStock' and method 'onClick'");
        target.txvConvertInStock = Utils.castView(view, R.id.txv_convert_in_stock, "field 'txvConvertInStock'", TextView.class);
        txvConvertInStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_convert_cash, "field 'txvConvertCash' and method 'onClick'");
        target.txvConvertCash = Utils.castView(view, R.id.txv_convert_cash, "field 'txvConvertCash'", TextView.class);
        txvConvertCashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_transfer, "field 'txvTransfer' and method 'onClick'");
        target.txvTransfer = Utils.castView(view, R.id.txv_transfer, "field 'txvTransfer'", TextView.class);
        txvTransferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EnjoyWalletActivity target = this.target;
        // Nulling target before clearing fields makes any repeat call hit the exception above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvTitle = null;
        target.txvRight = null;
        target.lilHead = null;
        target.txvBalance = null;
        target.txvConvertInStock = null;
        target.txvConvertCash = null;
        target.txvTransfer = null;

        // All five listeners are removed through the retained views, since the matching target
        // fields were nulled just above.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        txvRightView.setOnClickListener(null);
        txvRightView = null;
        txvConvertInStockView.setOnClickListener(null);
        txvConvertInStockView = null;
        txvConvertCashView.setOnClickListener(null);
        txvConvertCashView = null;
        txvTransferView.setOnClickListener(null);
        txvTransferView = null;
    }
}

/*
 * Connects TransferConfirmDialog's annotated fields to the views of its inflated layout and routes
 * clicks on the close and transfer views to the dialog's onClick. The constructor looks up each
 * view by ID and fails if a view is absent or has the wrong type. unbind clears every field and
 * both click listeners, and a second call throws.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class TransferConfirmDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private TransferConfirmDialog target;

    /**
     * Kept only so that unbind can remove the listener from the close view.
     */
    private View view2131296464;

    /**
     * Kept only so that unbind can remove the listener from the transfer button.
     */
    private View view2131296340;

    public TransferConfirmDialog_ViewBinding(final TransferConfirmDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the view is missing, so a
        // layout without imv_close fails here, at bind time.
        view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onClick'");
        target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageButton.class);
        view2131296464 = view;
        // ButterKnife's debouncing listener accepts one click and ignores the rest until the main
        // thread posts its reset, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imvStoreLogo = Utils.findRequiredViewAsType(source, R.id.imv_store_logo, "field 'imvStoreLogo'", ImageView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.txvTransferAmount = Utils.findRequiredViewAsType(source, R.id.txv_transfer_amount, "field 'txvTransferAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'onClick'");
        target.btnTransfer = Utils.castView(view, R.id.btn_transfer, "field 'btnTransfer'", Button.class);
        view2131296340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransferConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even a partly finished unbind still counts as
        // done.
        this.target = null;

        target.imvClose = null;
        target.imvStoreLogo = null;
        target.txvStoreName = null;
        target.txvTransferAmount = null;
        target.btnTransfer = null;

        // The listeners are removed so the views no longer refer to the dialog after unbinding.
        view2131296464.setOnClickListener(null);
        view2131296464 = null;
        view2131296340.setOnClickListener(null);
        view2131296340 = null;
    }
}

/*
 * Connects the bank dialog's close button and list to their views by id, and sends close-button
 * clicks to the dialog's onClick. unbind clears both fields and detaches the click listener, and
 * it can run only once per binding.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

/**
 * 选择银行界面视图绑定
 *
 */
public class ChoseBankDialog_ViewBinding implements Unbinder {
    private ChoseBankDialog target;

    /**
     * Kept so that unbind can later remove the click listener from the same view.
     */
    private View viewImvClose;

    public ChoseBankDialog_ViewBinding(final ChoseBankDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onClick'");
        target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageButton.class);
        viewImvClose = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession
        // before it forwards one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        ChoseBankDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvClose = null;
        target.recyclerView = null;

        // Removing the listener releases the anonymous handler, which holds a reference to the
        // dialog through target.
        viewImvClose.setOnClickListener(null);
        viewImvClose = null;
    }
}

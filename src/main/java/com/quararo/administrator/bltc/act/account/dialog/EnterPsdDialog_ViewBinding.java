/*
 * Attaches the password dialog's close button, digit display list and keypad list to their views
 * by id, and forwards close-button clicks to the dialog's onClick. unbind sets all three fields to
 * null and removes the click listener; a second call throws.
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
 * 输入密码对话框视图绑定
 *
 */
public class EnterPsdDialog_ViewBinding implements Unbinder {
    private EnterPsdDialog target;

    /**
     * Only the clickable view is kept, because it is the only one whose listener must be removed
     * on unbind.
     */
    private View viewImvClose;

    public EnterPsdDialog_ViewBinding(final EnterPsdDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout lacks imv_close, so the
        // ids in the layout and in the dialog must match.
        view = Utils.findRequiredView(source, R.id.imv_close, "field 'imvClose' and method 'onClick'");
        target.imvClose = Utils.castView(view, R.id.imv_close, "field 'imvClose'", ImageButton.class);
        viewImvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Both lists are required views, so inflating a layout without either id fails at bind
        // time.
        target.recyclerViewShow = Utils.findRequiredViewAsType(source, R.id.recycler_view_show, "field 'recyclerViewShow'", RecyclerView.class);
        target.recyclerViewEnter = Utils.findRequiredViewAsType(source, R.id.recycler_view_enter, "field 'recyclerViewEnter'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        EnterPsdDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvClose = null;
        target.recyclerViewShow = null;
        target.recyclerViewEnter = null;

        // Clearing the listener drops the dialog reference held by the anonymous click handler.
        viewImvClose.setOnClickListener(null);
        viewImvClose = null;
    }
}

/*
 * Connects VerifiedIdActivity to its layout: each required view is found in source, cast to its
 * field's type and stored on the target. The back button, both take buttons and submit also get a
 * debouncing listener that forwards to target.onClick, and are kept in fields. unbind may run only
 * once; it nulls every bound field, detaches the four listeners and drops the kept references.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class VerifiedIdActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the binding as already released.
     */
    private VerifiedIdActivity target;

    /**
     * References to the four clickable views, held only so unbind can remove their listeners.
     */
    private View imbLeftView;
    private View btnTakeNegativeView;
    private View btnTakePositiveView;
    private View btnSubmitView;

    public VerifiedIdActivity_ViewBinding(final VerifiedIdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the string names the field and
        // method for that error.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // The debouncing wrapper drops clicks that come before the previous one is handled, so a
        // fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.edtIdName = Utils.findRequiredViewAsType(source, R.id.edt_id_name, "field 'edtIdName'", EditText.class);
        target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
        // Views without a listener use findRequiredViewAsType, which looks up and casts in one
        // step; only views needing a listener are fetched as View first.
        target.imvIdPositive = Utils.findRequiredViewAsType(source, R.id.imv_id_positive, "field 'imvIdPositive'", ImageView.class);
        // The back-side take button; its listener goes to the same onClick, where this id sets
        // photoType 23.
        view = Utils.findRequiredView(source, R.id.btn_take_negative, "field 'btnTakeNegative' and method 'onClick'");
        target.btnTakeNegative = Utils.castView(view, R.id.btn_take_negative, "field 'btnTakeNegative'", TextView.class);
        btnTakeNegativeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imvIdNegative = Utils.findRequiredViewAsType(source, R.id.imv_id_negative, "field 'imvIdNegative'", ImageView.class);
        // Same pattern for the front-side button, which onClick maps to photoType 22.
        view = Utils.findRequiredView(source, R.id.btn_take_positive, "field 'btnTakePositive' and method 'onClick'");
        target.btnTakePositive = Utils.castView(view, R.id.btn_take_positive, "field 'btnTakePositive'", TextView.class);
        btnTakePositiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VerifiedIdActivity target = this.target;
        // Throws on a second call, so a cleared binding is never reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object lingers.
        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.edtIdName = null;
        target.edtId = null;
        target.imvIdPositive = null;
        target.btnTakeNegative = null;
        target.imvIdNegative = null;
        target.btnTakePositive = null;
        target.btnSubmit = null;

        // Listeners are removed after the fields are cleared; the kept View fields are the only
        // handle left to these views.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        btnTakeNegativeView.setOnClickListener(null);
        btnTakeNegativeView = null;
        btnTakePositiveView.setOnClickListener(null);
        btnTakePositiveView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}

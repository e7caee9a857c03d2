/*
 * Wires SetUpReferrerIdActivity to its layout. The constructor finds each required view in source,
 * casts it to the field's type and stores it on the target. The back and submit buttons also get a
 * debouncing listener that forwards the clicked view to target.onClick. unbind clears all of this
 * so the activity no longer holds the views.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.quararo.administrator.bltc.R;

public class SetUpReferrerIdActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check in unbind uses this to reject a second call.
     */
    private SetUpReferrerIdActivity target;

    /**
     * Kept so unbind can still detach the click listeners after the target's fields are cleared.
     */
    private View imbLeftView;
    private View btnSubmitView;

    public SetUpReferrerIdActivity_ViewBinding(final SetUpReferrerIdActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so one reference can be cast into the field and also
        // given the listener; the string names the field and method in the error raised if the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // The debouncing wrapper drops clicks that come before the previous one is handled, so a
        // fast double tap on either button reaches onClick once.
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
        target.edtReferrerId = Utils.findRequiredViewAsType(source, R.id.edt_referrer_id, "field 'edtReferrerId'", ClearEditText.class);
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
        SetUpReferrerIdActivity target = this.target;
        // A second unbind throws instead of running on a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.edtReferrerId = null;
        target.btnSubmit = null;

        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}

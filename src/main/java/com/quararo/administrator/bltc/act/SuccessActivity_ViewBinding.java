/*
 * Connects SuccessActivity's fields to the views inside a source view and later undoes that link.
 * The constructor looks up each required id, casts it to the field's type and attaches the back
 * button's click handler. unbind nulls the same fields and detaches the handler; it may run once,
 * and a second call throws.
 */
package com.quararo.administrator.bltc.act;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class SuccessActivity_ViewBinding implements Unbinder {
    private SuccessActivity target;
    private View imbLeftView;

    public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
        this.target = target;
        // The description string is what ButterKnife puts in the exception if the id is absent or
        // the view has the wrong type, so layout and field must stay in step.
        View view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // then hands the view to the activity's onClick switch.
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
        target.txvSuccessInfo = Utils.findRequiredViewAsType(source, R.id.txv_success_info, "field 'txvSuccessInfo'", TextView.class);
        target.txvMoney = Utils.findRequiredViewAsType(source, R.id.txv_money, "field 'txvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        SuccessActivity target = this.target;
        // this.target doubles as the bound flag: it is cleared first, so this check catches a
        // repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.txvSuccessInfo = null;
        target.txvMoney = null;

        // imbLeftView is held separately because the listener must be removed from the view
        // itself, after the target's reference has already been nulled.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;


    }
}

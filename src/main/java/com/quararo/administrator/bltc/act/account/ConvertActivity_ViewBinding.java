/*
 * Binds ConvertActivity's header views, money input and next-step button from a source view tree,
 * routing the left image button and the next-step button to the activity's onClick. The
 * constructor fills the target's fields by id and registers the two listeners. unbind reverses
 * this: it nulls every bound field and detaches both listeners. unbind may run only once per
 * binding.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ConvertActivity_ViewBinding implements Unbinder {
    private ConvertActivity target;

    /**
     * Raw views whose listeners were set. They are kept here so unbind can still reach them after
     * the target's fields are nulled.
     */
    private View imbLeftView;
    private View btnNextStepView;

    public ConvertActivity_ViewBinding(final ConvertActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // both the field and the click method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // ButterKnife's debouncing listener collapses rapid repeat clicks into one. It then
        // forwards to the activity's onClick, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views get no listener and are only looked up and cast to the declared type.
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.imbRight2 = Utils.findRequiredViewAsType(source, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.edtConvertMoney = Utils.findRequiredViewAsType(source, R.id.edt_convert_money, "field 'edtConvertMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConvertActivity target = this.target;
        // Clearing this.target first makes a second unbind fail fast instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.imbRight2 = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.edtConvertMoney = null;
        target.btnNextStep = null;

        // Listeners are removed through the retained views, because the target's fields were
        // already cleared above.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}

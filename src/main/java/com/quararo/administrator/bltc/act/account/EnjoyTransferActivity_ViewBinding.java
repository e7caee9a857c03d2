/*
 * Binds EnjoyTransferActivity's header, recipient lookup views, amount field and next-step button
 * from a source view tree. Only the next-step button gets a click listener, forwarded to the
 * activity's onClick. unbind nulls every bound field, detaches that listener and may run only
 * once.
 */
package com.quararo.administrator.bltc.act.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EnjoyTransferActivity_ViewBinding implements Unbinder {
    private EnjoyTransferActivity target;

    public EnjoyTransferActivity_ViewBinding(final EnjoyTransferActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view is not the given
        // class. The activity's later code can therefore assume non-null fields.
        target.imbLeft = Utils.findRequiredViewAsType(source, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.imbRight2 = Utils.findRequiredViewAsType(source, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.edtUserId = Utils.findRequiredViewAsType(source, R.id.edt_user_id, "field 'edtUserId'", EditText.class);
        target.imvUserLogo = Utils.findRequiredViewAsType(source, R.id.imv_user_logo, "field 'imvUserLogo'", ImageView.class);
        target.txvUserName = Utils.findRequiredViewAsType(source, R.id.txv_user_name, "field 'txvUserName'", TextView.class);
        target.edtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.edt_recharge_money, "field 'edtRechargeMoney'", EditText.class);
        View view;
        // The next-step view is found untyped first so the same instance can be cast, retained for
        // unbind, and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        // The debouncing listener collapses rapid repeat taps into one before calling onClick.
        // This limits duplicate pay-password checks from quick double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lilTransferUser = Utils.findRequiredViewAsType(source, R.id.lil_transfer_user, "field 'lilTransferUser'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnjoyTransferActivity target = this.target;
        // A second unbind throws here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.imbRight2 = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.edtUserId = null;
        target.imvUserLogo = null;
        target.txvUserName = null;
        target.edtRechargeMoney = null;
        target.btnNextStep = null;
        target.lilTransferUser = null;

        // The listener is detached through the retained view, since target.btnNextStep is already
        // null at this point.
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }

    /**
     * Kept apart from the target so unbind can reach the button after the target's fields are
     * cleared.
     */
    private View btnNextStepView;
}

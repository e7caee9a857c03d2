/*
 * Wires ModifyPayPwdActivity to its layout as the ButterKnife-generated binding. The constructor
 * looks up each annotated view in the source view and stores it in the activity's package-private
 * fields. It also attaches click listeners to the save and back buttons that forward to the
 * activity's onClick. Both clickable views are kept in fields here so unbind can detach their
 * listeners later, and unbind clears everything and may run only once.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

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

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value is what marks the binding as released.
     */
    private ModifyPayPwdActivity target;

    private View btnConfirmSaveView;
    private View imbLeftView;

    public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
        this.target = target;

        View view;
        target.edtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'edtOldPwd'", ClearEditText.class);
        target.edtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'edtNewPwd'", ClearEditText.class);
        // findRequiredView throws rather than returning null when the id is missing from the
        // layout, and this description string becomes part of that exception message.
        view = Utils.findRequiredView(source, R.id.btn_confirm_save, "field 'btnConfirmSave' and method 'onClick'");
        target.btnConfirmSave = Utils.castView(view, R.id.btn_confirm_save, "field 'btnConfirmSave'", Button.class);
        btnConfirmSaveView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on save is delivered to onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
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
    }

    @Override
    public void unbind() {
        ModifyPayPwdActivity target = this.target;
        // A second call throws, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtOldPwd = null;
        target.edtNewPwd = null;
        target.btnConfirmSave = null;
        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;

        // Removing the listeners breaks the link from the views back to the activity, which the
        // anonymous listener classes hold through target.
        btnConfirmSaveView.setOnClickListener(null);
        btnConfirmSaveView = null;
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
    }
}

/*
 * Binds SignInDialog's value text and close button by id and forwards debounced clicks on the
 * close button to the dialog's onClick. unbind nulls both fields, detaches the listener and throws
 * if called twice.
 */
package com.quararo.administrator.bltc.act.navi.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class SignInDialog_ViewBinding implements Unbinder {
    private SignInDialog target;
    /**
     * Kept only so unbind can remove the click listener after the dialog's fields are cleared.
     */
    private View closeView;

    public SignInDialog_ViewBinding(SignInDialog target, View source) {
        this.target = target;
        View view;
        target.txvBaiLianValue = Utils.findRequiredViewAsType(source, R.id.txv_bai_lian_value, "field 'txvBaiLianValue'", TextView.class);
        // Throws if the layout lacks imb_close or that view is not an ImageButton.
        view = Utils.findRequiredView(source, R.id.imb_close, "field 'imbClose' and method 'onClick'");
        target.imbClose = Utils.castView(view, R.id.imb_close, "field 'imbClose'", ImageButton.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SignInDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txvBaiLianValue = null;
        target.imbClose = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

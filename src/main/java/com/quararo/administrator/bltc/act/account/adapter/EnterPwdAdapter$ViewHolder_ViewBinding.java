/*
 * Wires an EnterPwdAdapter.ViewHolder to its key layout by finding the required key-label text and
 * delete icon by id and storing them in the holder. unbind nulls both and throws if it runs twice.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class EnterPwdAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EnterPwdAdapter.ViewHolder target;

    public EnterPwdAdapter$ViewHolder_ViewBinding(EnterPwdAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvPwd = Utils.findRequiredViewAsType(source, R.id.txv_pwd, "field 'txvPwd'", TextView.class);
        target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imv_delete, "field 'imvDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        EnterPwdAdapter.ViewHolder target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvPwd = null;
        target.imvDelete = null;
    }
}

/*
 * Wires a ChoseBankAdapter.ViewHolder to its row by finding the required bank-name text and
 * check-mark image by id and storing them in the holder. unbind nulls both fields and throws if
 * called a second time.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ChoseBankAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChoseBankAdapter.ViewHolder target;

    public ChoseBankAdapter$ViewHolder_ViewBinding(ChoseBankAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvBankName = Utils.findRequiredViewAsType(source, R.id.txv_bank_name, "field 'txvBankName'", TextView.class);
        target.imvChose = Utils.findRequiredViewAsType(source, R.id.imv_chose, "field 'imvChose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChoseBankAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvBankName = null;
        target.imvChose = null;
    }
}

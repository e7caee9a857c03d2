/*
 * Wires a MemberInterAdapter.ViewHolder to its row by finding the required title and content text
 * views by id and storing them in the holder. unbind nulls both fields and throws if called a
 * second time.
 */
package com.quararo.administrator.bltc.act.account.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MemberInterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemberInterAdapter.ViewHolder target;

    public MemberInterAdapter$ViewHolder_ViewBinding(MemberInterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.txvContent = Utils.findRequiredViewAsType(source, R.id.txv_content, "field 'txvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MemberInterAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvTitle = null;
        target.txvContent = null;
    }
}

/*
 * Wires FindStoreDialog's ten annotated fields to views in the inflated layout. Four of them
 * (navigation, contact, online store and close) get click listeners that forward to the dialog's
 * onClick. The binding keeps its own references to those four views so that unbind can detach
 * their listeners after nulling the dialog's fields. unbind works once and throws on a second
 * call.
 */
package com.quararo.administrator.bltc.act.navi.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class FindStoreDialog_ViewBinding implements Unbinder {
    private FindStoreDialog target;
    /**
     * Held only so unbind can remove listeners after the dialog's own fields are nulled.
     */
    private View naviView;
    private View contactStoreView;
    private View sightseeingView;
    private View closeView;

    public FindStoreDialog_ViewBinding(FindStoreDialog target, View source) {
        this.target = target;
        // Reused for each clickable view: it is looked up, cast into the dialog field, saved and
        // given a listener, in that order.
        View view;
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.imvStoreImg = Utils.findRequiredViewAsType(source, R.id.imv_store_img, "field 'imvStoreImg'", ImageView.class);
        target.txvStoreAddress = Utils.findRequiredViewAsType(source, R.id.txv_store_address, "field 'txvStoreAddress'", TextView.class);
        target.txvDistance = Utils.findRequiredViewAsType(source, R.id.txv_distance, "field 'txvDistance'", TextView.class);
        // findRequiredView and castView throw if the id is missing or the view is of another type,
        // and the description strings name the field and method in that error.
        view = Utils.findRequiredView(source, R.id.txv_navi, "field 'txvNavi' and method 'onClick'");
        target.txvNavi = Utils.castView(view, R.id.txv_navi, "field 'txvNavi'", TextView.class);
        naviView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has let the
        // previous one through, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the constructor parameter, so the listener still points at the dialog
                // after unbind clears this.target, until the listener itself is removed.
                target.onClick(v);
            }
        });

        target.txvIntroduce = Utils.findRequiredViewAsType(source, R.id.txv_introduce, "field 'txvIntroduce'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txv_contact_store, "field 'txvContactStore' and method 'onClick'");
        target.txvContactStore = Utils.castView(view, R.id.txv_contact_store, "field 'txvContactStore'", TextView.class);
        contactStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.txv_sightseeing, "field 'txvSightseeing' and method 'onClick'");
        target.txvSightseeing = Utils.castView(view, R.id.txv_sightseeing, "field 'txvSightseeing'", TextView.class);
        sightseeingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.lilStoreInfo = Utils.findRequiredViewAsType(source, R.id.lil_store_info, "field 'lilStoreInfo'", LinearLayout.class);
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
        FindStoreDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind throw at the check above.
        this.target = null;
        target.txvStoreName = null;
        target.imvStoreImg = null;
        target.txvStoreAddress = null;
        target.txvDistance = null;
        target.txvNavi = null;
        target.txvIntroduce = null;
        target.txvContactStore = null;
        target.txvSightseeing = null;
        target.lilStoreInfo = null;
        target.imbClose = null;
        // Listeners are removed so these views no longer call into the dialog.
        naviView.setOnClickListener(null);
        naviView = null;
        contactStoreView.setOnClickListener(null);
        contactStoreView = null;
        sightseeingView.setOnClickListener(null);
        sightseeingView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

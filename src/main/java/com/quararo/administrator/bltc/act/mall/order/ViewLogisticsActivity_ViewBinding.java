/*
 * Connects the logistics screen's layout to a ViewLogisticsActivity. The constructor looks up each
 * required view by id, stores it in the activity's fields, and routes taps on the left header
 * button and the logistics-info text to the activity's onClick. unbind undoes this once: it nulls
 * every field and detaches both listeners, and a second call throws IllegalStateException. The
 * constructor must run against an inflated layout that holds every listed id, because a missing id
 * or a wrong widget type makes the lookup throw.
 */
package com.quararo.administrator.bltc.act.mall.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class ViewLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the bindings as already cleared.
     */
    private ViewLogisticsActivity target;
    /**
     * The raw clickable views are kept apart from the activity's fields. This lets unbind still
     * remove their listeners, which capture the activity, after those fields are nulled.
     */
    private View viewImbLeft;
    private View viewTxvLogisticsInfo;

    public ViewLogisticsActivity_ViewBinding(final ViewLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message, when the id is absent or
        // the view has another type.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        viewImbLeft = view;
        // The debouncing listener drops a repeat tap that arrives before the previous tap has been
        // let through, so a double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.imvProductImg = Utils.findRequiredViewAsType(source, R.id.imv_product_img, "field 'imvProductImg'", ImageView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        target.txvFormat = Utils.findRequiredViewAsType(source, R.id.txv_format, "field 'txvFormat'", TextView.class);
        target.txvLogistics = Utils.findRequiredViewAsType(source, R.id.txv_logistics, "field 'txvLogistics'", TextView.class);
        // Both clickable views share one onClick, so the activity has to tell them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.txv_logistics_info, "field 'txvLogisticsInfo' and method 'onClick'");
        target.txvLogisticsInfo = Utils.castView(view, R.id.txv_logistics_info, "field 'txvLogisticsInfo'", TextView.class);
        viewTxvLogisticsInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txvNum = Utils.findRequiredViewAsType(source, R.id.txv_num, "field 'txvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewLogisticsActivity target = this.target;
        // Clearing target before anything else makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.imvProductImg = null;
        target.txvProductTitle = null;
        target.txvFormat = null;
        target.txvLogistics = null;
        target.txvLogisticsInfo = null;
        target.recyclerView = null;
        target.txvNum = null;

        // Removing the listeners releases the anonymous classes that hold the activity.
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
        viewTxvLogisticsInfo.setOnClickListener(null);
        viewTxvLogisticsInfo = null;
    }
}

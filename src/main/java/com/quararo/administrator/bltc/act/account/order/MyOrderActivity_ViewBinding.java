/*
 * Connects MyOrderActivity's annotated fields to its layout. Each required view is looked up by id
 * and type and stored on the activity, and taps on the back button are forwarded, debounced, to
 * the activity's onClick. unbind clears those fields and the listener, and may be called only
 * once.
 */
package com.quararo.administrator.bltc.act.account.order;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;

/**
 * 我的订单
 *
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    /**
     * Kept only so unbind can detach the click listener; none of the other views gets a listener
     * here.
     */
    private View imbLeftView;

    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming this field and method when imb_left is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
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
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // The field is typed as NoScrollViewPager, so the view with this id must be that class or
        // a subclass, or the type check throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        // A null target means unbind already ran; this.target is cleared right after, so any later
        // call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener drops the anonymous class that holds a reference to the activity.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
    }
}

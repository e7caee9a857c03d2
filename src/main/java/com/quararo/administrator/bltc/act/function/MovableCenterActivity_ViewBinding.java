/*
 * Connects a MovableCenterActivity to its layout: the constructor finds each required view by id
 * in source, casts it and stores it in the activity's field, and routes clicks on the left header
 * button to the activity's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.quararo.administrator.bltc.act.function;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class MovableCenterActivity_ViewBinding implements Unbinder {

    private MovableCenterActivity target;

    /**
     * Kept so unbind can detach the click listener from the left button after the activity's field
     * has been cleared.
     */
    private View imbLeftView;

    public MovableCenterActivity_ViewBinding(MovableCenterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source; the text names the field and method for that
        // error message.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // The debouncing wrapper drops further clicks until the main thread has run its posted
        // re-enable, so a rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override public void unbind() {
        MovableCenterActivity target = this.target;
        // A second unbind finds target null and fails here, so the views are never released twice.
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

        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
    }
}

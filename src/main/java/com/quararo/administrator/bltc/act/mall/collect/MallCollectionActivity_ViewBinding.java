/*
 * Connects MallCollectionActivity's annotated fields to views in its inflated layout and routes
 * clicks on four of them to the activity's onClick. Every lookup is required, so a layout missing
 * any of these ids fails during construction instead of leaving a null field. The four clickable
 * views are kept in fields so unbind can detach their listeners. unbind then clears the activity's
 * references, and it may run only once.
 */
package com.quararo.administrator.bltc.act.mall.collect;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.controls.FloatingImageView;
import com.quararo.administrator.bltc.R;

public class MallCollectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already cleared.
     */
    private MallCollectionActivity target;
    private View imbLeftView;
    private View txvRightView;
    private View imvShoppingCartView;
    private View btnCancelCollectView;

    public MallCollectionActivity_ViewBinding(final MallCollectionActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as plain Views first, so the same object can be cast for the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // The debouncing wrapper ignores a click that arrives while an earlier one is still being
        // handled. It then forwards to the activity's shared onClick, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
        target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
        txvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.imv_shopping_cart, "field 'imvShoppingCart' and method 'onClick'");
        target.imvShoppingCart = Utils.castView(view, R.id.imv_shopping_cart, "field 'imvShoppingCart'", FloatingImageView.class);
        imvShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // imbRight2 is bound like the other header views but gets no click wiring.
        target.imbRight2 = Utils.findRequiredViewAsType(source, R.id.imb_right_2, "field 'imbRight2'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel_collect, "field 'btnCancelCollect' and method 'onClick'");
        target.btnCancelCollect = Utils.castView(view, R.id.btn_cancel_collect, "field 'btnCancelCollect'", Button.class);
        btnCancelCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MallCollectionActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;
        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.imvShoppingCart = null;
        target.imbRight2 = null;
        target.btnCancelCollect = null;

        // Removing the listeners releases the anonymous wrappers, which hold the activity through
        // target.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        txvRightView.setOnClickListener(null);
        txvRightView = null;
        imvShoppingCartView.setOnClickListener(null);
        imvShoppingCartView = null;
        btnCancelCollectView.setOnClickListener(null);
        btnCancelCollectView = null;
    }
}

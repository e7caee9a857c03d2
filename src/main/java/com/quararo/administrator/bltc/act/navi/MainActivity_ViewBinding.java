/*
 * Binds MainActivity's pager and four bottom-bar views from the inflated layout and routes clicks
 * on the four bar views to MainActivity.onClick. Each clickable view is also kept in a field of
 * its own so that unbind can remove its listener later. unbind nulls the activity's view fields
 * and the target, and a second call throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.navi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View imbFindNormalView;
    private View txvServiceCenterView;
    private View imbFindPressView;
    private View txvStoreView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
        View view;
        // Clickable views are looked up as plain views first and then cast, so an error message
        // can name both the field and the onClick method that need the view.
        view = Utils.findRequiredView(source, R.id.imb_find_normal, "field 'imbFindNormal' and method 'onClick'");
        target.imbFindNormal = Utils.castView(view, R.id.imb_find_normal, "field 'imbFindNormal'", ImageButton.class);
        imbFindNormalView = view;
        // ButterKnife's debouncing listener drops further clicks posted in the same frame, then
        // forwards the clicked view to onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_service_center, "field 'txvServiceCenter' and method 'onClick'");
        target.txvServiceCenter = Utils.castView(view, R.id.txv_service_center, "field 'txvServiceCenter'", TextView.class);
        txvServiceCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_find_press, "field 'imbFindPress' and method 'onClick'");
        target.imbFindPress = Utils.castView(view, R.id.imb_find_press, "field 'imbFindPress'", ImageButton.class);
        imbFindPressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_store, "field 'txvStore' and method 'onClick'");
        target.txvStore = Utils.castView(view, R.id.txv_store, "field 'txvStore'", TextView.class);
        txvStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.imbFindNormal = null;
        target.txvServiceCenter = null;
        target.imbFindPress = null;
        target.txvStore = null;

        // Removing the listeners releases the anonymous classes that hold the activity, so the
        // views no longer keep a path to it.
        imbFindNormalView.setOnClickListener(null);
        imbFindNormalView = null;
        txvServiceCenterView.setOnClickListener(null);
        txvServiceCenterView = null;
        imbFindPressView.setOnClickListener(null);
        imbFindPressView = null;
        txvStoreView.setOnClickListener(null);
        txvStoreView = null;
    }
}

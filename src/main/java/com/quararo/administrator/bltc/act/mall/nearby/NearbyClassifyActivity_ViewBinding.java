/*
 * Connects NearbyClassifyActivity's annotated view fields to the views in its layout, and routes
 * clicks on the back button and search bar to the activity's onClick. The constructor looks up
 * each view by id and casts it to the field's type. unbind reverses this, nulling every field and
 * detaching the two click listeners. The two clickable views are also kept in their own fields, so
 * unbind can still reach them after the activity's references are cleared.
 */
package com.quararo.administrator.bltc.act.mall.nearby;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.shawbevframe.noscroll.NoScrollViewPager;
import com.quararo.administrator.bltc.R;

public class NearbyClassifyActivity_ViewBinding implements Unbinder {
    private NearbyClassifyActivity target;

    private View imbLeftView;
    private View relSearchView;

    public NearbyClassifyActivity_ViewBinding(NearbyClassifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap reaches onClick once.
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
        view = Utils.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onClick'");
        target.relSearch = Utils.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
        relSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        NearbyClassifyActivity target = this.target;
        // A second unbind throws rather than passing silently, because target was nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.relSearch = null;
        target.recyclerView = null;
        target.viewPager = null;

        // The anonymous listeners capture the constructor's target, so they are removed here to
        // drop that reference.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        relSearchView.setOnClickListener(null);
        relSearchView = null;
    }
}

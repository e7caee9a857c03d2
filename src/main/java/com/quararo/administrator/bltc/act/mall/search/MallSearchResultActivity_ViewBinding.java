/*
 * Binds the header views, refresh layout and list of MallSearchResultActivity to its fields, and
 * sends clicks on the back button and the header text to its onClick. The two clickable views are
 * also kept here so that unbind can remove their listeners. Unbind then nulls every bound field
 * and throws if it is called a second time.
 */
package com.quararo.administrator.bltc.act.mall.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;

public class MallSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private MallSearchResultActivity target;

    private View viewImbLeft;
    private View viewTxvSearch;

    public MallSearchResultActivity_ViewBinding(final MallSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at bind time, with the quoted field name in the message.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        viewImbLeft = view;
        // The debouncing listener ignores a repeat click that arrives before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txv_search, "field 'txvSearch' and method 'onClick'");
        target.txvSearch = Utils.castView(view, R.id.txv_search, "field 'txvSearch'", TextView.class);
        viewTxvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // onCreate registers its refresh listeners on this field right after ButterKnife.bind, so
        // the field has to be filled here.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvSearch = null;
        target.relHead = null;
        target.recyclerView = null;
        target.refreshView = null;

        // Only the views that were given listeners need them cleared; the other views are simply
        // dropped from the fields.
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
        viewTxvSearch.setOnClickListener(null);
        viewTxvSearch = null;
    }
}

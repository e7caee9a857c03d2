/*
 * Binds the views of NearbySearchActivity for ButterKnife. The constructor finds each view by id,
 * writes it into the activity's fields, and gives the back, search and delete views listeners that
 * all call the activity's onClick. Those three views are also kept here so unbind can remove their
 * listeners. Unbind then nulls every field and rejects a second call.
 */
package com.quararo.administrator.bltc.act.mall.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class NearbySearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and null afterwards signals that the binding has been
     * cleared.
     */
    private NearbySearchActivity target;

    private View viewImbLeft;
    private View viewTxvSearch;
    private View viewImbDelete;

    public NearbySearchActivity_ViewBinding(final NearbySearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing, so a layout
        // mismatch fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        viewImbLeft = view;
        // The debouncing wrapper drops a click that arrives before the previous one is handled, so
        // a double tap cannot open two result pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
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
        view = Utils.findRequiredView(source, R.id.imb_delete, "field 'imbDelete' and method 'onClick'");
        target.imbDelete = Utils.castView(view, R.id.imb_delete, "field 'imbDelete'", ImageButton.class);
        viewImbDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NearbySearchActivity target = this.target;
        // A second unbind would reach the already nulled view fields, so it is refused here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.edtSearch = null;
        target.txvSearch = null;
        target.relHead = null;
        target.imbDelete = null;
        target.recyclerView = null;

        // Clearing the listeners stops these views from keeping the activity alive through the
        // anonymous listener objects.
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
        viewTxvSearch.setOnClickListener(null);
        viewTxvSearch = null;
        viewImbDelete.setOnClickListener(null);
        viewImbDelete = null;
    }
}

/*
 * Binds a FightGroupListActivity to its layout. The constructor finds each required view by id and
 * casts it into the activity's field. It attaches a debouncing listener to the back button only,
 * which forwards to the activity's onClick. unbind, allowed once, nulls those fields and removes
 * that listener so the button stops calling into the activity.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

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

public class FightGroupListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this to reject a second call.
     */
    private FightGroupListActivity target;

    private View viewImbLeft;

    public FightGroupListActivity_ViewBinding(final FightGroupListActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here with a message naming the field and method,
        // so the layout must hold every bound id.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        viewImbLeft = view;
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FightGroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.recyclerView = null;
        target.refreshView = null;

        // Reached through the stored reference because the activity's imbLeft was cleared above.
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
    }
}

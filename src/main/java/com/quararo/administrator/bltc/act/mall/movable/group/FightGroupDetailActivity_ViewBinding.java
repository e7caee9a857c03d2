/*
 * Wires a FightGroupDetailActivity to its inflated layout. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it in the activity's field. It also hooks
 * seven of those views to the activity's single onClick(View) handler. Those seven clickable views
 * are kept in this object's own fields as well, so that unbind can later detach their listeners.
 * Construction must come after the layout is set on the source view. unbind may run at most once;
 * it clears the activity's fields and the listeners so the views stop calling into the activity.
 */
package com.quararo.administrator.bltc.act.mall.movable.group;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.LNestedScrollview;
import com.youth.banner.Banner;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class FightGroupDetailActivity_ViewBinding implements Unbinder {
    private FightGroupDetailActivity target;

    /**
     * Each clickable view is kept here, apart from the activity field, so unbind can still reach
     * it to remove its listener after the activity fields are set to null.
     */
    private View viewTxvFormat;
    private View viewTxvGroupMore;
    private View viewImbLeft;
    private View viewImvBack;
    private View viewTxvStore;
    private View viewLilOriginalPriceBuy;
    private View viewLilFightGroup;

    /**
     * If an id is missing from source, findRequiredView throws IllegalStateException with a
     * message naming the field, and a view of the wrong class makes the cast throw. So the layout
     * must contain all these ids with matching types before this runs.
     */
    public FightGroupDetailActivity_ViewBinding(final FightGroupDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first so the same reference can be
        // cast into the activity field, stored for unbind and given the listener.
        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.txvOriginalPrice1 = Utils.findRequiredViewAsType(source, R.id.txv_original_price1, "field 'txvOriginalPrice1'", TextView.class);
        target.txvTimeStatus = Utils.findRequiredViewAsType(source, R.id.txv_time_status, "field 'txvTimeStatus'", TextView.class);
        target.txvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'txvPrice'", TextView.class);
        target.txvDay = Utils.findRequiredViewAsType(source, R.id.txv_day, "field 'txvDay'", TextView.class);
        target.txvHour = Utils.findRequiredViewAsType(source, R.id.txv_hour, "field 'txvHour'", TextView.class);
        target.txvMinute = Utils.findRequiredViewAsType(source, R.id.txv_minute, "field 'txvMinute'", TextView.class);
        target.txvSecond = Utils.findRequiredViewAsType(source, R.id.txv_second, "field 'txvSecond'", TextView.class);
        target.txvProductTitle = Utils.findRequiredViewAsType(source, R.id.txv_product_title, "field 'txvProductTitle'", TextView.class);
        // The description string names both the field and the method, so a missing view reports
        // both bindings in the error.
        view = Utils.findRequiredView(source, R.id.txv_format, "field 'txvFormat' and method 'onClick'");
        target.txvFormat = Utils.castView(view, R.id.txv_format, "field 'txvFormat'", TextView.class);
        viewTxvFormat = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled, then forwards the view to the activity's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lilFormat = Utils.findRequiredViewAsType(source, R.id.lil_format, "field 'lilFormat'", LinearLayout.class);
        target.txvGroupCount = Utils.findRequiredViewAsType(source, R.id.txv_group_count, "field 'txvGroupCount'", TextView.class);
        // Same find, cast, store and listen sequence as the format view; every clickable view
        // shares the one onClick handler.
        view = Utils.findRequiredView(source, R.id.txv_group_more, "field 'txvGroupMore' and method 'onClick'");
        target.txvGroupMore = Utils.castView(view, R.id.txv_group_more, "field 'txvGroupMore'", TextView.class);
        viewTxvGroupMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", LNestedScrollview.class);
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
        // The right-hand button is bound as a field only, with no listener, unlike the left button
        // above.
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.imv_back, "field 'imvBack' and method 'onClick'");
        target.imvBack = Utils.castView(view, R.id.imv_back, "field 'imvBack'", ImageView.class);
        viewImvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.txv_store, "field 'txvStore' and method 'onClick'");
        target.txvStore = Utils.castView(view, R.id.txv_store, "field 'txvStore'", TextView.class);
        viewTxvStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.txv_original_price, "field 'txvOriginalPrice'", TextView.class);
        // A LinearLayout can receive the click because setting an OnClickListener makes the view
        // clickable.
        view = Utils.findRequiredView(source, R.id.lil_original_price_buy, "field 'lilOriginalPriceBuy' and method 'onClick'");
        target.lilOriginalPriceBuy = Utils.castView(view, R.id.lil_original_price_buy, "field 'lilOriginalPriceBuy'", LinearLayout.class);
        viewLilOriginalPriceBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvGroupPrice = Utils.findRequiredViewAsType(source, R.id.txv_group_price, "field 'txvGroupPrice'", TextView.class);
        // The last of the seven listeners; each stored view here must have a matching listener
        // removal in unbind.
        view = Utils.findRequiredView(source, R.id.lil_fight_group, "field 'lilFightGroup' and method 'onClick'");
        target.lilFightGroup = Utils.castView(view, R.id.lil_fight_group, "field 'lilFightGroup'", LinearLayout.class);
        viewLilFightGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lilBottom = Utils.findRequiredViewAsType(source, R.id.lil_bottom, "field 'lilBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FightGroupDetailActivity target = this.target;
        // A second unbind throws here instead of failing on the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the object reads as unbound even if a later step
        // throws.
        this.target = null;

        target.banner = null;
        target.txvOriginalPrice1 = null;
        target.txvTimeStatus = null;
        target.txvPrice = null;
        target.txvDay = null;
        target.txvHour = null;
        target.txvMinute = null;
        target.txvSecond = null;
        target.txvProductTitle = null;
        target.txvFormat = null;
        target.lilFormat = null;
        target.txvGroupCount = null;
        target.txvGroupMore = null;
        target.recyclerView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.scrollView = null;
        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.imvBack = null;
        target.refreshView = null;
        target.txvStore = null;
        target.txvOriginalPrice = null;
        target.lilOriginalPriceBuy = null;
        target.txvGroupPrice = null;
        target.lilFightGroup = null;
        target.lilBottom = null;

        // Uses the stored views rather than the activity fields, which were nulled just above.
        viewTxvFormat.setOnClickListener(null);
        viewTxvFormat = null;
        viewTxvGroupMore.setOnClickListener(null);
        viewTxvGroupMore = null;
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
        viewImvBack.setOnClickListener(null);
        viewImvBack = null;
        viewTxvStore.setOnClickListener(null);
        viewTxvStore = null;
        viewLilOriginalPriceBuy.setOnClickListener(null);
        viewLilOriginalPriceBuy = null;
        viewLilFightGroup.setOnClickListener(null);
        viewLilFightGroup = null;
    }
}

/*
 * Connects the views of the inflated mall layout to the fragment's fields and sends clicks on the
 * search and cart buttons to the fragment's onClick. The constructor does all the binding at once.
 * unbind undoes it, clearing the fields and the two click listeners. It may run only once, because
 * a second call throws.
 */
package com.quararo.administrator.bltc.act.navi.frg;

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
import com.quararo.administrator.bltc.customize.FNestedScrollview;
import com.youth.banner.Banner;

public class MallMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null value is how a second unbind is detected.
     */
    private MallMainFragment target;

    /**
     * The two click-bound views are kept so that unbind can detach their listeners.
     */
    private View viewImbSearch;
    private View viewImbShoppingCart;

    /**
     * Each required lookup fails when the layout lacks the id, and the quoted description names
     * the field and method in that error.
     */
    public MallMainFragment_ViewBinding(final MallMainFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.txvNews = Utils.findRequiredViewAsType(source, R.id.txv_news, "field 'txvNews'", TextView.class);
        target.recyclerViewFeatures = Utils.findRequiredViewAsType(source, R.id.recycler_view_features, "field 'recyclerViewFeatures'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'recyclerViewLike'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", FNestedScrollview.class);
        view = Utils.findRequiredView(source, R.id.imb_search, "field 'imbSearch' and method 'onClick'");
        target.imbSearch = Utils.castView(view, R.id.imb_search, "field 'imbSearch'", ImageButton.class);
        viewImbSearch = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, which stops double launches from a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imb_shopping_cart, "field 'imbShoppingCart' and method 'onClick'");
        target.imbShoppingCart = Utils.castView(view, R.id.imb_shopping_cart, "field 'imbShoppingCart'", ImageButton.class);
        viewImbShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.relHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'relHead'", RelativeLayout.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MallMainFragment target = this.target;
        // Clears the local target reference first, so any later call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.txvNews = null;
        target.recyclerViewFeatures = null;
        target.recyclerView = null;
        target.recyclerViewLike = null;
        target.scrollView = null;
        target.imbSearch = null;
        target.imbShoppingCart = null;
        target.relHead = null;
        target.refreshView = null;

        // Removing the listeners drops the anonymous classes' references to the fragment held by
        // the views.
        viewImbSearch.setOnClickListener(null);
        viewImbSearch = null;
        viewImbShoppingCart.setOnClickListener(null);
        viewImbShoppingCart = null;
    }
}

/*
 * Connects AboutUsActivity's fields to views under a source view and undoes it in unbind. Two
 * views take clicks, the back button and the phone text. Both go through debouncing listeners to
 * the activity's single onClick, which tells them apart by id. The banner, the two selectable text
 * views, the list and the address text are bound without listeners. unbind nulls each field,
 * removes both listeners and throws if called a second time.
 */
package com.quararo.administrator.bltc.act.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.customize.SelectableTextView;
import com.youth.banner.Banner;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;
    /**
     * The two clickable views are kept here, apart from the target, so their listeners can still
     * be removed after target is nulled.
     */
    private View imbLeftView;
    private View txvPhoneView;

    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // view is reassigned here, so imbLeftView must already hold the back button from the
        // earlier lookup.
        view = Utils.findRequiredView(source, R.id.txv_phone, "field 'txvPhone' and method 'onClick'");
        target.txvPhone = Utils.castView(view, R.id.txv_phone, "field 'txvPhone'", TextView.class);
        txvPhoneView = view;
        // A separate listener instance, but it calls the same onClick as the back button, so
        // adding a clickable id needs both a binding here and a case in that switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views must be SelectableTextView instances in the layout, or the typed lookup
        // throws.
        target.txvAboutUs = Utils.findRequiredViewAsType(source, R.id.txv_about_us, "field 'txvAboutUs'", SelectableTextView.class);
        target.txvObjective = Utils.findRequiredViewAsType(source, R.id.txv_objective, "field 'txvObjective'", SelectableTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txvAddress = Utils.findRequiredViewAsType(source, R.id.txv_address, "field 'txvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.banner = null;
        target.txvPhone = null;
        target.txvAboutUs = null;
        target.txvObjective = null;
        target.recyclerView = null;
        target.txvAddress = null;

        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        // Both listeners are removed, so neither anonymous listener keeps the activity reachable
        // through the views.
        txvPhoneView.setOnClickListener(null);
        txvPhoneView = null;


    }
}

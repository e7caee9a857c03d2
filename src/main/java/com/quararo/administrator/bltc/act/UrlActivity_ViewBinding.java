/*
 * Attaches UrlActivity's header views, progress bar and WebView to the matching ids under a source
 * view, and sends the back button's clicks to UrlActivity.onClick. unbind reverses this in one
 * pass: it nulls each field, detaches the click listener, and throws if called a second time.
 */
package com.quararo.administrator.bltc.act;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class UrlActivity_ViewBinding implements Unbinder {
    private UrlActivity target;
    private View imbLeftView;

    /**
     * Each lookup uses a findRequired call, so a missing id or a view of another class fails the
     * whole constructor with an exception naming the field.
     */
    public UrlActivity_ViewBinding(final UrlActivity target, View source) {
        this.target = target;
        // imb_left is looked up once and used both for the field and for the listener, so the same
        // View instance is later passed to setOnClickListener(null).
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
        // The progress bar and WebView are plain field bindings; no listener is attached to them
        // here.
        target.webViewProgressbar = Utils.findRequiredViewAsType(source, R.id.web_view_progressbar, "field 'webViewProgressbar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        UrlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;


        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.webViewProgressbar = null;
        target.webView = null;

        // Removing the listener drops the anonymous class's reference to the activity, held
        // through the final target parameter.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;


    }
}

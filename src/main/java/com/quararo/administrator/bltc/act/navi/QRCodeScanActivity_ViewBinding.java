/*
 * Binds QRCodeScanActivity's header, scanner and flashlight views from the layout and routes
 * clicks on the back button, the right-hand text and the flashlight button to the activity's
 * onClick. Those three clickable views are kept in fields so unbind can remove their listeners;
 * the other five views are only assigned. unbind nulls every bound field and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.quararo.administrator.bltc.act.navi;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.quararo.administrator.bltc.R;

public class QRCodeScanActivity_ViewBinding implements Unbinder {
    private QRCodeScanActivity target;

    private View imbLeftView;
    private View txvRightView;
    private View imbLightView;

    public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // Each listener forwards the clicked view, so the activity's onClick can branch on its id;
        // the debouncing base class drops extra clicks posted in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one step; a missing id or a
        // wrong type throws, with the field name in the message.
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.txv_right, "field 'txvRight' and method 'onClick'");
        target.txvRight = Utils.castView(view, R.id.txv_right, "field 'txvRight'", TextView.class);
        txvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.viewZxing = Utils.findRequiredViewAsType(source, R.id.view_zxing, "field 'viewZxing'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.imb_light, "field 'imbLight' and method 'onClick'");
        target.imbLight = Utils.castView(view, R.id.imb_light, "field 'imbLight'", ImageButton.class);
        imbLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QRCodeScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.viewZxing = null;
        target.imbLight = null;

        // Detaching the listeners stops the views from holding the anonymous classes that hold the
        // activity.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        txvRightView.setOnClickListener(null);
        txvRightView = null;
        imbLightView.setOnClickListener(null);
        imbLightView = null;
    }
}

/*
 * Wires StorePaymentFragment's view fields and click handling to an inflated layout. The
 * constructor looks up each required view in source by id, stores it on the target, and sends taps
 * on the back button and the next-step button to target.onClick. unbind reverses all of this and
 * may run only once; afterwards the fragment holds none of these views.
 */
package com.quararo.administrator.bltc.act.account.frg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class StorePaymentFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as already released, which is how a
     * second unbind call is caught.
     */
    private StorePaymentFragment target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners; the other views
     * only need their field on the target cleared.
     */
    private View imbLeftView;
    private View btnNextStepView;

    public StorePaymentFragment_ViewBinding(final StorePaymentFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description in the message,
        // when the layout has no view with this id. A renamed or removed id therefore fails at
        // bind time rather than as a later NullPointerException.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        imbLeftView = view;
        // Debounced so a rapid second tap does not reach onClick twice. Both buttons share
        // target.onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType also checks the view's class and throws if the view found is not
        // the type given.
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.imvStoreImg = Utils.findRequiredViewAsType(source, R.id.imv_store_img, "field 'imvStoreImg'", ImageView.class);
        target.txvStoreName = Utils.findRequiredViewAsType(source, R.id.txv_store_name, "field 'txvStoreName'", TextView.class);
        target.radioBtnOnline = Utils.findRequiredViewAsType(source, R.id.radio_btn_online, "field 'radioBtnOnline'", RadioButton.class);
        target.radioBtnAtShop = Utils.findRequiredViewAsType(source, R.id.radio_btn_at_shop, "field 'radioBtnAtShop'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onClick'");
        target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        StorePaymentFragment target = this.target;
        // Checking and then nulling this.target first makes any repeated call stop here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.imvStoreImg = null;
        target.txvStoreName = null;
        target.radioBtnOnline = null;
        target.radioBtnAtShop = null;
        target.radioGroup = null;
        target.edtAmount = null;
        target.btnNextStep = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer keep the fragment reachable.
        imbLeftView.setOnClickListener(null);
        imbLeftView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}

/*
 * Binds PersonalInfoActivity's annotated fields to views in the given source view and routes their
 * clicks. The constructor looks up each view by id and casts it to the field's type. For the seven
 * clickable views it also keeps the view and attaches a listener that forwards to target.onClick.
 * unbind undoes all of this: it nulls every field, removes each listener, and throws on a second
 * call.
 */
package com.quararo.administrator.bltc.act.set;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quararo.administrator.bltc.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards means the binding is used up.
     */
    private PersonalInfoActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's fields
     * are nulled.
     */
    private View viewImbLeft;
    private View viewRelUserName;
    private View viewTxvBankCard;
    private View viewRelBandingWechat;
    private View viewRelUserImg;
    private View viewRelBandingAlipay;
    private View viewRelReferrerId;

    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent from source. The text
        // names both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.imb_left, "field 'imbLeft' and method 'onClick'");
        // castView checks the found view against ImageButton before assigning it.
        target.imbLeft = Utils.castView(view, R.id.imb_left, "field 'imbLeft'", ImageButton.class);
        viewImbLeft = view;
        // DebouncingOnClickListener ignores a click that comes right after another. Then doClick
        // passes the view on, and onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler need only a combined lookup and cast, and are not kept in a
        // field here.
        target.txvLeftTitle = Utils.findRequiredViewAsType(source, R.id.txv_left_title, "field 'txvLeftTitle'", TextView.class);
        target.txvTitle = Utils.findRequiredViewAsType(source, R.id.txv_title, "field 'txvTitle'", TextView.class);
        target.imbRight = Utils.findRequiredViewAsType(source, R.id.imb_right, "field 'imbRight'", ImageButton.class);
        target.txvRight = Utils.findRequiredViewAsType(source, R.id.txv_right, "field 'txvRight'", TextView.class);
        target.incRelHead = Utils.findRequiredViewAsType(source, R.id.inc_rel_head, "field 'incRelHead'", RelativeLayout.class);
        target.imvUserImg = Utils.findRequiredViewAsType(source, R.id.imv_user_img, "field 'imvUserImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_user_img, "field 'relUserImg' and method 'onClick'");
        target.relUserImg = Utils.castView(view, R.id.rel_user_img, "field 'relUserImg'", RelativeLayout.class);
        viewRelUserImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvUserName = Utils.findRequiredViewAsType(source, R.id.txv_user_name, "field 'txvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_user_name, "field 'relUserName' and method 'onClick'");
        target.relUserName = Utils.castView(view, R.id.rel_user_name, "field 'relUserName'", RelativeLayout.class);
        viewRelUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvUserId = Utils.findRequiredViewAsType(source, R.id.txv_user_id, "field 'txvUserId'", TextView.class);
        target.txvRelReferrerId = Utils.findRequiredViewAsType(source, R.id.txv_rel_referrer_id, "field 'txvRelReferrerId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_referrer_id, "field 'relReferrerId' and method 'onClick'");
        target.relReferrerId = Utils.castView(view, R.id.rel_referrer_id, "field 'relReferrerId'", RelativeLayout.class);
        viewRelReferrerId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvBandingWechat = Utils.findRequiredViewAsType(source, R.id.txv_banding_wechat, "field 'txvBandingWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_banding_wechat, "field 'relBandingWechat' and method 'onClick'");
        target.relBandingWechat = Utils.castView(view, R.id.rel_banding_wechat, "field 'relBandingWechat'", RelativeLayout.class);
        viewRelBandingWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txvBandingAlipay = Utils.findRequiredViewAsType(source, R.id.txv_banding_alipay, "field 'txvBandingAlipay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_banding_alipay, "field 'relBandingAlipay' and method 'onClick'");
        target.relBandingAlipay = Utils.castView(view, R.id.rel_banding_alipay, "field 'relBandingAlipay'", RelativeLayout.class);
        viewRelBandingAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // txvBankCard is the only TextView bound with a click, matching its id in onClick's list.
        view = Utils.findRequiredView(source, R.id.txv_bank_card, "field 'txvBankCard' and method 'onClick'");
        target.txvBankCard = Utils.castView(view, R.id.txv_bank_card, "field 'txvBankCard'", TextView.class);
        viewTxvBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local so the target's fields can still be cleared after this.target is nulled.
        PersonalInfoActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imbLeft = null;
        target.txvLeftTitle = null;
        target.txvTitle = null;
        target.imbRight = null;
        target.txvRight = null;
        target.incRelHead = null;
        target.imvUserImg = null;
        target.relUserImg = null;
        target.txvUserName = null;
        target.relUserName = null;
        target.txvUserId = null;
        target.txvRelReferrerId = null;
        target.relReferrerId = null;
        target.txvBandingWechat = null;
        target.relBandingWechat = null;
        target.txvBandingAlipay = null;
        target.relBandingAlipay = null;
        target.txvBankCard = null;

        // Each listener is removed so the views stop holding the anonymous classes that reference
        // the activity.
        viewImbLeft.setOnClickListener(null);
        viewImbLeft = null;
        viewRelUserImg.setOnClickListener(null);
        viewRelUserImg = null;
        viewRelUserName.setOnClickListener(null);
        viewRelUserName = null;
        viewRelReferrerId.setOnClickListener(null);
        viewRelReferrerId = null;
        viewRelBandingWechat.setOnClickListener(null);
        viewRelBandingWechat = null;
        viewRelBandingAlipay.setOnClickListener(null);
        viewRelBandingAlipay = null;
        viewTxvBankCard.setOnClickListener(null);
        viewTxvBankCard = null;
    }
}

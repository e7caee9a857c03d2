/*
 * Shows a transfer confirmation sheet anchored to the bottom of the screen. The amount comes
 * straight from the "amount" argument, and the store's logo and name are filled in by a request
 * sent when the activity is created. The static showDialog reuses a dialog already registered
 * under the class-name tag or instantiates one with the given arguments, and in both cases it
 * installs the caller's ConfirmListener before showing it. The transfer button calls that listener
 * and then closes the dialog, and the close button only closes it. Any failed request also closes
 * the dialog, and pending requests are cancelled when the view is destroyed.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.StoreInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespStoreInfo;
import com.example.administrator.shawbevframe.net.request.RequestManager;

import org.json.JSONObject;

public class TransferConfirmDialog extends BaseDialog implements View.OnClickListener{

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is non-null for
     * the whole life of the view.
     */
    Unbinder unbinder;

    @BindView(R.id.imv_close) ImageButton imvClose;
    @BindView(R.id.imv_store_logo) ImageView imvStoreLogo;
    @BindView(R.id.txv_store_name) TextView txvStoreName;
    @BindView(R.id.txv_transfer_amount) TextView txvTransferAmount;
    @BindView(R.id.btn_transfer) Button btnTransfer;

    /**
     * Held only in memory and assigned only by showDialog, not kept in the arguments; onClick
     * checks it for null before calling it.
     */
    private ConfirmListener confirmListener;

    /**
     * Called once when the transfer button is pressed, just before the dialog dismisses itself.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /** 显示并设置监听器; the class name is the fragment tag, so an open dialog is reused. */
    public static void showDialog(Context context, FragmentManager fm, Bundle args, ConfirmListener listener, boolean allowStateLoss) {
        // The fully qualified class name serves as both the fragment tag and the class to
        // instantiate, so at most one instance is found and reused through this method.
        String tag = TransferConfirmDialog.class.getName();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            // Fragment.instantiate creates the instance by reflection from the class name and
            // attaches args as its arguments. The no-title style is applied only to this new
            // instance.
            fragment = Fragment.instantiate(context, tag, args);
            ((TransferConfirmDialog) fragment).setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        }
        TransferConfirmDialog dialog = (TransferConfirmDialog) fragment;
        // The listener is replaced on every call, including when an existing dialog is reused, so
        // the latest caller receives the confirm callback.
        dialog.confirmListener = listener;
        dialog.showDialog(fm, tag, allowStateLoss);
    }

    @Override
    public void onSuccess(int requestID, String json) {
        super.onSuccess(requestID, json);
        // ID 16 is the store-info request sent in onActivityCreated. Other IDs go only to the
        // superclass.
        if (requestID == 16) {
            RespStoreInfo respStoreInfo = JsonHelper.getInstance().fromJson(json, RespStoreInfo.class);
            // Because both levels are null-checked, a response that fails to parse or has no data
            // leaves the placeholder logo and the layout's default name in place.
            if (respStoreInfo != null) {
                StoreInfoBean storeInfoBean = respStoreInfo.getData();
                if (storeInfoBean != null) {
                    // The same drawable is used while loading and on error, so an empty or broken
                    // logo URL still shows an image.
                    GlideApp.with(this).load(storeInfoBean.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.store_logo_2).error(R.drawable.store_logo_2).into(imvStoreLogo);
                    txvStoreName.setText(storeInfoBean.getName());
                }
            }
        }
    }

    @Override
    public void onFailure(int requestID, String json) {
        super.onFailure(requestID, json);

        // Every failed request closes the dialog, not only ID 16.
        dismissDialog(isResumed());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing "amount" argument is shown as "0" through the cash_s format string.
        txvTransferAmount.setText(getString(R.string.cash_s, getArguments().getString("amount", "0")));

        String url = ApiUrl.getUrl(16);
        // A missing storeId becomes 0, but a storeId that is present and not a whole number makes
        // Long.valueOf throw NumberFormatException.
        JSONObject params = RequestParams.toStoreIdJson(Long.valueOf(getArguments().getString("storeId", "0")));
        // The dialog is passed as the request owner, and onDestroyView cancels by that same
        // object.
        RequestManager.getInstance(getContext())
                .request(this, 16, url, params, this);
    }

    @Override
    @OnClick({R.id.imv_close, R.id.btn_transfer})
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break, so after the listener runs, control falls into the close case and
            // confirming also dismisses the dialog.
            case R.id.btn_transfer: {
                if (confirmListener != null) confirmListener.onConfirm();
            }
            // 确认后继续关闭对话框
            case R.id.imv_close: {
                dismissDialog(isResumed());
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_transfer_confirm_dialog, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before unbinding, so that a late onSuccess does not reach views
        // whose fields unbind has set to null.
        RequestManager.getInstance(getContext()).cancel(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 自定义大小 or 动画
     */
    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are reapplied after super.onStart on each start: full width,
        // content height, pinned to the bottom, fully opaque, with the area behind dimmed by half.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        p.alpha = 1.0f;
        p.dimAmount = 0.5f;
        window.setAttributes(p);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.anim_in_out_bottom);
    }
}

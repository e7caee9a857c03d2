/*
 * Shows a list of payment methods anchored to the bottom of the screen and reports the one the
 * user picks. Callers go through show, which reuses any instance already registered under the
 * class-name tag, sets the listener and displays the dialog. The views are bound in onCreateView
 * and the adapter is built in onActivityCreated. Each onResume reloads the methods from the
 * arguments and preselects one. A selection that comes back from the adapter through
 * onMethodSelected goes to the listener and closes the dialog.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.controls.SpaceItemDecoration;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.PaymentMethodAdapter;
import com.quararo.administrator.bltc.bean.PaymentMethodBean;

/**
 * 类名---PaymentMethodDialog
 */
public class PaymentMethodDialog extends ModuleDialogFragment implements View.OnClickListener,
        PaymentMethodAdapter.OnMethodSelectedListener {
    Unbinder binder;
    @BindView(R.id.imv_close)
    ImageButton imvClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OnMethodSelectListener listener;

    private PaymentMethodAdapter adapter;

    /**
     * A fragment already found under the tag is returned as it is and keeps its original
     * arguments, so args is ignored in that case. Style and cancelable are set only on a newly
     * instantiated fragment.
     */
    public static PaymentMethodDialog getInstance(Context context, FragmentManager fragmentManager, Bundle args) {
        String tag = PaymentMethodDialog.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            PaymentMethodDialog dialogFragment = (PaymentMethodDialog) PaymentMethodDialog.instantiate(context, tag, args);
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialogFragment.setCancelable(true);
            return dialogFragment;
        }
        return (PaymentMethodDialog) fragment;
    }

    public static void show(Context context, FragmentManager fragmentManager, Bundle args, OnMethodSelectListener listener, boolean allowingLoss) {
        PaymentMethodDialog dialogFragment = getInstance(context, fragmentManager, args);
        // The listener is set on every call and replaces whatever an earlier show left on a reused
        // instance.
        dialogFragment.setListener(listener);
        dialogFragment.showDialog(fragmentManager, PaymentMethodDialog.class.getName(), allowingLoss);
    }

    public void setListener(OnMethodSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMethodSelected(@Nullable PaymentMethodBean paymentMethod) {
        // A null selection skips the callback but still closes the dialog.
        if (listener != null && paymentMethod != null) {
            listener.onPaymentMethodSelected(paymentMethod);
        }
        dismissDialog(isResumed());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has bound recyclerView. onResume uses
        // the adapter, so it depends on this method running first.
        adapter = new PaymentMethodAdapter();
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 2, ContextCompat.getColor(getContext(), R.color.color_d8d8d8)));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.imv_close})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close button is handled. Any other id falls through and leaves the dialog open.
        switch (id) {
            case R.id.imv_close:
                dismissDialog(isResumed());
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pay_ment_method_dialog, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is rebuilt each time the dialog comes back. Loading
        // happens before selecting so the preselected entry is already in the list. Both keys
        // default to 0 when absent.
        adapter.loadMethods(getArguments().getInt("paymentMethod", 0));
        adapter.selectMethod(getArguments().getInt("method", 0));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = -1;
        // Full width and half the screen height, so a screen 1920 px tall gives 960 px. A width of
        // -1 equals MATCH_PARENT.
        layoutParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1.0f;
        layoutParams.dimAmount = 0.5f;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.anim_in_out_bottom);
    }

    public interface OnMethodSelectListener {

        void onPaymentMethodSelected(PaymentMethodBean paymentMethod);
    }
}

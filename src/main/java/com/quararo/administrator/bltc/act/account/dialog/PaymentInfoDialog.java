/*
 * Bottom sheet that shows an amount to pay and the chosen payment method, and lets the user switch
 * the method and confirm. The amount comes from the "payCount" argument; tapping the method row
 * opens PaymentMethodDialog with this dialog as its listener, and the answer updates paymentMethod
 * and the label. Confirming passes the current paymentMethod to the PaymentInfoListener and then
 * closes the dialog, while the close button only closes it. show reuses a fragment already
 * registered under the class name and attaches the listener.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.bean.PaymentMethodBean;

/**
 * 支付信息界面
 *
 */
public class PaymentInfoDialog extends ModuleDialogFragment implements View.OnClickListener, PaymentMethodDialog.OnMethodSelectListener {

    /** 支付金额 */
    @BindView(R.id.txv_pay_count)
    TextView txvPayCount;

    /** 支付方式 */
    @BindView(R.id.txv_pay_method)
    TextView txvPayMethod;

    /** 支付方式选择 */
    @BindView(R.id.txv_recharge_way)
    TextView txvRechargeWay;

    /** 立即支付 */
    @BindView(R.id.btn_immediate_payment)
    Button btnImmediatePayment;

    /** 关闭 */
    @BindView(R.id.imv_close)
    ImageButton imvClose;
    Unbinder unbinder;

    /** 支付方式 */
    private int paymentMethod = 1;
    /**
     * Set by show; confirming with no listener only closes the dialog.
     */
    private PaymentInfoDialog.PaymentInfoListener listener;

    /** 支付方式设置回调接口，由页面实现 */
    public interface PaymentInfoListener {

        /** 支付方式被确认 */
        void onPaymentConfirmed(int paymentMethod);
    }

    /** 获取或创建对话框实例 */
    public static PaymentInfoDialog newInstance(Context context, FragmentManager fm, Bundle args) {
        String tag = PaymentInfoDialog.class.getName();
        // If a fragment is found, that instance is returned and the args given here are not
        // applied to it.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, tag, args);
            PaymentInfoDialog dialog = (PaymentInfoDialog) fragment;
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setCancelable(true);
            return dialog;
        }
        return (PaymentInfoDialog) fragment;
    }

    /** 显示并设置监听器 */
    public static void show(Context context, FragmentManager fm, Bundle args, PaymentInfoListener listener, boolean allowStateLoss) {
        PaymentInfoDialog dialog = newInstance(context, fm, args);
        dialog.setListener(listener);
        dialog.showDialog(fm, PaymentInfoDialog.class.getName(), allowStateLoss);
    }

    /** 设置监听器 */
    public void setListener(PaymentInfoListener listener) {
        this.listener = listener;
    }

    /** 支付方式选择回调 */
    @Override
    public void onPaymentMethodSelected(PaymentMethodBean paymentMethodBean) {
        // Stores the method code for a later confirm and shows the method's name from its string
        // resource id; this code is what onPaymentConfirmed receives.
        this.paymentMethod = paymentMethodBean.getMethod();
        txvRechargeWay.setText(paymentMethodBean.getMethodNameId());
    }

    /** 初始化数据 */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments the amount text keeps its layout default; with arguments but no
        // payCount, "0" is formatted into cash_s.
        if (args != null) {
            String payCount = args.getString("payCount", "0");
            txvPayCount.setText(getString(R.string.cash_s, payCount));
        }
    }

    /** 监听按键 */
    @OnClick({R.id.btn_immediate_payment, R.id.imv_close, R.id.txv_recharge_way})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.txv_recharge_way: {
                Bundle args = new Bundle();
                args.putInt("method", paymentMethod);
                // The picker gets two values: "method" is the current choice in this dialog, 1
                // until changed, and "paymentMethod" is copied from this dialog's own arguments
                // with 0 as the default.
                args.putInt("paymentMethod", getArguments().getInt("paymentMethod", 0));
                // This dialog is the picker's listener, so the picker's choice comes back through
                // onPaymentMethodSelected.
                PaymentMethodDialog.show(getContext(), getFragmentManager(), args, this, isResumed());
                break;
            }

            case R.id.btn_immediate_payment: {
                // The confirm reports whatever method is current, which is 1 if the user never
                // opened the picker.
                if (listener != null) {
                    listener.onPaymentConfirmed(paymentMethod);
                }
                // 确认后继续执行关闭
            }

            case R.id.imv_close: {
                // Reached both by the close button and by the confirm case, which has no break.
                dismissDialog(isResumed());
                break;
            }

            default: {
                break;
            }
        }
    }

    /** 创建View */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_info_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** 销毁View */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** 设置对话框属性 */
    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and pinned to the bottom, with half dimming behind it and the bottom slide
        // animation.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.anim_in_out_bottom);
    }
}

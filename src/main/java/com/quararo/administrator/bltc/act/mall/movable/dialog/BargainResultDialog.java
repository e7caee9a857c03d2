/*
 * Shows an untitled dialog with one button that displays an amount from its arguments, rounded by
 * NumberUtils. Callers use show, which reuses the instance registered under the class-name tag or
 * creates one, then passes it to BaseDialog.showDialog. Views are bound in onCreateView, filled in
 * onActivityCreated, and sized in onStart. The confirm button only dismisses the dialog.
 */
package com.quararo.administrator.bltc.act.mall.movable.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;

public class BargainResultDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.txv_have_bargain)
    TextView txvHaveBargain;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    Unbinder unbinder;

    public static BargainResultDialog getOrCreate(Context context, FragmentManager fm, Bundle args) {
        String tags = BargainResultDialog.class.getName();
        // The class name is both the fragment tag and the class instantiated. An existing fragment
        // is returned unchanged, so args given on a later call are ignored and the earlier amount
        // stays shown.
        BargainResultDialog dialog = (BargainResultDialog) fm.findFragmentByTag(tags);
        if (dialog == null) {
            dialog = (BargainResultDialog) BargainResultDialog.instantiate(context, tags, args);
            // Only a newly created instance gets the no-title style and setCancelable(false).
            dialog.setStyle(STYLE_NO_TITLE, 0);
            dialog.setCancelable(false);
        }
        return dialog;
    }

    public static void show(Context context, FragmentManager fm, Bundle args, boolean cancelable) {
        getOrCreate(context, fm, args).showDialog(fm, BargainResultDialog.class.getName(), cancelable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 参数
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // A missing amount key falls back to 0.00. The TextView is already bound here because
            // onCreateView runs earlier in the lifecycle.
            double amount = bundle.getDouble("amount", 0.00);
            txvHaveBargain.setText(NumberUtils.round(amount, 2, 4));
        }
    }

    @Override
    @OnClick(R.id.btn_confirm)
    public void onClick(View v) {
        // Clicks reach this method through the debounced listener installed by the binding class.
        switch (v.getId()) {
            case R.id.btn_confirm:
                this.dismissDialog(this.isResumed());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bargain_result_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was assigned in onCreateView, which precedes onDestroyView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1079 px width gives 4316 / 5 =
        // 863, whereas 1079 / 5 * 4 would give 860.
        params.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 1.0f; // 透明度
        params.dimAmount = 0.5f; // 黑暗度
        window.setAttributes(params);
        // A transparent window background lets only the inflated layout's own drawing show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.anim_in_out_bottom);
    }
}

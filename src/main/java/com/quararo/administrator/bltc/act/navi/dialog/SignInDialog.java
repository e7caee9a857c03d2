/*
 * Pops up a notice with a close button as its only control, showing a number passed in the
 * arguments under key "blz", rounded and formatted into the add_bai_lian_value string. Instances
 * are found or created by class-name tag and shown through show13. Views are bound in onCreateView
 * and released in onDestroyView, and onStart sizes and centres the window.
 */
package com.quararo.administrator.bltc.act.navi.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;

public class SignInDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.txv_bai_lian_value)
    TextView txvBaiLianValue;
    @BindView(R.id.imb_close)
    ImageButton imbClose;
    Unbinder unbinder;

    /**
     * An existing instance under the tag is returned as is and keeps its old arguments. A new one
     * gets the bundle, setStyle(1, 0) and non-cancelable mode, so back and outside taps don't
     * close it.
     */
    public static SignInDialog getOrCreate(Context context, FragmentManager fragmentManager,
                                           Bundle bundle) {
        String tag = SignInDialog.class.getName();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            SignInDialog fragment1 = (SignInDialog) Fragment.instantiate(context, tag, bundle);
            fragment1.setStyle(1, 0);
            fragment1.setCancelable(false);
            return fragment1;
        }
        return (SignInDialog) fragment;
    }

    /**
     * isAdd is passed through to BaseDialog.showDialog unchanged, with the class name as the tag.
     */
    public static void show13(Context context, FragmentManager fragmentManager,
                              Bundle bundle, boolean isAdd) {
        SignInDialog dialog = getOrCreate(context, fragmentManager, bundle);
        dialog.showDialog(fragmentManager, SignInDialog.class.getName(), isAdd);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "blz" shows 0.0 rounded; with no arguments at all, the text keeps the
            // layout's value.
            txvBaiLianValue.setText(getString(R.string.add_bai_lian_value,
                    NumberUtils.round(bundle.getDouble("blz", 0.0), 2, 4)));
        }
    }

    @OnClick(R.id.imb_close)
    @Override
    public void onClick(View view) {
        // The switch has one case, and the listener is attached only to imb_close.
        switch (view.getId()) {
            case R.id.imb_close:
                dismissDialog(isResumed());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbinder is set in onCreateView, so this relies on that having run.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Width example: a 1080 px screen with dimen_48dp at 144 px gives 936 px. The transparent
        // ColorDrawable below then leaves only the layout's own background visible.
        WindowManager.LayoutParams params = window.getAttributes();
        // 屏幕宽度减去两侧边距
        params.width = ScreenUtils.getScreenWidth(getContext())
                - getResources().getDimensionPixelOffset(R.dimen.dimen_48dp);
        // 自适应高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 在父窗口显示全局的中心位置内部
        params.gravity = Gravity.CENTER;
        // 透明度, 0 - 1f;
        params.alpha = 1f;
        // 背景黑暗的程度
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}

/*
 * Bottom sheet that collects a six-digit payment password from an on-screen keypad and passes the
 * finished string to the caller. Two lists work together: the three-column keypad grid reports key
 * indexes to onKeyClick, which turns them into digits and appends them to or deletes them from the
 * six-cell display grid. As soon as the display holds six digits, the listener gets the password
 * and the dialog closes; the close button closes it with no callback. show reuses a fragment
 * already registered under the class name and attaches the listener before displaying it.
 */
package com.quararo.administrator.bltc.act.account.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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

import com.example.administrator.shawbevframe.controls.ColorItemDecoration;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.adapter.EnterPwdAdapter;
import com.quararo.administrator.bltc.act.account.adapter.ShowPwdAdapter;
import com.quararo.administrator.bltc.act.base.BaseDialog;

/**
 * 输入密码对话框
 *
 */
public class EnterPsdDialog extends BaseDialog implements View.OnClickListener, EnterPwdAdapter.OnPwdKeyListener {

    /** 页头关闭按钮 */
    @BindView(R.id.imv_close)
    ImageButton imvClose;

    /** 已输入密码 */
    @BindView(R.id.recycler_view_show)
    RecyclerView recyclerViewShow;

    /** 密码键盘 */
    @BindView(R.id.recycler_view_enter)
    RecyclerView recyclerViewEnter;
    Unbinder unbinder;

    private ShowPwdAdapter showAdapter;
    private EnterPwdAdapter enterAdapter;
    /**
     * Set by show; it may be null, in which case a completed password is dropped but the dialog
     * still closes.
     */
    private EnterPsdDialog.PasswordListener listener;

    /** 密码输入回调接口 */
    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    /** 获取或创建对话框实例 */
    public static EnterPsdDialog newInstance(Context context, FragmentManager fm) {
        String tag = EnterPsdDialog.class.getName();
        // An existing instance under this tag is reused unchanged.
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, tag);
            EnterPsdDialog dialog = (EnterPsdDialog) fragment;
            dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // Back press and outside touch may cancel the dialog; those paths do not go through
            // the listener calls in this class.
            dialog.setCancelable(true);
            return dialog;
        }
        return (EnterPsdDialog) fragment;
    }

    /** 显示并设置监听器 */
    public static void show(Context context, FragmentManager fm, PasswordListener listener, boolean allowStateLoss) {
        EnterPsdDialog dialog = newInstance(context, fm);
        dialog.setListener(listener);
        dialog.showDialog(fm, EnterPsdDialog.class.getName(), allowStateLoss);
    }

    /** 设置监听器 */
    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }

    /** 输入密码键盘点击监听 */
    @Override
    public void onKeyClick(int key) {

        // 0-8 对应数字 1-9，10 对应数字 0，11 为删除
        if (key < 9 || key == 10) {
            // Example: key 4 adds "5" and key 10 adds "0", while key 9 and any index above 11
            // match neither check and are ignored.
            showAdapter.addPwd((key < 9) ? String.valueOf(key + 1) : String.valueOf(0));

            // This is checked after every digit, so the sixth digit triggers completion at once,
            // and the listener is called before dismissDialog.
            if (showAdapter.getPwdCount() == 6) {
                if (listener != null) {
                    listener.onPasswordEntered(showAdapter.getPassword());
                }
                // 输入密码后关闭对话框
                dismissDialog(isResumed());
            }
        }

        // Delete removes the most recently entered digit from the display.
        if (key == 11) {
            showAdapter.removeLast();
        }
    }

    /** 监听按键 */
    @OnClick({R.id.imv_close})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.imv_close: {
                dismissDialog(isResumed());
                break;

            }

            default: {
                break;
            }
        }
    }

    /** 初始化数据 */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showAdapter = new ShowPwdAdapter();
        // Six columns, one cell per password digit, each boxed on all four sides by the decoration
        // below.
        recyclerViewShow.setLayoutManager(new GridLayoutManager(getContext(), 6));
        ColorItemDecoration itemDecoration = new ColorItemDecoration(2, ContextCompat.getColor(getContext(), R.color.color_efefef));
        itemDecoration.setDrawTop(true);
        itemDecoration.setDrawBottom(true);
        itemDecoration.setDrawRight(true);
        itemDecoration.setDrawLeft(true);
        recyclerViewShow.addItemDecoration(itemDecoration);
        recyclerViewShow.setAdapter(showAdapter);

        enterAdapter = new EnterPwdAdapter();
        enterAdapter.setOnPwdKeyListener(this);
        // The keypad has three keys per row, and a new decoration instance draws only a bottom
        // line under each key.
        recyclerViewEnter.setLayoutManager(new GridLayoutManager(getContext(), 3));
        itemDecoration = new ColorItemDecoration(2, ContextCompat.getColor(getContext(), R.color.color_efefef));
        itemDecoration.setDrawBottom(true);
        recyclerViewEnter.addItemDecoration(itemDecoration);
        recyclerViewEnter.setAdapter(enterAdapter);
    }

    /** 创建View */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_psd_dialog, container, false);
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

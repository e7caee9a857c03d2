/*
 * Shows a small modal loading box with a spinning indicator and optional text. Each box is kept in
 * the FragmentManager under the caller's tag plus the suffix "frgTag". showLoading finds or
 * creates the dialog through getOrCreate and stores the text. It then shows the dialog, or, if the
 * dialog is already showing, queues a refresh through the handler so the visible text changes.
 * Text reaches the screen only through refreshViews, which needs the TextView bound in
 * onViewCreated, so the first refresh runs in onActivityCreated. dismissLoading finds the fragment
 * by the same suffixed tag, so callers must pass the tag they gave showLoading.
 */
package com.example.administrator.shawbevframe.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.administrator.shawbevframe.R;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 模块加载框
 *
 */
public class ProgressBarDialog extends ModuleDialogFragment {
    /**
     * Text to display. It reaches the view only when refreshViews runs, and a null or empty value
     * hides the TextView.
     */
    private String text;
    TextView textView; // 文本文字
    AVLoadingIndicatorView loadingView; // 加载view loadingView

    /**
     * Any message sent to this handler runs refreshViews; refreshLater sends one so that a text
     * change reaches a dialog that is already visible.
     */
    private DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            refreshViews();
            return false;
        }
    });

    public ProgressBarDialog() {
    }

    /**
     * 获取或创建一个ProgressBarDialog
     *
     * @param context
     * @param fragmentManager
     * @param frgTag
     * @param cancelable
     * @return
     */
    public static ProgressBarDialog getOrCreate(Context context,
                                                FragmentManager fragmentManager,
                                                String frgTag,
                                                Boolean cancelable) {
        // A fragment already stored under frgTag is reused as it is and keeps its earlier
        // cancelable setting. Only a newly created one gets the no-title style and the cancelable
        // flag, where null counts as false. The cast requires that this tag is used only for a
        // ProgressBarDialog.
        Fragment fragment = fragmentManager.findFragmentByTag(frgTag);
        ProgressBarDialog dialog;
        // 判断对应的frgTag的fragment是否存在
        if (fragment == null) {
            // создать
            dialog = (ProgressBarDialog) instantiate(context, ProgressBarDialog.class.getName());
            dialog.setStyle(android.support.v4.app.DialogFragment.STYLE_NO_TITLE, 0);
            dialog.setCancelable(cancelable != null ? cancelable : false);
        } else {
            dialog = (ProgressBarDialog) fragment;
        }

        return dialog;
    }

    /**
     * Метод для отображения loading
     *
     * @param context
     * @param fragmentManager
     * @param tag
     * @param allowingStateLoss
     * @param text
     * @param cancelable
     */
    public static void showLoading(Context context,
                             FragmentManager fragmentManager,
                             String tag,
                             boolean allowingStateLoss,
                             String text,
                             Boolean cancelable) {
        // 拼接frgTag
        String frgTag = tag + "frgTag";
        // 得到/创建指定的ProgressBarDialog
        ProgressBarDialog dialog = getOrCreate(context, fragmentManager, frgTag, cancelable);
        // 设置文本
        dialog.setText(text);
        // 判断对应的Dialog是否已经在显示/已经可见
        if (!dialog.isDialogShowing()) {
            // не было отображено - отобразить
            dialog.showDialog(fragmentManager, frgTag, allowingStateLoss);
        } else {
            // было отображено - обновить текст
            dialog.refreshLater();
        }
    }

    /**
     * 关闭loading框
     *
     * @param fragmentManager
     * @param tag
     * @param isAllowingStateLoss
     */
    public static void dismissLoading(FragmentManager fragmentManager, String tag, boolean isAllowingStateLoss) {
        // Builds the key the same way showLoading does, so passing "upload" finds the fragment
        // stored as "uploadfrgTag". If no fragment is stored under that key, nothing happens.
        Fragment fragment = fragmentManager.findFragmentByTag(tag + "frgTag");
        if (fragment != null) {
            ProgressBarDialog loadingDialog = (ProgressBarDialog) fragment;
            loadingDialog.dismissDialog(isAllowingStateLoss);
        }
    }

    /**
     * 刷新界面
     */
    public void refreshViews() {
        // Called from onActivityCreated and from the handler. textView is only set in
        // onViewCreated, so this must not run before the view exists.
        textView.setVisibility(Validator.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * 设置文字
     *
     * @param text
     */
    public void setText(String text) {
        // Only stores the value; the view changes on the next refreshViews call.
        this.text = text;
    }

    /**
     * Обновить текст через обработчик
     */
    public void refreshLater() {
        // Goes through the handler instead of calling refreshViews directly, so the update runs as
        // a queued message.
        handler.sendEmptyMessage(0);
    }

    /**
     * Starts the indicator and shows the stored text; by this point the views bound in
     * onViewCreated are available.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingView.show();
        refreshViews(); //刷新界面
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_progress_bar_dialog, container, false);
        return rootView;
    }

    /**
     * Sizes the dialog window each time the dialog starts. The window is a square a quarter of the
     * screen width, e.g. 270×270 px on a 1080 px wide screen. It is centered, drawn at 60%
     * opacity, has no dimming behind it and has a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int widthHeight = screenWidth / 4;
        Dialog dialog = getDialog();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = widthHeight;
        params.height = widthHeight;
        params.gravity = Gravity.CENTER;
        params.alpha = 0.6f;
        params.dimAmount = 0.0f;
        Window window = dialog.getWindow();
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Binds the indicator and text views from the inflated layout; onActivityCreated and
     * refreshViews rely on both being set here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = (AVLoadingIndicatorView) view.findViewById(R.id.avi_view);
        textView = (TextView) view.findViewById(R.id.txv_text);
    }
}

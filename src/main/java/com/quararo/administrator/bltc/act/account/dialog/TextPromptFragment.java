/*
 * Shows a centred prompt with a message and cancel and confirm buttons, and tells a listener which
 * button was pressed. show reuses any instance registered under the class-name tag, sets the
 * listener and displays the dialog. onActivityCreated reads three things from the arguments: the
 * message, an integer type and whether to hide cancel. onClick hands that type back to the
 * listener and then closes the dialog.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseDialog;

/**
 * 文本提示dialog
 */
public class TextPromptFragment extends BaseDialog implements View.OnClickListener {
    Unbinder binder;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.txv_msg)
    TextView txvMsg;
    @BindView(R.id.txv_cancel)
    TextView txvCancel;
    @BindView(R.id.txv_confirm)
    TextView txvConfirm;

    /**
     * Public, and replaced on every show call. If the listener is null, a click still closes the
     * dialog.
     */
    public OnPromptActionListener listener;
    /**
     * A value chosen by the caller through the type argument and passed back unchanged to onCancel
     * or onConfirm, so one listener can tell several prompts apart.
     */
    private int type;

    public static TextPromptFragment getInstance(Context context, FragmentManager fragmentManager, Bundle args) {
        String tag = TextPromptFragment.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // Only a new instance gets the arguments, the title-less style and the cancelable
            // flag. A reused instance keeps its earlier arguments.
            TextPromptFragment dialogFragment = (TextPromptFragment) TextPromptFragment.instantiate(context, tag, args);
            dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            dialogFragment.setCancelable(true);
            return dialogFragment;
        }
        return (TextPromptFragment) fragment;
    }

    public static void show(Context context, FragmentManager fragmentManager, OnPromptActionListener listener, Bundle args, boolean allowingLoss) {
        TextPromptFragment dialogFragment = getInstance(context, fragmentManager, args);
        dialogFragment.setListener(listener);
        dialogFragment.showDialog(fragmentManager, TextPromptFragment.class.getName(), allowingLoss);
    }

    public void setListener(OnPromptActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, type stays 0, the message keeps the layout's text and cancel keeps
        // its layout visibility.
        if (args != null) {
            type = args.getInt("type", 0);
            txvMsg.setText(args.getString("msg", "温馨提示"));
            // When isHideLeft is true, GONE removes the cancel button from the layout. When the
            // key is absent, the button is shown.
            txvCancel.setVisibility(args.getBoolean("isHideLeft", false) ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.txv_cancel, R.id.txv_confirm})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.txv_cancel:
                if (listener != null) {
                    listener.onCancel(type);
                }
                break;
            case R.id.txv_confirm:
                if (listener != null) {
                    listener.onConfirm(type);
                }
                break;
            // Other ids return early, so only the two buttons close the dialog.
            default:
                return;
        }
        dismissDialog(isResumed());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_text_prompt, container, false);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Four fifths of the screen width, for example 864 px on a screen 1080 px wide. The height
        // follows the content.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.alpha = 1.0f;
        layoutParams.dimAmount = 0.5f;
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public interface OnPromptActionListener {
        void onCancel(int type);

        void onConfirm(int type);
    }
}

/*
 * Shows a bottom-anchored dialog with two share targets and reports the chosen one to a listener
 * supplied by the caller. Callers use showDialog, which fetches or creates the single instance
 * registered under the class name, attaches the listener and shows the dialog under that same tag.
 * onCreateView binds txvWechat and txvFriend through ButterKnife, and onDestroyView releases them.
 * onStart sizes and places the window once the dialog exists. A click on either text view reports
 * 1 or 2 through ShareChannelListener and then dismisses the dialog.
 */
package com.quararo.administrator.bltc.act.mall.detail.dialog;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;

public class MallShareDialog extends ModuleDialogFragment implements View.OnClickListener{

    @BindView(R.id.txv_wechat)
    TextView txvWechat;
    @BindView(R.id.txv_friend)
    TextView txvFriend;
    Unbinder unbinder;

    private ShareChannelListener listener;


    /**
     * Looks up an existing fragment by the class-name tag so that repeated calls reuse one
     * instance. Only a newly instantiated fragment gets the no-title style and
     * cancel-on-outside-touch; an existing one is returned as it is. Fragment.instantiate creates
     * the fragment reflectively from the class name.
     */
    public static MallShareDialog getInstance(Context context, FragmentManager fragmentManager) {
        String TAG = MallShareDialog.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, TAG);
            // 去标题样式
            ((MallShareDialog) fragment).setStyle(STYLE_NO_TITLE, 0);
            ((MallShareDialog) fragment).setCancelOnTouchOutside(true);
            return (MallShareDialog) fragment;
        } else {
            return (MallShareDialog) fragment;
        }
    }

    public static void showDialog(Context context, FragmentManager fragmentManager, ShareChannelListener listener, boolean hideStatusBar) {
        MallShareDialog dialog = getInstance(context, fragmentManager);
        // The listener is set on every call, so a reused instance reports to the most recent
        // caller.
        dialog.setListener(listener);
        // The tag passed here is the same one getInstance searches for.
        dialog.showDialog(fragmentManager, MallShareDialog.class.getName(), hideStatusBar);
    }


    /**
     * Fragment.instantiate constructs the dialog through this public no-argument constructor, so
     * it has to remain.
     */
    public MallShareDialog() {
    }
    public void setListener(ShareChannelListener listener) {
        this.listener = listener;
    }
    public interface ShareChannelListener{
        void onChannelSelected(int channel);
    }

    /**
     * Both bound views route here: txv_wechat reports 1 and txv_friend reports 2. The dialog is
     * dismissed even when no listener is set. Any other id returns without dismissing.
     */
    @OnClick({R.id.txv_wechat, R.id.txv_friend})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txv_wechat:
                if (listener != null){
                    listener.onChannelSelected(1);
                }
                break;
            case R.id.txv_friend:
                if (listener != null){
                    listener.onChannelSelected(2);
                }
                break;
            default:
                return;
        }
        dismissDialog(isResumed());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mall_share_dailog, container, false);
        unbinder = ButterKnife.bind(this ,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The unbinder throws if it is unbound twice,
        // so each bind must pair with exactly one unbind.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog window is available by onStart. The
        // sheet spans the full width, wraps its content and sits at the bottom, with a transparent
        // window background and the bottom slide animation style.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1f; // 不透明度
        layoutParams.dimAmount = 0.5f; // 黑暗度
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setWindowAnimations(R.style.anim_in_out_bottom);
    }
}

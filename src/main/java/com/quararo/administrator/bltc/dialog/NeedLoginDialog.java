/*
 * Shows a two-button dialog that cannot be cancelled and passes each button click to a
 * LoginCallback before closing itself. show reuses any instance already registered under the
 * class-name tag, sets the listener, then hands off to the base class's showDialog. onStart sizes
 * the window to the screen width less a fixed margin, centered over a half-dimmed backdrop. When
 * no listener was set, a click falls back to the host activity if it implements the callback.
 */
package com.quararo.administrator.bltc.dialog;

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
import android.widget.Button;

import com.example.administrator.shawbevframe.utils.ScreenUtils;
import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;

public class NeedLoginDialog extends ModuleDialogFragment implements View.OnClickListener{
    
    
    private Button btnLeft;
    private Button btnRight;
    
    /**
     * A plain in-memory field set by show or setListener; it is not stored in the fragment's
     * arguments or saved state.
     */
    private LoginCallback listener;
    
    
    /**
     * The class name is both the lookup tag and the class to instantiate, so repeated calls return
     * the dialog already in the manager rather than adding a second one. Only a newly made
     * instance gets the no-title style and is made non-cancellable, so back presses and outside
     * touches don't close it.
     */
    public static NeedLoginDialog findOrCreate(Context context, FragmentManager fragmentManager) {
        String fragmentTag = NeedLoginDialog.class.getName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, fragmentTag);
            ((NeedLoginDialog) fragment).setStyle(STYLE_NO_TITLE, 0);
            ((NeedLoginDialog) fragment).setCancelable(false);
        }
        return (NeedLoginDialog) fragment;
    }
    
    
    /**
     * The listener is set on every call, replacing the one from an earlier show when the instance
     * is reused; isInterrupt goes to showDialog unchanged.
     */
    public static void show(Context context, FragmentManager fragmentManager, NeedLoginDialog.LoginCallback listener,boolean isInterrupt) {
        NeedLoginDialog dialog = findOrCreate(context, fragmentManager);
        dialog.setListener(listener);
        dialog.showDialog(fragmentManager, NeedLoginDialog.class.getName(), isInterrupt);
    }
    
    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_need_login_dialog, container, false);
        return view;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        
        // Example: on a 1080-pixel-wide screen, if the dimension resolves to 144 pixels, the
        // dialog is 936 pixels wide; its height follows the layout.
        lp.width  = ScreenUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelOffset(R.dimen.dimen_48dp);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        
        lp.gravity = Gravity.CENTER;
        lp.alpha = 1.0f; //消除透明度模糊
        lp.dimAmount = 0.5f; // 半透明的黑色 0.0f-1.0f
        dialogWindow.setAttributes(lp);
        // A color drawable of value 0 is fully transparent, so the default dialog frame disappears
        // and only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
    
    }
    
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Both ids must exist in the inflated layout; a missing one gives null and fails at
        // setOnClickListener.
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }
    
    
    @Override
    public void onClick(View v) {
        // A dialog that the system recreated has lost its listener; the host activity takes its
        // place when it is a LoginCallback. With no listener at all, a click only closes the
        // dialog.
        if (listener == null && getActivity() instanceof LoginCallback) {
            listener = (LoginCallback) getActivity();
        }
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_left:
                    listener.onLeftClick();
                    break;
                case R.id.btn_right:
                    listener.onRightClick();
                    break;
                // Reached only when a listener exists: a click from any other view returns without
                // dismissing, whereas with no listener every click dismisses.
                default:
                    return;
            }
        }
        // Runs after the callback, so the callback still sees the dialog showing.
        dismissDialog(this.isResumed());
    }
    
    
    /**
     * Implemented by the caller of show, or by the host activity as a fallback; each method runs
     * once per click of its button, just before the dialog closes.
     */
    public interface LoginCallback {
    
        /**
         * 左侧按钮
         */
        void onLeftClick();
        
        /**
         * 右侧按钮
         */
        void onRightClick();
    
    }
}

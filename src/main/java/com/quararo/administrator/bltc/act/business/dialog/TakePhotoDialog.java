/*
 * Bottom-sheet dialog offering three choices: take a photo, pick from the album, or cancel. show
 * reuses the instance under the class-name tag or creates one, sets the caller's
 * OnPhotoActionListener and displays it. Each of the three buttons ends up in onClick. Photograph
 * and album notify the listener first, cancel does nothing more, and all three then dismiss the
 * dialog. The dialog starts nothing itself and only reports the choice.
 */
package com.quararo.administrator.bltc.act.business.dialog;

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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.shawbevframe.frg.ModuleDialogFragment;
import com.quararo.administrator.bltc.R;

public class TakePhotoDialog extends ModuleDialogFragment implements View.OnClickListener {
    /**
     * Unlike the StoreIndustryDialog factory this one takes no arguments; an instance already
     * registered under the tag is returned unchanged.
     */
    public static TakePhotoDialog newInstance(Context context, FragmentManager manager) {
        final String TAG = TakePhotoDialog.class.getName();
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment == null) {
            TakePhotoDialog f = (TakePhotoDialog) Fragment.instantiate(context, TAG);
            f.setStyle(1, 0);
            f.setCancelOnTouchOutside(true);
            return f;
        } else {
            return (TakePhotoDialog) fragment;
        }
    }

    public static void show(Context context, FragmentManager manager,
                            OnPhotoActionListener listener,
                             boolean allowStateLoss) {
        TakePhotoDialog dialog = newInstance(context, manager);
        // Because the listener is set after the lookup, a reused instance reports to the latest
        // caller.
        dialog.setListener(listener);
        dialog.showDialog(manager, TakePhotoDialog.class.getName(), allowStateLoss);
    }

    public interface OnPhotoActionListener{
        void onPhotograph();
        void onAlbum();
    }

    Unbinder unbinder;
    @BindView(R.id.btn_photograph)
    Button btnPhotograph;
    @BindView(R.id.btn_album)
    Button btnAlbum;
    @BindView(R.id.lil_select)
    LinearLayout lilSelect;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private OnPhotoActionListener listener;

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.btn_album,R.id.btn_cancel,R.id.btn_photograph})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_photograph:
                // With no listener set, the tap still dismisses the dialog but produces no
                // callback.
                if (listener!=null)
                    listener.onPhotograph();
                break;
            case R.id.btn_album:
                if (listener!=null)
                    listener.onAlbum();
                break;
            case R.id.btn_cancel:
                break;
            default:
                // Any other id returns before dismissDialog, so only the three handled buttons
                // close the dialog through this method.
                return;
        }
        dismissDialog(isResumed());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_take_photo_dialog, container, false/*this is dialog*/);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unlike StoreIndustryDialog there are no requests to cancel, so only the bindings are
        // released, after the superclass has torn down the view.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as StoreIndustryDialog: full width, content height, pinned to the
        // bottom, half dim, transparent background and the anim_in_out_bottom animation style.
        Window w = getDialog().getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;//透明度
        lp.dimAmount = 0.5f;//黑暗度
        w.setAttributes(lp);
        w.setBackgroundDrawable(new ColorDrawable(0x00000000));
        w.setWindowAnimations(R.style.anim_in_out_bottom);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}

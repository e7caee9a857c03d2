/*
 * A base dialog fragment that binds its host activity as a FragmentCallback on attach, starts
 * other activities with a bundle under shared intent keys, and turns network errors into a short
 * toast, a log line and an onFailure call. Showing and dismissing both check isDialogShowing
 * first, so a show call on a visible dialog or a dismiss call on a hidden one does nothing. The
 * listener is held from attach until onDetach clears it.
 */
package com.example.administrator.shawbevframe.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.callback.FragmentCallback;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.ErrorMessageMapper;
import com.example.administrator.shawbevframe.net.response.ResponseListener;
import com.example.administrator.shawbevframe.manager.AppManager;

import org.json.JSONObject;

/**
 * Subclasses override onSuccess and onFailure to react to request results; both are empty here.
 */
public class ModuleDialogFragment extends DialogFragment implements ResponseListener {
    private FragmentCallback     listener;

    public void onSuccess(int requestCode, String message) {
    }


    protected void bindListener(Context context) {
        if (context instanceof FragmentCallback) {
            listener = (FragmentCallback) context;
        } else {
            // Attaching to a host that does not implement FragmentCallback fails at attach time
            // with this exception.
            throw new RuntimeException(context.toString() + " must implement SwitchFrgListener");
        }
    }

    public <T> void launchActivity(Class<T> clss, Bundle bundle) {
        launchActivityFinish(clss, bundle, false);
    }

    /**
     * The bundle goes under the IntentKeys key at index 0; when isFinish is true the current
     * activity is also finished through AppManager, which drops it from its stack.
     */
    public <T> void launchActivityFinish(Class<T> clss, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clss);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivity(intent);
        if (isFinish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }

    public <T> void launchActivityWithTag(Class<T> clss, String tag, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clss);
        // The tag travels under key index 1 beside the bundle at index 0, so the started activity
        // can read both.
        intent.putExtra(IntentKeys.getKey(1), tag);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivity(intent);
        if (isFinish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }


    @Override
    public void onError(Object o, VolleyError error) {
        // A response can arrive after the fragment has been removed, when getString and getContext
        // would no longer work, so the error is dropped.
        if (!isAdded()) {
            return;
        }
        // getString takes a resource id, so ErrorMessageMapper maps the error to a string resource
        // that is resolved to text here.
        String errorString=getString(ErrorMessageMapper.getMessage(error));
        ToastUtils.showShort(getContext(), errorString);
        Logger.getInstance().log(this.getClass().getName(), errorString);
        // The request tag must be an Integer request code, otherwise this cast throws
        // ClassCastException.
        onFailure((int) o, errorString);
    }


    @Override
    public void onStringResponse(Object tag, String response) {
        Logger.getInstance().log(this.getClass().getName(), response);
    }

    @Override
    public void onJsonResponse(Object tag, JSONObject response) {
        // JSON replies go through the same logging path as their string form.
        onStringResponse(tag, response.toString());
    }

    /**
     * true dismisses with a normal commit; false uses a commit that is allowed after the state has
     * been saved.
     */
    public void dismissDialog(boolean immediately) {
        if (immediately) {
            dismiss();
        } else {
            dismissAllowingStateLoss();
        }
    }
    public void onFailure(int requestCode, String message) {

    }
    public void showDialog(FragmentManager manager, String tag, boolean add) {
        if (!isDialogShowing()) {
            // With add true, a fragment not yet added goes through DialogFragment.show, and one
            // that is already added but hidden is shown with a regular commit.
            if(add) {
                if (!isAdded()) {
                    show(manager, tag);
                } else {
                    final FragmentTransaction ft = manager.beginTransaction();
                    ft.show(this);
                    ft.commit();
                }
            }else {
                // With add false, the fragment is added or shown in a transaction committed with
                // state loss allowed, so it does not throw after onSaveInstanceState.
                final FragmentTransaction ft = manager.beginTransaction();
                if (!isAdded()) {
                    ft.add(this, tag);
                }else {
                    ft.show(this);
                }
                ft.commitAllowingStateLoss();
            }
        }
    }

    public void setCancelOnTouchOutside(boolean cancel){
        // Does nothing while no dialog exists yet, so the setting only takes effect once the
        // dialog has been created.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public boolean isDialogShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void dismiss() {
        if (isDialogShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (isDialogShowing()) {
            super.dismissAllowingStateLoss();
        }
    } 

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The two onAttach overloads use complementary SDK checks, so for any platform version
        // only one of them binds the listener.
        if (Build.VERSION.SDK_INT < 23) {
            bindListener(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= 23) {
            bindListener(context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }
}

/*
 * A base content fragment that reports actions to its host activity through FragmentCallback and
 * runs loadData on the first onResume after each view is created. The host is bound in onAttach
 * and cleared in onDetach. sendEvent and its variants forward to the host directly, while the hide
 * and goBack helpers skip the call when no host is bound. A local broadcast receiver registered
 * through registerReceiver passes broadcasts to onReceiveBroadcast and is dropped in
 * onDestroyView, together with the view flags. Network errors become a log line and an onFailure
 * call, which by default shows a long toast.
 */
package com.example.administrator.shawbevframe.frg;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.callback.FragmentCallback;
import com.example.administrator.shawbevframe.callback.FrameState;
import com.example.administrator.shawbevframe.dialog.ProgressBarDialog;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.ErrorMessageMapper;
import com.example.administrator.shawbevframe.net.response.ResponseListener;
import com.example.administrator.shawbevframe.manager.AppManager;

import org.json.JSONObject;

/**
 * Subclasses override loadData, onSuccess, onFailure, onReceiveBroadcast and onVisibilityChanged;
 * the lifecycle and response code below calls these hooks.
 */
public class ModuleFragment extends Fragment implements FrameState, ResponseListener {
    private FragmentCallback     listener;
    private LocalBroadcastManager      broadcastManager;
    private LocalReceiver        receiver;
    /**
     * viewCreated is true between onViewCreated and onDestroyView. firstResume is true until the
     * first onResume of each view, so loadData runs once per view and not once per fragment.
     */
    private boolean              viewCreated = false, firstResume = true;

    public void loadData() {
    }

    public void onSuccess(int requestCode, String message) {
    }

    /**
     * Overriding this replaces the default long toast built from the mapped error text.
     */
    public void onFailure(int requestCode, String message) {
        showToast(requestCode, message);
    }


    protected void bindListener(Context context) {
        if (context instanceof FragmentCallback) {
            listener = (FragmentCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement SwitchFrgListener");
        }
    }

    protected void onReceiveBroadcast(Context context, Intent intent) {

    }

    /**
     * Does nothing when the fragment has no context, so no activity is started after a detach; the
     * result arrives in this fragment's onActivityResult under requestCode.
     */
    public <T> void launchActivityForResult(Class<T> clss, int requestCode, Bundle bundle) {
            if (getContext() != null) {
                Intent intent = new Intent();
                intent.setClass(getContext(), clss);
                intent.putExtra(IntentKeys.getKey(0), bundle);
                startActivityForResult(intent, requestCode);
            }
    }

    public <T> void launchActivityForResultWithTag(Class<T> clss, int requestCode, String tag, Bundle bundle) {
        if (getContext() != null) {
            Intent intent = new Intent();
            intent.setClass(getContext(), clss);
            intent.putExtra(IntentKeys.getKey(1), tag);
            intent.putExtra(IntentKeys.getKey(0), bundle);
            startActivityForResult(intent, requestCode);
        }
    }

    public <T> void launchActivity(Class<T> clss, Bundle bundle) {
        launchActivityFinish(clss, bundle, false);
    }

    /**
     * getContext() is used here without a check, so call this only while the fragment is attached.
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

    public <T> void launchActivityWithTag(Class<T> clss, String tag, Bundle bundle) {
        launchActivityWithTagFinish(clss, tag, bundle, false);
    }

    public <T> void launchActivityWithTagFinish(Class<T> clss, String tag, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clss);
        intent.putExtra(IntentKeys.getKey(1), tag);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivity(intent);
        if (isFinish) {
            AppManager.getInstance().finishActivity(getActivity());
        }
    }


    @Override
    public void onError(Object o, VolleyError error) {
        // Errors for a fragment that is no longer added are ignored because getString needs an
        // attached context; the tag must be an Integer request code for the cast below.
        if (isAdded()) {
            String errorString=getString(ErrorMessageMapper.getMessage(error));
            Logger.getInstance().log(this.getClass().getName(), errorString);
            onFailure((int) o, errorString);
        }
    }


    @Override
    public void onStringResponse(Object tag, String response) {
        Logger.getInstance().log(this.getClass().getName(), response);
    }

    @Override
    public void onJsonResponse(Object tag, JSONObject response) {
        onStringResponse(tag, response.toString());
    }

    /**
     * An inner class, so each broadcast reaches this fragment's onReceiveBroadcast override.
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onReceiveBroadcast(context, intent);
        }
    }

    /**
     * The receiver is unregistered in onDestroyView, so registration lasts only as long as the
     * view. Broadcasts are passed to onReceiveBroadcast.
     */
    public void registerReceiver(String action) {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        intentFilter.setPriority(Integer.MAX_VALUE);
        // One receiver instance is reused, so repeated calls add further actions to the same
        // receiver, and the single unregister in onDestroyView removes all of them.
        if (receiver == null) {
            receiver = new LocalReceiver();
        }
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * Uses a cancelable loading state that is not applied immediately; for example sendEvent("x",
     * b, true) becomes switchFragment("x", b, true, true, false).
     */
    public void sendEvent(String event, Bundle data, boolean loading) {
        sendEventWithOptions(event, data, loading, true, false);
    }

    public void sendEventWithFlag(String event, Bundle data, boolean loading, boolean cancelable) {
        sendEventWithOptions(event, data, loading, cancelable, false);
    }

    public void sendEventWithOptions(String event, Bundle data, boolean loading, boolean cancelable, boolean immediately) {
        // listener is used without a null check, so events can only be sent between onAttach and
        // onDetach.
        listener.switchFragment(event,data,loading,cancelable,immediately);
    }

    public void showProgressWithMessage(String message, boolean cancelable) {
        // Uses the class name as the dialog tag, the same one dismissProgress passes, and forwards
        // isResumed().
        ProgressBarDialog.showLoading(ModuleFragment.this.getContext(), getFragmentManager(), this.getClass().getName(), isResumed(),message,cancelable);
    }

    /**
     * Called from setUserVisibleHint with the current viewCreated flag, which lets an override
     * skip UI work when the hint arrives before the view exists.
     */
    public void onVisibilityChanged(boolean visible, boolean isViewCreated) {

    }

    public void showToast(int requestCode, String message) {
        ToastUtils.showLong(getContext(), message);
    }

    @Override
    public boolean isReady() {
        // The base fragment always reports false.
        return false;
    }

    protected void hideAllLoading() {
        if (listener != null) {
            listener.hideProgress();
            listener.hideLoading();
        }
    }

    protected void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    protected void hideLoading() {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    protected void goBack() {
        if (listener != null) {
            listener.onClose();
        }
    }

    public void dismissProgress() {
        // Uses the same class-name tag as showProgressWithMessage, so a subclass closes the dialog
        // it opened.
        ProgressBarDialog.dismissLoading(getFragmentManager(), this.getClass().getName(), isResumed());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The complementary SDK checks in the two overloads mean only one of them binds the
        // listener.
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
    public void onDestroyView() {
        // Resetting both flags makes the next view run loadData again on its first resume.
        viewCreated = false;
        firstResume = true;
        if (receiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
            broadcastManager = null;
            receiver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, coming back from another activity resumes the fragment again but skips
        // loadData, because firstResume stays false until the view is destroyed.
        if (firstResume) {
            firstResume = false;
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChanged(isVisibleToUser, viewCreated);
    }
}

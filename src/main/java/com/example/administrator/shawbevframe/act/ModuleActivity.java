/*
 * Base activity that turns request errors into onFailure calls, shows and hides progress dialogs
 * tagged with the concrete class name, builds launch intents with keys from IntentKeys, and hosts
 * fragments through FragmentCallback. It hands itself to AppManager in onCreate and removes itself
 * in onDestroy, and it runs checkVersion() then loadData() on the first onResume only.
 * activityResumed is flipped in onResume and onPause and passed to the dialog helpers. Subclasses
 * opt into local broadcasts by calling setIgnoredClasses from registerIgnoredClasses; the inner
 * receiver forwards each broadcast to handleWxAuthResult.
 */
package com.example.administrator.shawbevframe.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.VolleyError;
import com.example.administrator.shawbevframe.callback.FragmentCallback;
import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.dialog.ProgressBarDialog;
import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.example.administrator.shawbevframe.net.ErrorMessageMapper;
import com.example.administrator.shawbevframe.net.response.ResponseListener;
import com.example.administrator.shawbevframe.utils.ToastUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * 基础Activity：网络回调、加载框、页面跳转，并作为Fragment/DialogFragment的宿主(FragmentCallback)。
 * 创建时登记到AppManager，销毁时移除；第一次onResume时调用checkVersion()和loadData()。
 */
public class ModuleActivity extends AppCompatActivity implements ResponseListener, FragmentCallback {
    /**
     * Set in onResume and cleared in onPause before super runs, so it is already false while the
     * activity is pausing.
     */
    private boolean activityResumed = false;
    /**
     * The flag lives on the instance, so a recreated activity gets a fresh instance and loads
     * again.
     */
    private boolean firstResume = true;
    private LocalBroadcastManager broadcastManager;
    /**
     * Stays null until setIgnoredClasses runs; onDestroy checks for null to skip unregistering.
     */
    private LocalReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().pushActivity(this);
        // Runs after super.onCreate, so subclasses register receivers on a created activity;
        // whatever they register is unregistered in onDestroy.
        registerIgnoredClasses();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityResumed = true;
        // 第一次可见时加载数据
        if (firstResume) {
            firstResume = false;
            // checkVersion runs before loadData, and both run once per instance; later resumes
            // only set activityResumed.
            checkVersion();
            loadData();
        }
    }

    @Override
    protected void onPause() {
        activityResumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // LocalBroadcastManager is app-wide, so the receiver is unregistered here to keep it from
        // holding on to a destroyed activity.
        if (receiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
            broadcastManager = null;
            receiver = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 首次加载数据(第一次onResume时调用，onRetry也会调用)
     */
    public void loadData() {
    }

    /**
     * 版本检查(第一次onResume时调用)
     */
    public void checkVersion() {
    }

    /**
     * 请求成功(code == 0)
     */
    public void onSuccess(int requestCode, String result) {
    }

    /**
     * 请求失败，默认提示msg
     */
    public void onFailure(int requestCode, String msg) {
        // Default handling only shows msg through showToast, which subclasses can override to
        // react per requestCode.
        showToast(requestCode, msg);
    }

    /**
     * requestCode 供子类区分请求
     */
    public void showToast(int requestCode, String msg) {
        ToastUtils.showLong(this, msg);
    }

    @Override
    public void onStringResponse(Object tag, String response) {
        // Only logs the raw text under the concrete class name; subclasses override this to parse
        // it.
        Logger.getInstance().log(this.getClass().getName(), response);
    }

    @Override
    public void onJsonResponse(Object tag, JSONObject response) {
        // JSON responses are turned into text, so a subclass only needs to override
        // onStringResponse to handle both kinds.
        onStringResponse(tag, response.toString());
    }

    @Override
    public void onError(Object tag, VolleyError error) {
        // tag 为请求码(Integer)
        String errorString = getString(ErrorMessageMapper.getMessage(error));
        // getMessage gives a string resource id, which getString above resolves; the text is
        // logged and then passed to onFailure.
        Logger.getInstance().log(this.getClass().getName(), errorString);
        // The cast unboxes tag as an Integer, so requests must carry an Integer tag; any other
        // type throws ClassCastException, and a null tag throws NullPointerException.
        onFailure((int) tag, errorString);
    }

    /**
     * 显示加载框(每个Activity一个，以类名为tag)
     */
    public void showLoading(String message, boolean cancelable) {
        // hideLoading passes the same class-name tag, so the two calls must keep using the same
        // tag to reach one dialog.
        ProgressBarDialog.showLoading(this, getSupportFragmentManager(), this.getClass().getName(),
                isActivityResumed(), message, cancelable);
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoading() {
        ProgressBarDialog.dismissLoading(getSupportFragmentManager(), this.getClass().getName(),
                isActivityResumed());
    }

    /**
     * 关闭本页面上所有加载框(包括Fragment显示的)
     */
    @Override
    public void hideProgress() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Matches by type, not by tag, so every ProgressBarDialog added to this activity's
        // fragment manager is dismissed, whatever tag it was added under.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ProgressBarDialog) {
                ((ProgressBarDialog) fragment).dismissDialog(isActivityResumed());
            }
        }
    }

    public <T> void launchActivity(Class<T> clss, Bundle bundle) {
        // Same as launchActivityFinish, but this page stays open.
        launchActivityFinish(clss, bundle, false);
    }

    /**
     * bundle 放在 IntentKeys.getKey(0)
     */
    public <T> void launchActivityFinish(Class<T> clss, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        // The bundle goes under key 0 even when it is null; the target reads it back through
        // getBundle.
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivity(intent);
        if (isFinish) {
            // The page is finished only after startActivity has been called, so the next page is
            // already requested.
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 打开一个显示Fragment的Activity：Fragment类名放在 IntentKeys.getKey(1)
     */
    public <T> void launchActivityWithTag(Class<T> clss, String tag, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        // Key 1 carries the name of the fragment class the target host should show.
        intent.putExtra(IntentKeys.getKey(1), tag);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivity(intent);
        if (isFinish) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    public <T> void launchActivityForResult(Class<T> clss, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        // requestCode comes back in onActivityResult, so callers can tell results apart.
        startActivityForResult(intent, requestCode);
    }

    public <T> void launchActivityForResultWithTag(Class<T> clss, int requestCode, String tag, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clss);
        intent.putExtra(IntentKeys.getKey(1), tag);
        intent.putExtra(IntentKeys.getKey(0), bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 启动时携带的Bundle
     */
    public Bundle getBundle() {
        // Returns null when the activity was started without an extra under key 0.
        return getIntent().getBundleExtra(IntentKeys.getKey(0));
    }

    /**
     * 是否处于resumed状态：true 时Fragment事务正常提交，false 时允许状态丢失
     */
    public boolean isActivityResumed() {
        return activityResumed;
    }

    /**
     * 显示Fragment，由子类(BaseFragmentActivity)实现
     */
    public void sendEventWithOptions(String tag, Bundle args, boolean addToBackStack, boolean animate,
                                     boolean forceNew) {
    }

    @Override
    public void switchFragment(String fragmentClz, Bundle args, boolean isTakeSnapshot, boolean animAlpha,
                               boolean anim) {
        // Arguments map by position: isTakeSnapshot becomes addToBackStack, animAlpha becomes
        // animate, and anim becomes forceNew.
        sendEventWithOptions(fragmentClz, args, isTakeSnapshot, animAlpha, anim);
    }

    @Override
    public void onRetry() {
        // A retry repeats only the data load; checkVersion does not run again.
        loadData();
    }

    /**
     * 关闭当前页面：回退栈中有多个Fragment时退回上一个，否则关闭Activity
     */
    @Override
    public void onClose() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping happens only while more than one entry remains, so the last entry is never
        // popped; with one or zero entries the activity finishes instead.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            AppManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // When nothing has focus, the decor view still supplies this window's token, so the
        // keyboard can still be hidden.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        // getSystemService may return null, so the call is guarded.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘弹出后重新布局窗口，之后取到的可见区域为最新
     */
    public void adjustForKeyboard() {
        getWindow().getDecorView().requestLayout();
    }

    /**
     * 子类在此调用 setIgnoredClasses 登记要接收的本地广播(onCreate时调用)
     */
    public void registerIgnoredClasses() {
    }

    /**
     * 以这些类名为action接收本地广播，收到后交给 handleWxAuthResult
     */
    public void setIgnoredClasses(List<String> classNames) {
        if (receiver != null && broadcastManager != null) {
            // The previous receiver is unregistered first, so a second call replaces the set of
            // actions instead of adding a second receiver.
            broadcastManager.unregisterReceiver(receiver);
        }
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // Each class name becomes an action; an empty list registers a receiver that matches
        // nothing.
        for (String className : classNames) {
            intentFilter.addAction(className);
        }
        receiver = new LocalReceiver();
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * 本地广播回调(如微信授权结果：errCode、code)
     */
    protected void handleWxAuthResult(Context context, Intent intent) {
    }

    /**
     * 提示信息
     */
    public void showPrompt(String msg, String title) {
        // title is ignored; only msg is shown, as a short toast.
        ToastUtils.showShort(this, msg);
    }

    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // LocalReceiver is an inner, non-static class, so each receiver calls the hook of the
            // activity that registered it.
            handleWxAuthResult(context, intent);
        }
    }
}

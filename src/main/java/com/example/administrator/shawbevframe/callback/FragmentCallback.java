/*
 * Host callbacks for retrying, switching fragments by class name with arguments and animation
 * flags, closing, and hiding progress or loading views.
 */
package com.example.administrator.shawbevframe.callback;

import android.os.Bundle;

/**
 * 界面交互回调接口
 *
 */
public interface FragmentCallback {
    void onRetry();

    void switchFragment(String fragmentClz, Bundle args, boolean isTakeSnapshot, boolean animAlpha, boolean anim);

    void onClose();

    void hideProgress();

    void hideLoading();
}

/*
 * Splash screen that waits a fixed time and then replaces itself with either the guide pages or
 * the main screen. onCreate asks SessionPrefs which way to go and posts one delayed message; the
 * handler callback maps its code to the target activity, and onDestroy drops it if still pending.
 */
package com.quararo.administrator.bltc.act.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.shawbevframe.log.Logger;
import com.example.administrator.shawbevframe.utils.DelayedHandler;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.navi.MainActivity;
import com.quararo.administrator.bltc.api.SessionPrefs;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.lil_start_point)
    LinearLayout lilStartPoint;

    /**
     * Any what value other than 0 or 1 is consumed without navigating.
     */
    DelayedHandler jumpTimer = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    launchActivityFinish(MainActivity.class,null,true);
                    break;
                case 1:
                    launchActivityFinish(GuidePageActivity.class,null,true);
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        Logger.getInstance().setDebugEnabled(false);
        // 1 opens the guide pages, 0 goes straight to the main screen
        boolean showGuide = SessionPrefs.hasVersionChanged(this);
        // Guide case waits 2000 ms, main-screen case 3000 ms.
        jumpTimer.sendEmptyMessageDelayed(showGuide ? 1 : 0, showGuide ? 2000L : 3000L);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending message, so no launch fires after the splash is
        // destroyed, for example when the user leaves before the delay ends.
        jumpTimer.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}

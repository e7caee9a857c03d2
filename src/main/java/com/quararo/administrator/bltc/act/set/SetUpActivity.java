/*
 * Shows the settings screen: it binds the header and row views, then fills in the version name and
 * the cached-data size. Each row tap goes through onClick to another screen, to sign-out, or to a
 * background cache clear. Clearing runs in ClearCacheTask, which shows a loading window before it
 * starts. When it returns a result, it shows a toast, rewrites the size label and hides the
 * window. The activity keeps the latest task so onDestroy can cancel it while it is still running.
 */
package com.quararo.administrator.bltc.act.set;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.utils.VersionUtils;
import com.example.administrator.shawbevframe.utils.PrefsUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.manager.AppManager;
import com.example.administrator.shawbevframe.manager.CacheUtils;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.login.LoginActivity;
import com.quararo.administrator.bltc.act.login.frg.LoginFragment;

import java.lang.ref.WeakReference;

/**
 * 描述：设置中心
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * These fields are set by ButterKnife.bind in onCreate through SetUpActivity_ViewBinding; they
     * are null before that call and after unbind.
     */
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;                    // 右边按钮
    @BindView(R.id.txv_right)
    TextView txvRight;                      // 右边文本
    @BindView(R.id.txv_current_version)
    TextView txvCurrentVersion;             // 当前版本
    @BindView(R.id.txv_current_version_name)
    TextView txvCurrentVersionName;         // 当前版本号
    @BindView(R.id.btn_sign_out)
    Button btnSignOut;                      // 退出
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.txv_clear_cache)
    TextView txvClearCache;                 // 清除缓存
    @BindView(R.id.txv_clear_cache_num)
    TextView txvClearCacheNum;               // 缓存大小
    @BindView(R.id.rel_clear_cache)
    RelativeLayout relClearCache;
    @BindView(R.id.txv_address)
    TextView txvAddress;                     // 地址管理
    @BindView(R.id.txv_feedback)
    TextView txvFeedback;                   // 意见反馈
    @BindView(R.id.txv_account_safety)
    TextView txvAccountSafety;              // 账户安全
    @BindView(R.id.txv_personal_data)
    TextView txvPersonalData;               // 个人资料

    @BindView(R.id.imb_left)
    ImageButton    imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;

    /**
     * Holds only the task from the most recent clear-cache tap, so onDestroy can cancel it; a
     * second tap replaces the reference and leaves the earlier task to run on.
     */
    private ClearCacheTask clearCacheTask;

    /**
     * The ids listed here are the ones SetUpActivity_ViewBinding wires to this method, each
     * through its own debouncing listener, and the switch below has one case per id.
     */
    @Override
    @OnClick({R.id.imb_left,R.id.txv_personal_data,R.id.txv_account_safety,R.id.txv_address,R.id.txv_feedback,R.id.btn_sign_out,R.id.rel_clear_cache})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;

            case R.id.txv_personal_data:                       // 个人资料
                launchActivity(PersonalInfoActivity.class, (Bundle) null);

                break;

            case R.id.txv_account_safety:                   // 账户安全
                launchActivity(AccountSafetyActivity.class, (Bundle) null);

                break;

            case R.id.txv_address:                           // 地址管理
                launchActivity(AddressManagerActivity.class, (Bundle) null);

                break;

            case R.id.txv_feedback:                          // 意见反馈
                launchActivity(FeedbackActivity.class, (Bundle) null);

                break;

            case R.id.btn_sign_out:                          // 退出登录
                // Every activity tracked by AppManager other than this one is finished first. Then
                // the stored entry under IntentKeys.getKey(3) is removed, and only then is the
                // login screen opened with LoginFragment's class name as its tag.
                AppManager.getInstance().finishAllExcept(this);
                /* 删除本地缓存 **/
                PrefsUtils.remove(SetUpActivity.this, IntentKeys.getKey(3));
                launchActivityWithTag(LoginActivity.class, LoginFragment.class.getName(),null,true);

                break;

            case R.id.rel_clear_cache:                     // 清除缓存
                // A new task is made on every tap because an AsyncTask instance can be executed
                // only once.
                clearCacheTask = new ClearCacheTask(this);
                clearCacheTask.execute();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_up);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("设置中心");

        txvCurrentVersionName.setText(VersionUtils.getVersionName(this));

        try {
            // formatTotalCacheSize may throw; the exception is printed and the label keeps
            // whatever text it already had.
            txvClearCacheNum.setText(CacheUtils.formatTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(clearCacheTask != null)
        {
            // Only a task in the RUNNING state is cancelled; one still pending or already finished
            // is left as it is.
            clearCacheTask.cancelIfRunning();
            clearCacheTask = null;
        }
    }

    private class ClearCacheTask extends AsyncTask<Integer, Void, Boolean>
    {
        /**
         * The context is held weakly, so get() can return null once it has been collected;
         * doInBackground and onPostExecute both read it through this reference.
         */
        private WeakReference<Context> contextRef;

        public ClearCacheTask(Context context)
        {
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected Boolean doInBackground(Integer... params)
        {
            Context context = contextRef.get();

            boolean result = CacheUtils.clearCache(context);

            // The clean-up has already run by this point, so the check only decides the return
            // value; a cancelled AsyncTask hands its result to onCancelled instead of
            // onPostExecute.
            if (isCancelled()) {
                return null;
            }

            return result;
        }

        public void cancelIfRunning()
        {
            if(getStatus() == Status.RUNNING)
            {
                cancel(true);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before doInBackground, so the loading window is up for the
            // whole clean-up.
            showLoading((String)null,false);
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            super.onPostExecute(result);

            // Any non-null result, true or false, counts as finished, so the toast, the label
            // refresh and hideLoading all run.
            if(result != null)
            {
                Context context = contextRef.get();

                ToastUtils.showShort(context, "清理完成");

                try {
                    // This label is refreshed with the total cache size, as shown in onCreate.
                    // If formatting throws, the old figure stays.
                    txvClearCacheNum.setText(CacheUtils.formatTotalCacheSize(context));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                hideLoading();
            }
        }
    }
}

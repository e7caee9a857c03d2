/*
 * Sets the payment password for the account's bound mobile number. On load it queries auth info
 * (request 51). If no mobile is bound, it shows a prompt: confirm opens SetUpMobileActivity for a
 * result, cancel closes this screen, and a RESULT_OK return runs the query again. Submit checks
 * both password fields and the SMS code, verifies the code (request 3) against the mobile from
 * request 51, then sends the signed password (request 26). Keyboard and focus callbacks share
 * focusedView, keyboardVisible and scrollOffset to pad and scroll the form so the focused field
 * stays above the keyboard.
 */
package com.quararo.administrator.bltc.act.set;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.BaseCountdownTimer;
import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.example.administrator.shawbevframe.keyboard.KeyboardHelper;
import com.example.administrator.shawbevframe.keyboard.OnKeyboardChangeListener;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.AuthBean;
import com.quararo.administrator.bltc.bean.resp.RespAuth;

import org.json.JSONObject;

public class SetUpPayPwdActivity extends BaseActivity
        implements View.OnClickListener, View.OnFocusChangeListener, OnKeyboardChangeListener,
        TextPromptFragment.OnPromptActionListener {

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.edt_pwd)
    ClearEditText edtPwd;
    @BindView(R.id.edt_confirm_pwd)
    ClearEditText edtConfirmPwd;
    @BindView(R.id.txv_mobile)
    TextView txvMobile;
    @BindView(R.id.edt_verify)
    ClearEditText edtVerify;
    @BindView(R.id.txv_verification)
    TextView txvVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.lil_content)
    LinearLayout lilContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * Same 60-second lock as in SetUpMobileActivity: created in onCreate, cancelled in onDestroy.
     */
    private VerifyCountdown countdown;
    private boolean forResult = false;
    /**
     * Filled only when request 51 returns a non-empty bound mobile. The code request and the code
     * check both send it without validating it, so they depend on that query.
     */
    private String mobile;
    /**
     * True after a keyboard taller than 500 px is reported and cleared on hide. The hide branch
     * therefore runs once per show, and onFocusChange knows whether to scroll.
     */
    private boolean keyboardVisible = false;
    /**
     * Kept from submit so case 3 of onSuccess sends the exact value that passed validation.
     */
    private String password;
    /**
     * The last of the three edit fields to gain focus, or null until one does; keyboard handling
     * does nothing while it is null.
     */
    private View focusedView;
    /**
     * Window y of the focused field when the keyboard first forced a scroll; 0 means none is
     * recorded. The hide branch compares against it to undo the scroll.
     */
    private int scrollOffset;

    /**
     * Request 51 with no parameters. It is called from loadData and again after
     * SetUpMobileActivity returns RESULT_OK.
     */
    private void queryAuthInfo(){
        String url = ApiUrl.getUrl(51);
        RequestManager.getInstance(this).request(this, 51, url, this);
    }

    @Override
    public void onConfirm(int request) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isForResult", true);
        launchActivityForResult(SetUpMobileActivity.class, 33, bundle);
    }

    @Override
    public void onKeyboardChange(int keyboardHeight, int allHeight) {
        if (focusedView == null) return;
        // Heights from 1 to 500 fall through both branches and change nothing.
        if(keyboardHeight > 500){//显示软键盘时
            // Bottom padding equal to the keyboard height gives the ScrollView room to move the
            // lower fields above the keyboard.
            lilContent.setPadding(0, 0, 0, keyboardHeight);
            keyboardVisible = true;
            int[] location = new int[2];
            focusedView.getLocationInWindow(location);
            // Example: field at y 1500, height 100, allHeight 1400, so the bottom edge is 200 px
            // past the limit. The ScrollView then moves down by 200 from its current scrollY.
            if (location[1] + focusedView.getHeight() > allHeight) {
                // Only the first forced scroll is recorded, so later keyboard events during the
                // same show don't overwrite the position the hide branch restores.
                if (scrollOffset==0) {
                    scrollOffset = location[1];
                }
                int scrollY = scrollView.getScrollY();
                scrollView.scrollTo(0, scrollY + location[1] + focusedView.getHeight() - allHeight);
            }
        } else if(keyboardHeight==0 && keyboardVisible){//隐藏软键盘时
            keyboardVisible = false;
            int[] location = new int[2];
            focusedView.getLocationInWindow(location);
            // Example: scrollOffset 1500 and the field now at y 1300 gives an offset of 200, so
            // the ScrollView moves back up 200. A zero or negative offset leaves the scroll alone.
            int offset = scrollOffset - location[1];
            if (offset > 0) {
                int scrollY = scrollView.getScrollY();
                scrollView.scrollTo(0, scrollY - offset);
            }
            // keyboardHeight is 0 here, so this removes the padding added on show.
            lilContent.setPadding(0, 0, 0, keyboardHeight);
            scrollOffset = 0;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is acted on; any other result from code 33 is ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 33:
                    showLoading(null, false);
                    // Querying again picks up the mobile that SetUpMobileActivity just bound.
                    queryAuthInfo();
                    break;
            }
        }
    }

    @Override
    public void onSuccess(int request, String rspJson) {
        super.onSuccess(request, rspJson);
        switch (request){
            // The code check passed; the password goes out with the current time and the session
            // token while loading stays shown.
            case 3:
                String url = ApiUrl.getUrl(26);
                JSONObject param = RequestParams.toPasswordSignedJson(DateUtils.currentTimeMillis(),
                        password, SessionPrefs.getToken(this));
                RequestManager.getInstance(this).request(this,26, url, param, this);
                break;
            case 26: {
                hideLoading();
                ToastUtils.showShort(this, "支付密码设置成功");
                // Opened for a result: set RESULT_OK and go back. Otherwise this screen is
                // replaced by SuccessActivity with a title and message.
                if (forResult){
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "支付密码设置");
                    bundle.putString("info", "支付密码设置成功");
                    launchActivityFinish(SuccessActivity.class, bundle, true);
                }
                break;
            }
            case 51: {
                RespAuth resp = JsonHelper.getInstance().fromJson(rspJson, RespAuth.class);
                hideLoading();
                // Loading is already hidden, so a response that cannot be parsed leaves the screen
                // idle with no mobile.
                if (resp == null) return;
                AuthBean bean = resp.getAuth();
                // A missing auth bean or an empty bound mobile both lead to the prompt; its
                // confirm and cancel come back through onConfirm and onCancel.
                if (bean == null || !Validator.isNotEmpty(bean.getBindMobile())){
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "你还没有认证手机号,前往认证?");
                    TextPromptFragment.show(this, getSupportFragmentManager(),
                            this, bundle, isActivityResumed());
                } else {
                    mobile = bean.getBindMobile();
                    // A mobile that fails isPhone is still stored for the requests, but txvMobile
                    // is left unchanged.
                    if (Validator.isPhone(mobile)){
                        // only the displayed number is masked
                        String masked = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4 , mobile.length());
                        txvMobile.setText(masked);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onCancel(int request) {
        onBackPressed();
    }

    @Override
    public void onFailure(int request, String errMsg) {
        super.onFailure(request, errMsg);
        switch (request){
            case 3:
            case 26:
                hideLoading();
                ToastUtils.showShort(this, errMsg);
                break;
            // Without auth info there is no mobile, so this failure also closes the screen.
            case 51:
                hideLoading();
                ToastUtils.showShort(this, errMsg);
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        queryAuthInfo();
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_submit, R.id.txv_verification})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_submit) {
            // Not trimmed, so spaces count toward the length and must match the confirmation
            // exactly.
            password = edtPwd.getText().toString();
            String msg = null;
            // do-while(false) works as a block that can be broken out of. The first failing check
            // sets msg and skips the rest, and only one toast is shown below.
            do {
                // Any value of six or more characters passes this check.
                if (Validator.isEmpty(password) || password.length() < 6){
                    msg = "请输入6位数密码";
                    break;
                }
                String confirmPwd = edtConfirmPwd.getText().toString();
                if (!password.equals(confirmPwd)){
                    msg = "前后密码不一致";
                    break;
                }
                String verify = edtVerify.getText().toString();
                if (Validator.isEmpty(verify)){
                    msg = "请输入短信验证码";
                    break;
                }
                showLoading(null, false);
                String url = ApiUrl.getUrl(3);
                // "1005" is the same value sent with the code request in the txv_verification
                // branch.
                JSONObject param = RequestParams.toSmsCodeJson(mobile, "1005", verify);
                RequestManager.getInstance(this).request(this, 3, url, param, this);
            } while (false);
            if (msg != null){
                ToastUtils.showLong(this, msg);
            }
        } else if (i == R.id.imb_left) {
            onBackPressed();
        } else if (i == R.id.txv_verification) {
            // The timer starts and the view is disabled before the request, so the 60-second lock
            // holds even if the request fails.
            countdown.start();
            view.setEnabled(false);
            String url = ApiUrl.getUrl(4);
            JSONObject param = RequestParams.toPhoneTemplateJson(mobile, "1005");
            RequestManager.getInstance(this).request(this, 4, url, param, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_pay_pwd);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("设置支付密码");

        countdown = new VerifyCountdown(60 * 1000, 1000);
        // Keyboard size changes arrive in onKeyboardChange. The focus listeners on the three
        // fields keep focusedView current for that handler.
        KeyboardHelper.register(this, this);
        edtConfirmPwd.setOnFocusChangeListener(this);
        edtPwd.setOnFocusChangeListener(this);
        edtVerify.setOnFocusChangeListener(this);
        Bundle bundle = getBundle();
        if (bundle != null){
            forResult = bundle.getBoolean("isForResult", false);
        }
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        // Stops the timer whose callbacks update txvVerification after pending requests are
        // dropped.
        countdown.cancel();
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus changes between fields while the keyboard is open don't produce a new keyboard
        // event, so this branch does its own scroll check.
        if (hasFocus){
            focusedView = view;
            if (keyboardVisible){
                adjustForKeyboard();
                View content = getWindow().getDecorView();
                Rect rect = new Rect();
                content.getWindowVisibleDisplayFrame(rect);
                int[] location = new int[2];
                focusedView.getLocationInWindow(location);
                // Example: field at y 900, height 100, visible frame bottom 950, so the ScrollView
                // moves down by 50.
                if (location[1] + focusedView.getHeight() > rect.bottom){
                    int scrollY = scrollView.getScrollY();
                    scrollView.scrollTo(0, scrollY + (location[1] + focusedView.getHeight() - rect.bottom));
                }
            }
        }
    }

    private class VerifyCountdown extends BaseCountdownTimer {

        public VerifyCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txvVerification.setEnabled(false);
            // Integer division truncates, so 42,700 ms remaining shows as 42.
            txvVerification.setText(getString(R.string.verification_hint, String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            txvVerification.setEnabled(true);
            txvVerification.setText(R.string.get_verification);
        }
    }
}

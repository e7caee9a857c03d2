/*
 * Lets the user set a login password on a screen that shows a masked mobile number from the launch
 * bundle. Tapping the verification text starts a 60-second countdown and sends request 4 for an
 * SMS code. Tapping submit checks both passwords and the code, then sends request 3 to verify the
 * code; only its success sends request 98 with the saved password, and that success closes the
 * screen. The keyboard and focus callbacks add bottom padding and scroll the ScrollView so the
 * focused field stays above the keyboard, then scroll back when it hides.
 */
package com.quararo.administrator.bltc.act.set;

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

import com.example.administrator.shawbevframe.keyboard.OnKeyboardChangeListener;
import com.example.administrator.shawbevframe.keyboard.KeyboardHelper;
import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.example.administrator.shawbevframe.controls.BaseCountdownTimer;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;

import org.json.JSONObject;

/**
 * 描述：设置登录密码
 */

public class SetUpLoginPsdActivity extends BaseActivity implements View.OnClickListener,View.OnFocusChangeListener,OnKeyboardChangeListener {

    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.txv_mobile)
    TextView txvMobile;
    @BindView(R.id.edt_verify)
    ClearEditText edtVerify;
    @BindView(R.id.txv_verification)
    TextView txvVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_pwd)
    ClearEditText edtPwd;
    @BindView(R.id.edt_confirm_pwd)
    ClearEditText edtConfirmPwd;
    @BindView(R.id.imb_left)
    ImageButton    imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.scroll_view)
    ScrollView     scrollView;
    @BindView(R.id.lil_content)
    LinearLayout   lilContent;

    /**
     * Created in onCreate and cancelled in onDestroy; it also drives the enabled state and text of
     * txvVerification.
     */
    private VerifyCountDownTimer verifyTimer;
    /**
     * Read from the launch bundle in onCreate and sent with requests 4 and 3; it stays null when
     * there is no bundle.
     */
    private String               mobile;
    /**
     * Set on submit and read later in onSuccess for request 98, so it must be assigned before
     * request 3 answers.
     */
    private String               password;

    private View    focusedView;                    // 当前获取焦点的view
    /**
     * 0 means no saved position. The first covered position seen while the keyboard is up is kept
     * until the keyboard hides.
     */
    private int     focusedViewY;                   // 获取焦点View的Y坐标
    private boolean keyboardShown  = false;         // 键盘是否显示了

    @Override
    public void onKeyboardChange(int keyboardHeight, int visibleBottom) {
        if(focusedView == null)
        {
            return;
        }

        // Heights above 500 count as a shown keyboard and 0 as hidden; any value from 1 to 500
        // changes nothing.
        if(keyboardHeight > 500)
        {
            lilContent.setPadding(0, 0, 0, keyboardHeight);         // 底部留出键盘高度

            keyboardShown = true;

            int[] location = new int[2];

            focusedView.getLocationInWindow(location);

            // 判断是否被键盘遮住
            if(location[1] + focusedView.getHeight() > visibleBottom)
            {
                // 保存原来的Y坐标
                if(focusedViewY == 0)
                {
                    focusedViewY = location[1];
                }

                // Scrolls up by exactly the covered part: for a top of 1200, a height of 100 and a
                // visible bottom of 1000, the scroll grows by 300.
                scrollView.scrollTo(0, scrollView.getScrollY() + location[1] + focusedView.getHeight() - visibleBottom);
            }
        }
        else if(keyboardHeight == 0)                                        // 说明键盘隐藏了
        {
            if(keyboardShown)
            {
                keyboardShown = false;

                int[] location = new int[2];

                focusedView.getLocationInWindow(location);

                // With 1200 saved and the view now at 900, offset is 300 and the scroll moves back
                // by 300. A view that never had a saved position gives a negative offset and is
                // not moved.
                int offset = focusedViewY - location[1];

                if(offset > 0)          // 说明位置上移了
                {
                    scrollView.scrollTo(0, scrollView.getScrollY() - offset);
                }
                // keyboardHeight is 0 here, so this removes the padding added while the keyboard
                // was up.
                lilContent.setPadding(0, 0, 0, keyboardHeight);
                focusedViewY = 0;
            }
        }
    }

    @Override
    public void onSuccess(int id, String message) {
        super.onSuccess(id, message);

        switch (id) {
            // Request 3's success chains straight into request 98, so the loading window shown on
            // submit stays up until 98 answers.
            case 3:       // 验证短信下发验证码是否正确
                String url = ApiUrl.getUrl(98);
                // The payload is built from the current time, the password saved at submit and the
                // session token.
                JSONObject params = RequestParams.toSignedPayloadJson(DateUtils.currentTimeMillis(), RequestParams.toPwdJson(password), SessionPrefs.getToken(this));
                RequestManager.getInstance(this).request(this, 98, url, params, this);

                break;

            case 98:   // 设置登录密码
                hideLoading();            // 隐藏加载窗
                ToastUtils.showShort(this,"登录密码设置成功");

                onBackPressed();

                break;
        }
    }

    @Override
    public void onFailure(int id, String message) {
        super.onFailure(id, message);

        switch (id) {
            // Case 3 falls through to 98, so either failure hides the loading window and shows the
            // server message. Request 4 has no case in either switch and reaches only the base
            // class handlers.
            case 3:                       // 验证短信下发验证码

            case 98:                                       // 设置登录密码
                hideLoading();            // 隐藏加载窗

                ToastUtils.showShort(this,message);

                break;
        }
    }

    @Override
    @OnClick({R.id.imb_left,R.id.txv_verification,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imb_left:
                onBackPressed();

                break;

            case R.id.txv_verification:                                 // 获取短信验证码
                // The countdown starts and the text is disabled before the request is sent, so
                // another tap cannot resend until onFinish enables it again.
                verifyTimer.start();
                view.setEnabled(false);

                String url = ApiUrl.getUrl(4);
                JSONObject params = RequestParams.toPhoneTemplateJson(mobile,"1004");

                RequestManager.getInstance(this).request(this, 4, url, params, this);

                break;

            case R.id.btn_submit:                                       // 提交
                password = edtPwd.getText().toString();

                // Checks run in order and the first failure stops submission with a toast: a
                // length below 6 (for example "abc12"), then a mismatch with the confirm field,
                // then an empty code.
                if(Validator.isEmpty(password) || password.length() < 6)
                {
                    ToastUtils.showShort(SetUpLoginPsdActivity.this,"请输入6位以上密码");
                    return;
                }

                String confirmPwd = edtConfirmPwd.getText().toString();

                if(!password.equals(confirmPwd))
                {
                    ToastUtils.showShort(SetUpLoginPsdActivity.this,"前后密码不一致");
                    return;
                }

                String verificationCode = edtVerify.getText().toString();

                if(Validator.isEmpty(verificationCode))
                {
                    ToastUtils.showShort(SetUpLoginPsdActivity.this,"请输入短信验证码");
                    return;
                }
                // The loading window stays up until request 3 fails or request 98 answers.
                showLoading((String)null,false);             // 显示加载窗

                String url2 = ApiUrl.getUrl(3);
                JSONObject params2 = RequestParams.toSmsCodeJson(mobile,"1004",verificationCode);

                RequestManager.getInstance(this).request(this, 3, url2, params2, this);

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_pu_login_psd);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("设置登录密码");

        // 60,000 ms in total with a 1,000 ms tick.
        verifyTimer = new VerifyCountDownTimer(60000,1000);

        /** 注册键盘监听 **/
        KeyboardHelper.register(this,this);

        // The focus listener records which field to keep visible; without it focusedView stays
        // null and onKeyboardChange returns at once.
        edtConfirmPwd.setOnFocusChangeListener(this);
        edtPwd.setOnFocusChangeListener(this);
        edtVerify.setOnFocusChangeListener(this);
        /** 初始化内容 **/
        Bundle bundle = getBundle();

        if(bundle != null)
        {
            mobile = bundle.getString("mobile");

            if(Validator.isPhone(mobile))
            {
                // Keeps the first 3 and last 4 characters, so "12345678901" is shown as
                // "123****8901".
                String temp = mobile.substring(0,3) + "****" + mobile.substring(mobile.length() - 4,mobile.length());

                txvMobile.setText(temp);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Requests registered under this activity are cancelled and the timer is stopped before
        // super.onDestroy runs.
        RequestManager.getInstance(this).cancel(this);
        verifyTimer.cancel();

        super.onDestroy();
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus)
        {
            focusedView = v;

            // When focus moves while the keyboard is already up, the new field is brought into
            // view here, measured against the window's visible display frame rather than a
            // visibleBottom argument.
            if(keyboardShown)
            {
                adjustForKeyboard();

                View contentView = getWindow().getDecorView();
                Rect rect = new Rect();

                /** 获取程序可见区域 **/
                contentView.getWindowVisibleDisplayFrame(rect);

                int[] location = new int[2];
                focusedView.getLocationInWindow(location);

                if(location[1] + focusedView.getHeight() > rect.bottom)                   // 如果被键盘覆盖
                {
                    scrollView.scrollTo(0, scrollView.getScrollY() + location[1] + focusedView.getHeight() - rect.bottom);
                }
            }
        }
    }

    private class VerifyCountDownTimer extends BaseCountdownTimer
    {
        public VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txvVerification.setEnabled(false);
            // The seconds shown come from integer division, so 59,999 ms left displays 59.
            txvVerification.setText(getString(R.string.verification_hint,String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Re-enables the text that the click handler disabled, so a new code can be requested.
            txvVerification.setEnabled(true);
            txvVerification.setText(R.string.get_verification);
        }
    }

}

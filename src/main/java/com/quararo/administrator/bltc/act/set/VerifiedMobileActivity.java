/*
 * Shows the bound phone number masked, sends an SMS code to it, then checks the code the user
 * types and, when the check succeeds, moves on to SetUpMobileActivity. Views are bound in onCreate
 * before initViews reads the bundle and writes to them. Clicks arrive in onClick, which fires
 * request code 4 to send a code, starting a 60-second countdown on the send view, or request code
 * 3 to verify the code. Responses come back through onSuccess and onFailure, keyed by those same
 * codes. The mobile field, set once in initViews, feeds both requests.
 */
package com.quararo.administrator.bltc.act.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.controls.BaseCountdownTimer;
import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

/**
 * 手机验证Activity
 */
public class VerifiedMobileActivity extends BaseActivity implements View.OnClickListener{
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
    @BindView(R.id.txv_mobile)
    TextView txvMobile;
    @BindView(R.id.edt_verify)
    ClearEditText edtVerify;
    @BindView(R.id.txv_verification)
    TextView txvVerification;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Phone number taken from the launching bundle; it stays null when no bundle was passed.
     */
    private String mobile;
    /**
     * Created in initViews and started on each send click; its tick and finish callbacks write to
     * txvVerification.
     */
    private VerificationCountdown countdown;

    @Override
    protected void onCreate(Bundle savedInstansState) {
        super.onCreate(savedInstansState);
        setContentView(R.layout.activity_verified_mobile);
        // Binding must come before initViews, which writes to the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity goes away because the countdown callbacks touch
        // txvVerification.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onDestroy();
    }

    private void initViews() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("手机验证");
        // 60000 ms in total at 1000 ms steps, so the send view counts down for about a minute
        // before onFinish enables it again.
        countdown = new VerificationCountdown(60000, 1000);

        Bundle bundle = getBundle();

        if (bundle != null) {
            mobile = bundle.getString("mobile");
            // Masking runs only for a valid phone; otherwise txvMobile keeps its layout text. For
            // example, 13800001234 becomes 138****1234: the first three digits, four stars, then
            // the last four.
            if (Validator.isPhone(mobile)){
                String mobileEcode = mobile.substring(0,3) + "****" + mobile.substring(mobile.length() - 4,mobile.length());
                txvMobile.setText(mobileEcode);
            }
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_verification, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            // The view is disabled here as well as in onTick, so it is locked from the click
            // itself; only onFinish enables it again, so a failed send still waits out the
            // countdown.
            case R.id.txv_verification: {
                countdown.start();
                v.setEnabled(false);
                String url = ApiUrl.getUrl(4);
                // The same code 4 selects the URL and tags the request, so the callbacks can tell
                // a send apart from a verification.
                JSONObject jsonObject = RequestParams.toPhoneTemplateJson(mobile, "1002");
                RequestManager.getInstance(this).request(VerifiedMobileActivity.this, 4, url, jsonObject, this);
            }
            break;
            case R.id.btn_submit:
                String verification = edtVerify.getText().toString().trim();
                // Empty or blank input stops here with a toast, before any loading view is shown
                // or any request is made.
                if (Validator.isEmpty(verification)) {
                    ToastUtils.showLong(this, "请输入短信验证码");
                    return;
                }
                showLoading(null, false);
                String url = ApiUrl.getUrl(3);
                JSONObject jsonObject = RequestParams.toSmsCodeJson(mobile, "1002", verification);
                RequestManager.getInstance(this).request(this, 3, url, jsonObject, this);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        // Only the verify call (code 3) acts on success; a successful send (code 4) needs nothing
        // more because the countdown is already running.
        if (requestCode == 3) {
            hideLoading();
            launchActivityFinish(SetUpMobileActivity.class, null, true);
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
        // Both request codes hide the loading view and show the message passed to the callback.
        switch (requestCode) {
            case 4:
                hideLoading();
                ToastUtils.showShort(this, message);
                break;
            case 3:
                hideLoading();
                ToastUtils.showShort(this, message);
                break;
        }
    }

    private class VerificationCountdown extends BaseCountdownTimer {

        public VerificationCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            txvVerification.setEnabled(false);
            txvVerification.setText(getString(R.string.verification_hint, String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // Enables the send view again and restores its default label once the time runs out.
            txvVerification.setEnabled(true);
            txvVerification.setText(R.string.get_verification);
        }
    }
}

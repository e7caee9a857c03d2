/*
 * Binds a mobile number to the signed-in account after an SMS code check. Tapping the code button
 * validates the number, starts a 60-second countdown that locks the button, and sends request 4.
 * Submit validates the number and code and sends request 3. When request 3 succeeds, onSuccess
 * sends request 52 with the number, a timestamp and the session token. When request 52 succeeds,
 * the screen closes, setting RESULT_OK first if the launch bundle asked for a result.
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
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;

import org.json.JSONObject;

public class SetUpMobileActivity extends BaseActivity
        implements View.OnClickListener {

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
    @BindView(R.id.edt_phone)
    ClearEditText edtPhone;
    @BindView(R.id.txv_verification)
    TextView txvVerification;
    @BindView(R.id.edt_verify)
    ClearEditText edtVerify;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built in onCreate and cancelled in onDestroy; its ticks relabel and disable txvVerification
     * until it finishes.
     */
    private VerifyCountdown countdown;
    /**
     * Read from the launch bundle key "isForResult". SetUpPayPwdActivity sets it to true when it
     * opens this screen for request code 33, so a successful bind reports RESULT_OK back to it.
     */
    private boolean forResult = false;
    /**
     * Written only by the submit branch of onClick and read in case 3 of onSuccess, so the bind
     * request carries the number that passed the code check.
     */
    private String phone;

    @Override
    public void onSuccess(int request, String rspJson) {
        super.onSuccess(request, rspJson);
        switch (request){
            // Request 3 succeeded, so the code check passed. The loading shown at submit stays up
            // while the bind request 52 is chained here.
            case 3:
                String url = ApiUrl.getUrl(52);
                JSONObject param = RequestParams.toSignedPayloadJson(DateUtils.currentTimeMillis(),
                        RequestParams.toMobileJson(phone),
                        SessionPrefs.getToken(this));
                RequestManager.getInstance(this).request(this, 52, url, param, this);
                break;
            case 52:
                hideLoading();
                ToastUtils.showShort(this, "手机号绑定成功");
                // Without "isForResult" the screen just goes back with no result set.
                if (forResult){
                    setResult(RESULT_OK);
                }
                onBackPressed();
                break;
        }
    }

    @Override
    public void onFailure(int request, String errMsg) {
        super.onFailure(request, errMsg);
        switch (request){
            // Both steps of the submit chain share the one loading indicator, so a failure at
            // either step must hide it.
            case 3:
            case 52:
                hideLoading();
                break;
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_verification, R.id.btn_submit})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_submit) {
            phone = edtPhone.getText().toString().trim();
            // The number must be valid before the code is read, so a bad number alone produces the
            // toast.
            if (Validator.isNotPhone(phone)){
                ToastUtils.showShort(this, "请输入正确手机号");
                return;
            }
            String verify = edtVerify.getText().toString().trim();
            if (Validator.isEmpty(verify)){
                ToastUtils.showLong(this, "请输入短信验证码");
                return;
            }
            showLoading(null, false);
            String url = ApiUrl.getUrl(3);
            // The same "1003" string goes with the code request in the txv_verification branch, so
            // the check uses the same value the code was sent with.
            JSONObject param = RequestParams.toSmsCodeJson(phone, "1003", verify);
            RequestManager.getInstance(this).request(this, 3, url, param, this);
        } else if (i == R.id.imb_left) {
            onBackPressed();
        } else if (i == R.id.txv_verification) {
            // This local shadows the field, so asking for a code never changes the number that
            // submit binds.
            String phone = edtPhone.getText().toString().trim();
            if (Validator.isNotPhone(phone)){
                ToastUtils.showShort(this, "请输入正确手机号");
                return;
            }
            // The countdown starts and the button is disabled before the request goes out. Repeat
            // taps are therefore blocked for the full 60 seconds whatever the response.
            countdown.start();
            view.setEnabled(false);
            String url = ApiUrl.getUrl(4);
            JSONObject param = RequestParams.toPhoneTemplateJson(phone, "1003");
            RequestManager.getInstance(this).request(this, 4, url, param, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_mobile);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("设置手机号");

        // 60,000 ms in total, ticking once per 1,000 ms.
        countdown = new VerifyCountdown(60 * 1000, 1000);

        Bundle bundle = getBundle();
        if (bundle != null){
            forResult = bundle.getBoolean("isForResult", false);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests tied to this activity and stops the timer whose callbacks write
        // to txvVerification.
        RequestManager.getInstance(this).cancel(this);
        countdown.cancel();
        super.onDestroy();
        forResult = false;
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

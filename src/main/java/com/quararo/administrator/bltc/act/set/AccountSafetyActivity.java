/*
 * Shows the account security screen. On every resume it requests the user's auth info (request
 * code 51), then shows the bound mobile masked and the ID verification status. The bound number is
 * kept in bindMobile and decides where each row's click leads. The password rows need a bound
 * mobile and otherwise open a prompt whose confirm goes to mobile setup, while the mobile row goes
 * to setup or verification. A failed auth request closes the screen, and pending requests are
 * cancelled on destroy.
 */
package com.quararo.administrator.bltc.act.set;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.bean.AuthBean;
import com.quararo.administrator.bltc.bean.resp.RespAuth;

/**
 * 账户安全
 */

public class AccountSafetyActivity extends BaseActivity implements View.OnClickListener, TextPromptFragment.OnPromptActionListener {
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
    @BindView(R.id.txv_logo_psd)
    TextView txvLogoPsd;
    @BindView(R.id.txv_alipay_psd)
    TextView txvAlipayPsd;
    @BindView(R.id.txv_verified)
    TextView txvVerified;
    @BindView(R.id.txv_mobile)
    TextView txvMobile;

    /**
     * Null until the code-51 response supplies it, so clicks made before then take the not-bound
     * paths.
     */
    private String bindMobile;
    private String authResponse;

    @Override
    public void onConfirm(int id) {
        // Every confirm leads to mobile setup; the id is not checked because each prompt shown
        // here asks to bind a mobile.
        launchActivity(SetUpMobileActivity.class, null);
    }

    @Override
    public void onCancel(int id) {

    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        switch (code) {

            case 51:
                RespAuth respAuth = JsonHelper.getInstance().fromJson(response, RespAuth.class);
                hideLoading();
                if (respAuth != null) {
                    AuthBean auth = respAuth.getAuth();
                    if (auth != null) {
                        bindMobile = auth.getBindMobile();
                        // Masks all but the first three and last four characters, e.g. 12345678901
                        // becomes 123****8901; a number that Validator.isPhone rejects leaves the
                        // row text unchanged.
                        if (Validator.isPhone(bindMobile)) {
                            String head = bindMobile.substring(0, 3);
                            String foot = bindMobile.substring(bindMobile.length() - 4, bindMobile.length());
                            String mobile = head + "****" + foot;
                            txvMobile.setText(mobile);
                        }
                        Integer idCardStatus = auth.getIdCardStatus();
                        String idStr = "";
                        // A null status is shown as not verified; 0, 1 and 2 map to pending,
                        // verified and failed, and any other value clears the text.
                        if (idCardStatus == null) {
                            idStr = "未认证";
                        } else {
                            idStr = auth.getIdCardStatus() == 0 ? "待审核" : auth.getIdCardStatus() == 1 ? "已认证" : auth.getIdCardStatus() == 2 ? "认证失败" : "";
                        }
                        txvVerified.setText(idStr);
                        authResponse = response;
                    }
                }


                break;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        super.onFailure(code, msg);
        switch (code) {

            // The screen does not stay open without auth info: it shows the error message and goes
            // back.
            case 51:
                hideLoading();
                ToastUtils.showShort(this, msg);
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading dialog started here is hidden by the code-51 success or failure handler.
        showLoading(null, false);
    }


    @OnClick({R.id.imb_left, R.id.txv_logo_psd, R.id.txv_alipay_psd, R.id.txv_verified, R.id.txv_mobile})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            //修改或设置登录密码
            case R.id.txv_logo_psd:
                // Changing the login password needs a bound mobile, which is passed on to the next
                // screen.
                if (Validator.isEmpty(bindMobile)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("msg", "您还没有绑定手机号，立即绑定?");
                    TextPromptFragment.show(AccountSafetyActivity.this, getSupportFragmentManager(), AccountSafetyActivity.this, bundle1, isActivityResumed());
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("mobile", bindMobile);
                launchActivity(SetUpLoginPsdActivity.class, bundle2);
                break;
            case R.id.txv_alipay_psd:
                // The pay-password screen likewise needs a bound mobile, but it receives no
                // extras.
                if (Validator.isEmpty(bindMobile)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("msg", "您还没有绑定手机号，立即绑定?");
                    TextPromptFragment.show(AccountSafetyActivity.this, getSupportFragmentManager(), AccountSafetyActivity.this, bundle, isActivityResumed());
                    return;
                }
                launchActivity(SetUpPayPwdActivity.class, null);
                break;
            case R.id.txv_verified:

                launchActivity(VerifiedIdActivity.class, null);

                break;
            case R.id.txv_mobile:
                // With no bound number the row starts setup; with one it opens verification
                // carrying the current number.
                if (Validator.isEmpty(bindMobile)) {
                    launchActivity(SetUpMobileActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", bindMobile);
                    launchActivity(VerifiedMobileActivity.class, bundle);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safety);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        // Pads the header so it clears the translucent status bar set just above.
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("账户安全");
    }


    @Override
    protected void onDestroy() {
        // Cancels the requests tagged with this activity before the base teardown runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    /**
     * 请求认证信息接口
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the bound mobile and verification status after
        // returning from the screens opened here.
        String apiUrl = ApiUrl.getUrl(51);
        RequestManager.getInstance(this).request(this, 51, apiUrl, AccountSafetyActivity.this);
    }


}

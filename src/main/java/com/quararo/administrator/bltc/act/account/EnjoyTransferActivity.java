/*
 * Runs a wallet-to-user transfer in steps. Each edit of the recipient id fires a user lookup (111)
 * that shows or hides the recipient's avatar and name. Next step validates the inputs and stores
 * targetUserId and rechargeMoney. It then asks whether a pay password exists (11), which leads
 * either to the password dialog or to a setup prompt. The setup path returns through
 * onActivityResult (133) to the same dialog. The entered password sends the signed transfer (110),
 * whose success opens SuccessActivity. The two stored fields carry the validated inputs from the
 * click to the later password callback.
 */
package com.quararo.administrator.bltc.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.GlideApp;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.UserInfoSimpleBean;
import com.quararo.administrator.bltc.bean.resp.RespAccountPayPwd;
import com.quararo.administrator.bltc.bean.resp.RespUserInfoSimple;
import com.quararo.administrator.bltc.transform.CircleTransform;

import org.json.JSONObject;

public class EnjoyTransferActivity extends BaseActivity implements TextWatcher, View.OnClickListener, TextPromptFragment.OnPromptActionListener, EnterPsdDialog.PasswordListener {

    @BindView(R.id.imb_left)
    ImageButton imbLeft;
    @BindView(R.id.txv_left_title)
    TextView txvLeftTitle;
    @BindView(R.id.txv_title)
    TextView txvTitle;
    @BindView(R.id.imb_right)
    ImageButton imbRight;
    @BindView(R.id.imb_right_2)
    ImageButton imbRight2;
    @BindView(R.id.txv_right)
    TextView txvRight;
    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;
    @BindView(R.id.edt_user_id)
    EditText edtUserId;
    @BindView(R.id.imv_user_logo)
    ImageView imvUserLogo;
    @BindView(R.id.txv_user_name)
    TextView txvUserName;
    @BindView(R.id.edt_recharge_money)
    EditText edtRechargeMoney;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.lil_transfer_user)
    LinearLayout lilTransferUser;

    /**
     * Both fields are set only when next-step validation passes. onPasswordEntered and the 110
     * success branch read them, so they hold the values from the last valid click.
     */
    private Long targetUserId;
    private String rechargeMoney;

    @Override
    public void onCancel(int anInt) {

    }

    @Override
    public void onConfirm(int anInt) {
        // Only prompt type 2, the "no pay password" prompt built in onSuccess case 11, opens
        // password setup. Its request code 133 is the one onActivityResult checks.
        if (anInt == 2) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isForResult", true);
            launchActivityForResult(SetUpPayPwdActivity.class, 133, bundle);
        }
    }

    @Override
    public void onPasswordEntered(String psd) {
        showLoading(null, false);
        // The transfer body is built from the amount and recipient captured at click time. It is
        // then wrapped with the current time and session token, so the plain body must exist
        // before signing.
        String url = ApiUrl.getUrl(110);
        JSONObject jsonObject = RequestParams.toWithdrawJson(rechargeMoney, targetUserId, psd);
        jsonObject = RequestParams.toSignedPayloadJson(DateUtils.currentTimeMillis(), jsonObject, SessionPrefs.getToken(this));
        RequestManager.getInstance(this).request(this, 110, url, jsonObject, this);
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        switch (code) {
            case 11:
                RespAccountPayPwd payPwd = JsonHelper.getInstance().fromJson(response, RespAccountPayPwd.class);
                // Loading is hidden before any dialog appears. If parsing yields null, nothing is
                // shown and the user stays on the form.
                hideLoading();
                if (payPwd != null){
                    // Only getPayPwd() == 1 opens the password dialog. Any other value shows the
                    // setup prompt with type 2, which onConfirm recognises.
                    if (payPwd.getPayPwd() == 1){
                        EnterPsdDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("msg", "您还没有设置支付密码,请前往设置");
                        bundle.putInt("type", 2);
                        TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                    }
                }
                break;
            case 110:
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("title", "乐享钱包转账");
                bundle.putString("info", "转帐成功");
                // The amount is passed as the raw entered string, for example "12.50", not the
                // parsed number.
                bundle.putString("money", rechargeMoney);
                launchActivityFinish(SuccessActivity.class, bundle, true);
                break;
            // The lookup was sent without showLoading, so this branch does not call hideLoading. A
            // null response leaves the panel as it was, while a null user inside it hides the
            // panel.
            case 111:
                RespUserInfoSimple userInfoSimple = JsonHelper.getInstance().fromJson(response, RespUserInfoSimple.class);
                if (userInfoSimple != null) {
                    UserInfoSimpleBean userInfoSimpleBean = userInfoSimple.getUser();
                    if (userInfoSimpleBean != null) {
                        lilTransferUser.setVisibility(View.VISIBLE);
                        GlideApp.with(this).load(userInfoSimpleBean.getAvatar()).transform(new CircleTransform()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_tou_xiang).error(R.drawable.ic_tou_xiang).into(imvUserLogo);
                        txvUserName.setText(userInfoSimpleBean.getNickName());
                    } else {
                        lilTransferUser.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_next_step})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_next_step:
                String userId = edtUserId.getText().toString();
                String message = "";
                // The amount is read and checked only when an id is present, so an empty id gives
                // its own message first.
                if (Validator.isEmpty(userId)) {
                    message = "请输入用户Id";
                } else {
                    rechargeMoney = edtRechargeMoney.getText().toString();
                    // Short-circuit order matters here. An empty string or a trailing dot such as
                    // "12." is rejected before parseDouble runs, and "0.00" parses to 0 and fails
                    // the <= 0 test.
                    if (Validator.isEmpty(rechargeMoney) || rechargeMoney.endsWith(".") || Double.parseDouble(rechargeMoney) <= 0f) {
                        message = "请输入正确金额";
                    } else {
                        targetUserId = Long.parseLong(userId);
                        showLoading(null, false);
                        String url = ApiUrl.getUrl(11);
                        // The pay-password query shares request code 11 with the wallet balance
                        // screen but sends type 10 instead of 5.
                        JSONObject jsonObject = RequestParams.toTypeJson(10);
                        RequestManager.getInstance(this).request(this, 11, url, jsonObject, this);
                        // The return skips the toast, so only failed checks reach the message
                        // below.
                        return;
                    }
                }
                ToastUtils.showLong(this, message);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed setup leaves the form open. Only RESULT_OK with request code 133
        // reopens the password dialog.
        if (resultCode == RESULT_OK) {
            if (requestCode == 133) {
                EnterPsdDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
            }
        }
    }

    @Override
    public void onFailure(int code, String error) {
        super.onFailure(code, error);
        switch (code) {
            case 11:
            case 17:
            case 102:
            case 110:
                // These codes only need the spinner cleared. A failed lookup (111) never showed
                // one, so it just hides the recipient panel.
                hideLoading();
                break;
            case 111:
                lilTransferUser.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enjoy_transfer);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        txvTitle.setText("乐享钱包转账");
        // MoneyInputFilter restricts what the amount field accepts. The user-id watcher is
        // attached only after ButterKnife has bound the views.
        InputFilter filter = new MoneyInputFilter();
        InputFilter[] filters = {filter};
        edtRechargeMoney.setFilters(filters);
        edtUserId.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        // Requests issued with this activity as their tag are cancelled before the base class
        // tears down.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every non-empty edit sends its own lookup. Typing "123" sends three requests, for 1, 12
        // and 123, and whichever 111 response is handled last decides the panel.
        if (s.length() > 0) {
            String url = ApiUrl.getUrl(111);
            JSONObject jsonObject = RequestParams.toUserIdJson(Long.parseLong(s.toString()));
            RequestManager.getInstance(this).request(this, 111, url, jsonObject, this);
        }else {
            // Clearing the field resets the name, the placeholder avatar and the panel without any
            // request.
            txvUserName.setText(null);
            imvUserLogo.setImageResource(R.drawable.ic_tou_xiang);
            lilTransferUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

/*
 * Runs the cash withdrawal screen. On every resume it requests the user's bound payout accounts,
 * cash balance and withdrawal rules, and each reply reaches onSuccess keyed by its task id,
 * filling the shared fields that the submit click later checks the typed amount against. A valid
 * submit starts a chain of requests: identity-verification status (task 51), then whether a
 * payment password exists (task 1001), then the password dialog, and finally the signed withdrawal
 * request (task 99), whose reply opens SuccessActivity. Any missing prerequisite shows a
 * TextPromptFragment whose type number tells onConfirm which screen to open. The password-setup
 * screen comes back through onActivityResult so the chain can continue.
 */
package com.quararo.administrator.bltc.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.common.IntentKeys;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.account.dialog.EnterPsdDialog;
import com.quararo.administrator.bltc.act.account.dialog.TextPromptFragment;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.set.PersonalInfoActivity;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.act.set.VerifiedIdActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.api.SessionPrefs;
import com.quararo.administrator.bltc.bean.AuthBean;
import com.quararo.administrator.bltc.bean.BankCardBean;
import com.quararo.administrator.bltc.bean.BaseResp;
import com.quararo.administrator.bltc.bean.resp.RespAccountBalance;
import com.quararo.administrator.bltc.bean.resp.RespAccountPayPwd;
import com.quararo.administrator.bltc.bean.resp.RespAuth;
import com.quararo.administrator.bltc.bean.resp.RespUserBanding;
import com.quararo.administrator.bltc.bean.resp.RespWithdrawRule;
import com.quararo.administrator.bltc.util.ScrollUtil;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 提现页面 .
 */

public class WithdrawActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        EnterPsdDialog.PasswordListener, TextPromptFragment.OnPromptActionListener {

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
    @BindView(R.id.radio_btn_wechat)
    RadioButton radioBtnWechat;
    @BindView(R.id.radio_btn_alipay)
    RadioButton radioBtnAlipay;
    @BindView(R.id.radio_btn_bank_card)
    RadioButton radioBtnBankCard;
    @BindView(R.id.radio_pay_method)
    RadioGroup radioPayMethod;
    @BindView(R.id.txv_add_bank_card)
    TextView txvAddBankCard;
    @BindView(R.id.rel_add_bank)
    RelativeLayout relAddBank;
    @BindView(R.id.txv_bank_name)
    TextView txvBankName;
    @BindView(R.id.txv_tail_number)
    TextView txvTailNumber;
    @BindView(R.id.rel_bank)
    RelativeLayout relBank;
    @BindView(R.id.edt_recharge_money)
    EditText edtRechargeMoney;
    @BindView(R.id.can_withdraw)
    TextView canWithdraw;
    @BindView(R.id.txv_all_withdraw)
    TextView txvAllWithdraw;
    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.txv_withdraw_rule)
    TextView txvWithdrawRule;

    /**
     * Holds 1, 2 or 3 as set by onCheckedChanged for radioBtnWechat, radioBtnAlipay and
     * radioBtnBankCard, and is sent as-is in the withdrawal request; it starts at 1, the value for
     * radioBtnWechat.
     */
    private int payMethod = 1;
    /**
     * Stays null until a card comes back from BankCardActivity; a null value with payMethod 3
     * blocks submission.
     */
    private Long userBankId;  //银行卡id
    /**
     * Stays null until the task 11 reply arrives; while null, the all-withdraw action does nothing
     * and any submitted amount is refused as too large.
     */
    private Double cashBalance;  //现金余额
    /**
     * Filled from the task 44 rules and 0 until then, so the minimum check passes any non-negative
     * amount until the rules arrive.
     */
    private double lowestMoney;
    /**
     * The multiple comes from task 44 and each modulus guard treats 0 as 1; weixinBound and
     * alipayBound come from task 48, where 1 means the account is bound.
     */
    private int multiple, weixinBound, alipayBound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE); //显示左边按钮
        txvTitle.setText("提现");
        // Kept disabled until the task 48 reply decides whether the selected method may withdraw.
        btnWithdraw.setEnabled(false);
        radioPayMethod.setOnCheckedChangeListener(this);
        ScrollUtil.attach(this, scrollView);
    }


    @Override
    protected void onDestroy() {
        // Cancels requests tagged with this activity before teardown, so late replies to the
        // onResume or submit requests do not update a finished screen.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }


    /**
     * Runs on first display and on every return from the card, binding, verification or password
     * screens, so the bound states, balance and rules are read again each time; the three replies
     * may arrive in any order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //用户绑定的支付账户
        String url_ = ApiUrl.getUrl(48);
        RequestManager.getInstance(this).request(this, 48, url_, this);

        //获取用户现金余额
        String url = ApiUrl.getUrl(11);
        // Type 1 asks the balance endpoint for the cash balance; the same endpoint is called again
        // with type 10 under task id 1001 for the payment-password check.
        JSONObject json = RequestParams.toTypeJson(1);
        RequestManager.getInstance(this).request(this, 11, url, json, this);


        //提现规则
        String url_bank = ApiUrl.getUrl(44);
        JSONObject json_bank = RequestParams.toConstantJson(1127);
        RequestManager.getInstance(this).request(this, 44, url_bank, json_bank, this);
    }


    /**
     * Clicks on inc_rel_head reach this method too, but no case matches that id, so they do
     * nothing.
     */
    @Override
    @OnClick({R.id.imb_left, R.id.inc_rel_head, R.id.txv_add_bank_card, R.id.rel_bank, R.id.txv_all_withdraw,
            R.id.btn_withdraw})
    public void onClick(View v) {
        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.imb_left:
                hideKeyboard();
                onBackPressed();
                break;

            case R.id.txv_add_bank_card:
            case R.id.rel_bank:
                //选择使用的银行卡
                bundle = new Bundle();
                // needResult asks BankCardActivity to return the chosen card, which arrives in
                // onActivityResult under request code 131.
                bundle.putBoolean("needResult", true);
                launchActivityForResult(BankCardActivity.class, 131, bundle);
                break;

            case R.id.txv_all_withdraw:
                //全部提现,按提现规则取最大可提取金额
                if (cashBalance != null) {
                    // Rounds the balance down to a whole multiple: a balance of 257.3 with
                    // multiple 100 gives 257.3 - 57.3 = 200, shown with two decimals; with
                    // multiple 0 the divisor is 1, so 257.3 becomes 257.00.
                    edtRechargeMoney.setText(NumberUtils.round(cashBalance - cashBalance % (multiple != 0 ? multiple : 1),
                            2, BigDecimal.ROUND_HALF_UP));
                }
                break;

            case R.id.btn_withdraw:
                //提交提现
                String withdrawMoney = edtRechargeMoney.getText().toString();
                String prompt = null;
                // The checks run in order and the first one that fails sets the prompt; for
                // example, with a minimum of 100, a multiple of 50 and a balance of 500, "120"
                // passes the balance and minimum checks but 120 % 50 = 20, so the multiple prompt
                // shows.
                if (Validator.isEmpty(withdrawMoney)) {
                    prompt = "请输入提现金额";
                } else if (!Validator.isNumber(withdrawMoney)) {
                    prompt = "请输入正确的提现金额";
                } else if (cashBalance == null || Double.valueOf(withdrawMoney) > cashBalance) {
                    prompt = "提现金额不能超过可提现金额";
                } else if (Double.valueOf(withdrawMoney) < lowestMoney) {
                    prompt = "提现金额不能小于最小提现金额";
                } else if (Double.valueOf(withdrawMoney) % (multiple != 0 ? multiple : 1) != 0) {
                    prompt = "提现金额只能是" + multiple + "的倍数";
                } else if (payMethod == 3 && Validator.isNull(userBankId)) {
                    prompt = "请选择银行卡";
                } else {
                    //先验证实名认证状态
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(51);
                    RequestManager.getInstance(this).request(this, 51, url, this);
                }
                if (prompt != null) {
                    ToastUtils.showShort(this, prompt);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the card picker keeps the previously
        // chosen card.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 131:
                    //选择了银行卡返回,以新的银行卡为主
                    if (data != null) {
                        // The chosen card arrives as a Serializable inside a bundle stored under
                        // IntentKeys.getKey(0).
                        Bundle bundle = data.getBundleExtra(IntentKeys.getKey(0));
                        if (bundle != null) {
                            BankCardBean bankCardBean = (BankCardBean) bundle.getSerializable("Serializable");
                            //隐藏添加银行卡布局,显示银行卡布局
                            relAddBank.setVisibility(View.GONE);
                            relBank.setVisibility(View.VISIBLE);

                            if (bankCardBean != null) {
                                txvBankName.setText(bankCardBean.getBankName());  //银行名称
                                txvTailNumber.setText(getString(R.string.tail_number_s, bankCardBean.getTailNumber()));  //银行账户
                                userBankId = bankCardBean.getUserBankId();
                            }
                        }
                    }
                    break;

                case 132:
                    //输入提现密码
                    EnterPsdDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                    break;
            }
        }
    }


    /**
     * For the two account options, the button is enabled only when that account is bound;
     * otherwise the switch breaks to the shared prompt below, which disables the button. The bank
     * card option always enables the button, because the card itself is checked on submit.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Bundle bundle;
        switch (checkedId) {
            case R.id.radio_btn_wechat:
                payMethod = 1;
                relAddBank.setVisibility(View.GONE);
                relBank.setVisibility(View.GONE);
                if (weixinBound == 1) {
                    btnWithdraw.setEnabled(true);
                    return;
                } else {
                    bundle = new Bundle();
                }
                break;

            case R.id.radio_btn_alipay:
                payMethod = 2;
                relAddBank.setVisibility(View.GONE);
                relBank.setVisibility(View.GONE);
                if (alipayBound == 1) {
                    btnWithdraw.setEnabled(true);
                    return;
                } else {
                    bundle = new Bundle();
                }
                break;

            case R.id.radio_btn_bank_card:
                payMethod = 3;
                // Shows the add-card panel until a card has been picked, and the chosen-card panel
                // after that.
                relAddBank.setVisibility(userBankId == null ? View.VISIBLE : View.GONE);
                relBank.setVisibility(userBankId == null ? View.GONE : View.VISIBLE);
                btnWithdraw.setEnabled(true);
                return;

            default:
                return;
        }

        // Both unbound account options share this prompt, and type 1 makes onConfirm open
        // PersonalInfoActivity.
        bundle.putString("msg", "您还没有绑定提现支付宝,请前往绑定");
        bundle.putInt("type", 1);
        TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
        btnWithdraw.setEnabled(false);
    }


    @Override
    public void onPasswordEntered(String password) {
        // Sends the current time, the trimmed amount as it stands in the field now, payMethod,
        // userBankId (possibly null for the account options), the password and the session token;
        // the reply arrives as task 99.
        showLoading(null, false);
        String url = ApiUrl.getUrl(99);

        JSONObject json = RequestParams.toSignedWithdrawJson(DateUtils.currentTimeMillis(), edtRechargeMoney.getText().toString().trim(),
                payMethod, userBankId, null, password, SessionPrefs.getToken(this));

        RequestManager.getInstance(this).request(this, 99, url, json, this);
    }


    @Override
    public void onConfirm(int type) {
        // The type comes from where each prompt was built: 1 for an unbound account, 2 for a
        // missing payment password, and 3 for verification that is missing or rejected. Type 4
        // (review pending) matches no case, so confirming it opens nothing.
        Bundle bundle;
        switch (type) {
            case 1: //用户尚未绑定提现支付宝，去绑定提现支付宝
                launchActivity(PersonalInfoActivity.class, null);
                break;

            case 2: //用户尚未设置支付密码
                bundle = new Bundle();
                bundle.putBoolean("isForResult", true);
                launchActivityForResult(SetUpPayPwdActivity.class, 132, bundle);
                break;

            case 3: //未实名认证，去实名认证
                launchActivity(VerifiedIdActivity.class, null);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCancel(int type) {

    }


    @Override
    public void onSuccess(int taskId, String callback) {
        super.onSuccess(taskId, callback);
        Bundle bundle;
        // Replies are routed by task id, not by URL: task 1001 reuses the balance URL but is
        // handled separately from task 11.
        switch (taskId) {
            case 48:
                //用户绑定状态，此处判断服务器绑定状态，和用户选择的提现方式
                RespUserBanding respUserBanding = JsonHelper.getInstance().fromJson(callback, RespUserBanding.class);

                if (respUserBanding == null) {
                    hideLoading();
                    return;
                }

                hideLoading();
                weixinBound = respUserBanding.getWeixin();
                alipayBound = respUserBanding.getAlipay();
                // For example, payMethod 2 with alipayBound 0 gives false and keeps the button
                // disabled, while payMethod 3 gives true whatever the bound states are.
                btnWithdraw.setEnabled(payMethod == 1 && weixinBound == 1 || payMethod == 2 && alipayBound == 1 || payMethod == 3);
                hideLoading();
                break;

            case 11:    //金额余额
                RespAccountBalance respAccountBalance = JsonHelper.getInstance().fromJson(callback, RespAccountBalance.class);

                if (respAccountBalance != null) {
                    cashBalance = respAccountBalance.getCash();
                    // Only the displayed text is rounded to two places; the full value stays in
                    // cashBalance for the comparisons in onClick.
                    canWithdraw.setText(getString(R.string.cash_withdrawal_amount, NumberUtils.round(String.valueOf(cashBalance), 2, BigDecimal.ROUND_HALF_UP)));
                }
                hideLoading();
                break;

            case 1001:
                //是否设置支付密码响应
                hideLoading();
                RespAccountPayPwd respAccountPayPwd = JsonHelper.getInstance().fromJson(callback, RespAccountPayPwd.class);

                if (respAccountPayPwd == null)
                    return;

                // A payPwd of 1 continues to the password dialog; any other value shows prompt
                // type 2.
                if (respAccountPayPwd.getPayPwd() == 1) {
                    EnterPsdDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                } else {
                    //用户未曾设置支付密码
                    bundle = new Bundle();
                    bundle.putString("msg", "您还没有设置支付密码,请前往设置");
                    bundle.putInt("type", 2);
                    TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                }
                break;

            case 99:
            case 35:
                hideLoading();
                BaseResp baseResp = JsonHelper.getInstance().fromJson(callback, BaseResp.class);

                // Opens SuccessActivity with the server message and the amount currently in the
                // input field.
                if (baseResp != null) {
                    bundle = new Bundle();
                    bundle.putString("title", "提现");
                    bundle.putString("info", baseResp.getMsg());
                    bundle.putString("money", edtRechargeMoney.getText().toString());
                    launchActivity(SuccessActivity.class, bundle);
                }
                break;

            case 51:
                //验证实名认证状态
                RespAuth respAuth = JsonHelper.getInstance().fromJson(callback, RespAuth.class);

                if (respAuth == null) {
                    hideLoading();
                    return;
                }

                AuthBean authBean = respAuth.getAuth();
                // A missing auth object or a missing status counts as not verified, and uses the
                // same prompt type 3 as a rejected review.
                if (authBean == null || authBean.getIdCardStatus() == null) {
                    hideLoading();
                    //未验证
                    bundle = new Bundle();
                    bundle.putString("msg", "您还没有实名认证,前往认证?");
                    bundle.putInt("type", 3);
                } else {
                    int idCardStatus = authBean.getIdCardStatus();

                    // Status 1 moves on to the password check and returns early, leaving the
                    // loading indicator visible until the task 1001 reply hides it.
                    if (idCardStatus == 1) {
                        //已通过验证，验证用户是否已设置支付密码
                        String url = ApiUrl.getUrl(11);
                        JSONObject json = RequestParams.toTypeJson(10);
                        RequestManager.getInstance(this).request(this, 1001, url, json, this);
                        return;
                    } else if (idCardStatus == 0) {
                        //审核中
                        hideLoading();
                        bundle = new Bundle();
                        bundle.putString("msg", "实名认证审核中,请耐心等待?");
                        bundle.putInt("type", 4);
                        bundle.putBoolean("isHideLeft", true);
                    } else if (idCardStatus == 2) {
                        //审核未通过
                        hideLoading();
                        bundle = new Bundle();
                        bundle.putString("msg", "实名认证未通过,前往查看?");
                        bundle.putInt("type", 3);
                    } else {
                        return;
                    }
                }

                TextPromptFragment.show(this, getSupportFragmentManager(), this, bundle, isActivityResumed());
                break;

            case 44:
                //提现规则
                RespWithdrawRule respWithdrawRule = JsonHelper.getInstance().fromJson(callback, RespWithdrawRule.class);

                if (respWithdrawRule != null) {
                    // These values feed the minimum and multiple checks in onClick; the rule text
                    // shows the minimum rounded to two places and the multiple.
                    lowestMoney = respWithdrawRule.getLowestMoney();
                    multiple = respWithdrawRule.getMultiple();
                    String s = NumberUtils.round(respWithdrawRule.getLowestMoney(), 2, BigDecimal.ROUND_HALF_UP);
                    txvWithdrawRule.setText(getString(R.string.withdraw_rule_s, s, String.valueOf(respWithdrawRule.getMultiple())));
                }
                break;


        }
    }


    @Override
    public void onFailure(int taskId, String callback) {
        super.onFailure(taskId, callback);
        switch (taskId) {
            // Without the bound states, the screen cannot decide whether withdrawal is allowed, so
            // a failed task 48 closes it.
            case 48:
                //获取用户绑定状态失败
                hideLoading();
                onBackPressed();
                break;

            case 11:    //金额余额
            case 1001:
            case 51:
            case 99:
            case 35:
                hideLoading();
                break;


        }
    }


    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
    }


}

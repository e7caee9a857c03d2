/*
 * Converts an entered amount into another account after the user confirms it with a payment
 * password. onCreate reads convertType, which picks the screen title and, later, the request
 * command. Tapping next validates the amount and sends request 11 to check for a payment password.
 * onSuccess then opens either the password dialog or a prompt that leads to SetUpPayPwdActivity.
 * The entered password comes back through onPasswordEntered into submitConvert, and a successful
 * conversion launches SuccessActivity.
 */
package com.quararo.administrator.bltc.act.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DateUtils;
import com.example.administrator.shawbevframe.util.MoneyInputFilter;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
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
import com.quararo.administrator.bltc.bean.resp.RespAccountPayPwd;

import org.json.JSONObject;

public class ConvertActivity extends BaseActivity
        implements View.OnClickListener, EnterPsdDialog.PasswordListener, TextPromptFragment.OnPromptActionListener {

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

    @BindView(R.id.imb_right_2)
    ImageButton imbRight2;

    @BindView(R.id.inc_rel_head)
    RelativeLayout incRelHead;

    @BindView(R.id.edt_convert_money)
    EditText edtConvertMoney;

    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    /**
     * Amount captured when next is tapped. submitConvert and the success screen both use this
     * snapshot rather than the live field.
     */
    private String money;
    private String title;
    /**
     * Values 1, 2 and 3 select specific targets; any other value, including the default 0, uses
     * request 109.
     */
    private int convertType = 0;

    @Override
    public void onConfirm(int dialogId) {
        // 付款密码
        Bundle data = new Bundle();
        data.putBoolean("isForResult", true);
        // Request code 137 is passed with the launch, and isForResult tells SetUpPayPwdActivity it
        // was opened for a result.
        launchActivityForResult(SetUpPayPwdActivity.class, 137, data);
    }

    @Override
    public void onSuccess(int requestCmd, String result) {
        super.onSuccess(requestCmd, result);
        if (requestCmd == 11) {
            RespAccountPayPwd payPwd = JsonHelper.getInstance().fromJson(result, RespAccountPayPwd.class);
            hideLoading();
            // When getPayPwd is 1, the password dialog opens; any other value shows the type 2
            // prompt, whose confirm leads to setup. On a null parse, loading is hidden and nothing
            // else is shown.
            if (payPwd != null) {
                if (payPwd.getPayPwd() == 1) {
                    EnterPsdDialog.show(this, getSupportFragmentManager(), this, isActivityResumed());
                } else {
                    Bundle data = new Bundle();
                    data.putString("msg", "您还没有设置支付密码,请前往设置");
                    data.putInt("type", 2);
                    TextPromptFragment.show(this, getSupportFragmentManager(), this, data, isActivityResumed());
                }
            }
        } else if (requestCmd == 107 ||
                requestCmd == 108 ||
                requestCmd == 109 ||
                requestCmd == 112) {  //转换成功
            // All four conversion commands share this success path, which passes the title, the
            // snapshot amount and a fixed info text to SuccessActivity.
            hideLoading();
            Bundle data = new Bundle();
            data.putString("title", title);
            data.putString("info", "转换成功");
            data.putString("money", money);
            launchActivityFinish(SuccessActivity.class, data, true);
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        submitConvert(password);
    }

    /**
     * Dismissing the setup prompt leaves the form unchanged.
     */
    @Override
    public void onCancel(int dialogId) {

    }

    @Override
    public void onFailure(int requestCmd, String errorMsg) {
        super.onFailure(requestCmd, errorMsg);
        // A failure at any step only hides the loading indicator, so the form stays filled and
        // next can be tapped again.
        if (requestCmd == 11 || requestCmd == 107 ||
                requestCmd == 108 ||
                requestCmd == 109 ||
                requestCmd == 112) {
            hideLoading();
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_next_step:  //下一步
                money = edtConvertMoney.getText().toString();
                // Rejects empty input, a trailing decimal point and non-positive values: "12." and
                // "0" are refused, while "0.5" passes.
                if (!Validator.isEmpty(money) && !money.endsWith(".") && !(Double.valueOf(Double.parseDouble(money)) <= 0)) {
                    showLoading(null, false);
                    // 先查询是否已设置支付密码
                    String url = ApiUrl.getUrl(11);
                    // The same command 11 is sent here with type 10, to check the payment password
                    // before asking for it.
                    JSONObject json = RequestParams.toTypeJson(10);
                    RequestManager.getInstance(this).request(this, 11, url, json, this);
                } else {
                    ToastUtils.showShort(this, "请输入正确金额");
                }
                break;
        }
    }

    private void submitConvert(String password) {
        showLoading(null, false);
        JSONObject json = RequestParams.toMoneyPasswordJson(money, password);
        // 按转换类型选择请求
        int method;
        // For example, convertType 2 sends request 112 to ApiUrl.getUrl(112), and its reply is
        // matched under 112 in onSuccess.
        switch (convertType) {
            case 1:
                method = 108;
                break;
            case 2:
                method = 112;
                break;
            case 3:
                method = 107;
                break;
            default:
                method = 109;
                break;
        }
        String url = ApiUrl.getUrl(method);
        // The money and password JSON is wrapped together with the current time and the session
        // token before it is sent.
        JSONObject payload = RequestParams.toSignedPayloadJson(DateUtils.currentTimeMillis(), json, SessionPrefs.getToken(this));
        RequestManager.getInstance(this).request(this, method, url, payload, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_enjoy);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new MoneyInputFilter();  //筛选输入
        edtConvertMoney.setFilters(inputFilters);
        Bundle data = getBundle();
        if (data != null) {
            convertType = data.getInt("convertType", 0);
        }
        // The title is fixed here from convertType and is later carried to the success screen.
        title = convertType == 1 ? "转换至乐享钱包" : convertType == 2 ? "转换至库存星河值" :
                convertType == 3 ? "转换至星河值" : "转换至现金账户";
        txvTitle.setText(title);
    }


    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}

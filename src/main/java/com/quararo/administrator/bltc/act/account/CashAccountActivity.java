/*
 * Shows the cash balance and the withdrawable amount, with links to recharge, withdraw and
 * PaymentCenterActivity. loadData only opens a blocking loading indicator. onResume sends request
 * 11 with type 1 every time the screen comes to the foreground, so the figures are re-read after
 * returning from a launched screen. onSuccess fills both amounts and hides the indicator, while
 * onFailure hides it and leaves the screen. onDestroy cancels any request still pending for this
 * activity.
 */
package com.quararo.administrator.bltc.act.account;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.DrawableUtils;
import com.example.administrator.shawbevframe.utils.NumberUtils;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.account.paycenter.PaymentCenterActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespAccountBalance;

import org.json.JSONObject;

import java.math.BigDecimal;

public class CashAccountActivity extends BaseActivity implements View.OnClickListener {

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

    @BindView(R.id.txv_cash_count)
    TextView txvCashCount;

    @BindView(R.id.txv_freeze_balance)
    TextView txvFreezeBalance;

    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    @BindView(R.id.btn_withdraw)
    Button btnWithdraw;


    @Override
    public void onSuccess(int requestCmd, String result) {
        super.onSuccess(requestCmd, result);
        if (requestCmd == 11) {
            RespAccountBalance accountBalance = JsonHelper.getInstance().fromJson(result, RespAccountBalance.class);
            if (accountBalance != null) {
                // Both amounts are rounded half-up to two decimals before formatting; for example,
                // a balance of 7.126 shows as 7.13.
                txvCashCount.setText(getString(R.string.cash_s, NumberUtils.round(accountBalance.getBalance().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));
                txvFreezeBalance.setText(getString(R.string.cash_withdrawal_amount, NumberUtils.round(accountBalance.getCash().doubleValue(), 2, BigDecimal.ROUND_HALF_UP)));
            }
            // The indicator is hidden even when the reply cannot be parsed, and the amount texts
            // then keep their previous content.
            hideLoading();
        }
    }

    @Override
    public void onFailure(int requestCmd, String errorMsg) {
        super.onFailure(requestCmd, errorMsg);
        if (requestCmd == 11) {
            hideLoading();
            // A failed balance query goes back from this screen rather than leaving the amounts
            // unfilled.
            onBackPressed();
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // No request is sent here. The query goes out from onResume, and its reply closes the
        // indicator opened here.
        showLoading(null, false);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.imb_right, R.id.txv_cash_count, R.id.txv_freeze_balance, R.id.btn_recharge, R.id.btn_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.imb_right:
                launchActivity(PaymentCenterActivity.class, null);
                break;
            // Taps on the two amount texts are wired in the binding but have no effect.
            case R.id.txv_cash_count:
                break;
            case R.id.txv_freeze_balance:
                break;
            case R.id.btn_recharge:
                Bundle data = new Bundle();
                // convertType 1 makes ConvertActivity pick request 108 and the matching title.
                data.putInt("convertType", 1);
                launchActivity(ConvertActivity.class, data);
                break;
            case R.id.btn_withdraw:
                launchActivity(WithdrawActivity.class, null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_account);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        // The right text is hidden so that the right slot shows only the icon set below, which is
        // tinted white.
        txvRight.setVisibility(View.GONE);
        txvTitle.setText("现金账户");
        imbRight.setVisibility(View.VISIBLE);
        imbRight.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(this, R.drawable.zhangdanmingxi), Color.WHITE));
    }


    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

    // 11：账户信息查询，类型 1 为余额
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back from recharge or withdraw
        // re-queries the account.
        String url = ApiUrl.getUrl(11);
        JSONObject json = RequestParams.toTypeJson(1);
        RequestManager.getInstance(this).request(this, 11, url, json, this);
    }
}

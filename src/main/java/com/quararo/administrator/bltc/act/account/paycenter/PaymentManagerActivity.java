/*
 * Shows whether a payment password exists and opens the screen to create or change it. Every
 * onResume sends request 11. Its reply in onSuccess stores the flag in payPwdState and sets the
 * row label, and the click handler reads the same field to choose between SetUpPayPwdActivity and
 * ModifyPayPwdActivity. Because the query repeats on every resume, coming back from either of
 * those screens refreshes the state.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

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
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.act.set.SetUpPayPwdActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.resp.RespAccountBalance;

import org.json.JSONObject;

public class PaymentManagerActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.txv_modify_alipay_pwd)
    TextView txvModifyAlipayPwd;

    // 1: pay password already set, 0: not set yet
    private Integer payPwdState;

    @Override
    public void onSuccess(int requestCode, String jsonObject) {
        super.onSuccess(requestCode, jsonObject);
        // 11: account balance request
        if (requestCode == 11) {
            // A null parse result leaves payPwdState and the label unchanged, but the loading
            // dialog is still hidden below.
            RespAccountBalance bean = JsonHelper.getInstance().fromJson(jsonObject, RespAccountBalance.class);
            if (bean != null) {
                payPwdState = bean.getPayPwd();
                // Only 1 shows the modify label; 0 or any other value shows the set-up label.
                if (payPwdState == 1) {
                    txvModifyAlipayPwd.setText("修改支付密码");
                } else {
                    txvModifyAlipayPwd.setText("设置支付密码");
                }
            }
            hideLoading();
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // Unlike onSuccess, this ignores the request code: any failed request hides the dialog and
        // leaves the screen.
        hideLoading();
        onBackPressed();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The dialog opened here is closed by the code-11 branch of onSuccess or by onFailure.
        showLoading(null, false);
    }

    @Override
    @OnClick({R.id.imb_left, R.id.txv_modify_alipay_pwd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.txv_modify_alipay_pwd:
                // Before the first successful balance reply the state is unknown, so the click is
                // ignored rather than guessing a screen.
                if (payPwdState == null) return;
                Class toAct = ModifyPayPwdActivity.class;
                // Only 0 routes to set-up; 1 or any other non-null value opens the modify screen.
                if (payPwdState == 0) toAct = SetUpPayPwdActivity.class;
                launchActivity(toAct, (Bundle) null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_manager);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("支付管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        String url = ApiUrl.getUrl(11);
        JSONObject params = RequestParams.toTypeJson(10);
        RequestManager.getInstance(this).request(this, 11, url, params, this);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests registered under this activity before the base teardown runs.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}

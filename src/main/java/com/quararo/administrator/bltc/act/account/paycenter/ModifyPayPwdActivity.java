/*
 * Lets the user change an existing payment password. The save button reads both text fields,
 * checks them locally and sends them as one request with code 26. The reply comes back through
 * onSuccess or onFailure, which match the same code to dismiss the loading dialog, and on success
 * the screen closes itself. Views are injected by ButterKnife in onCreate, so every view field is
 * null until that call, and requests registered under this activity are cancelled in onDestroy.
 */
package com.quararo.administrator.bltc.act.account.paycenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class ModifyPayPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.edt_old_pwd)
    ClearEditText edtOldPwd;
    @BindView(R.id.edt_new_pwd)
    ClearEditText edtNewPwd;
    @BindView(R.id.btn_confirm_save)
    Button btnConfirmSave;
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

    @Override
    public void onSuccess(int requestCode, String jsonObject) {
        // The base handler runs first for every code; only code 26 gets extra handling here.
        super.onSuccess(requestCode, jsonObject);
        // 26: pay password change request
        if (requestCode == 26) {
            hideLoading();
            // Closing returns to the previous screen; when that is PaymentManagerActivity, its
            // onResume queries the account again and refreshes the row label.
            onBackPressed();
        }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // Only the loading dialog is dismissed, so the entered passwords stay in the fields for
        // another try.
        if (requestCode == 26) {
            hideLoading();
        }
    }

    @Override
    @OnClick({R.id.btn_confirm_save, R.id.imb_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm_save:
                String oldPwd = edtOldPwd.getText().toString();
                // Only a minimum length is enforced: five characters shows the toast and stops,
                // while six or eight characters pass.
                if (Validator.isEmpty(oldPwd) || oldPwd.length() < 6) {
                    ToastUtils.showLong(this, "请输入6位数密码");
                    return;
                }
                String newPwd = edtNewPwd.getText().toString();
                if (Validator.isEmpty(newPwd) || newPwd.length() < 6) {
                    ToastUtils.showLong(this, "请输入6位数密码");
                    return;
                }
                // The dialog is shown before sending and is hidden only in the code-26 branches of
                // onSuccess and onFailure.
                showLoading(null, false);
                String url = ApiUrl.getUrl(26);
                JSONObject params = RequestParams.toOldPwdJson(oldPwd, newPwd);
                RequestManager.getInstance(this).request(this, 26, url, params, this);
                break;
            case R.id.imb_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);

        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("修改支付密码");
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy drops requests registered under this activity while it
        // is still fully alive.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}

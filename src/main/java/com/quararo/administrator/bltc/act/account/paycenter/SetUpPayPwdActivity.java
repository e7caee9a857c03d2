/*
 * Screen where the user types a pay password twice and submits it. onCreate inflates the layout,
 * binds the views, makes the status bar translucent with the header padded below it, and sets the
 * title. The save button checks the input, shows a loading indicator and sends request tag 26 with
 * this activity as the callback. onSuccess and onFailure add steps only for tag 26: both hide the
 * indicator, and success also leaves the screen.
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
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.StringUtils;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

/**
 * 功能：设置支付密码
 */
public class SetUpPayPwdActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imb_left)
    ImageButton imbLeft;//返回键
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
    @BindView(R.id.edt_pwd)
    ClearEditText edtPwd;
    @BindView(R.id.edt_confirm_pwd)
    ClearEditText edtConfirmPwd;
    @BindView(R.id.btn_confirm_save)
    Button btnConfirmSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_pay_pwd);
        // Must run after setContentView so the annotated fields can be found in the inflated
        // layout; every later line in onCreate uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        // Pads the header so its content sits below the status bar made translucent just above.
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("设置支付密码");
    }

    /**
     * Reached through the listeners the binding class puts on the back and save buttons; any other
     * id falls through the switch with no effect.
     */
    @Override
    @OnClick({R.id.btn_confirm_save, R.id.imb_left})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_confirm_save:
                // msg stays null on the path that sends the request, so no toast appears then;
                // each rejected path sets it exactly once.
                String msg = null;
                String pwd = edtPwd.getText().toString();
                // Only a minimum length is checked: a 5-character entry is rejected, while 6 or
                // more characters go on to the match check.
                if (StringUtils.isEmpty(pwd) || pwd.length() < 6) {
                    msg = "请输入6位数密码";
                } else {
                    String conPwd = edtConfirmPwd.getText().toString();
                    if (pwd.equals(conPwd)) {
                        // Shown before sending so it stays visible until the tag 26 branch of
                        // onSuccess or onFailure hides it.
                        showLoading(null, false);
                        // 26: request tag for setting the pay password
                        String url = ApiUrl.getUrl(26);
                        // The first argument is null, so only the new password goes into the
                        // request body.
                        JSONObject jsonObject = RequestParams.toOldPwdJson(null, pwd);
                        RequestManager.getInstance(this).request(this, 26, url, jsonObject, this);
                    } else {
                        msg = "前后密码不一致";
                    }
                }

                if (msg != null) {
                    ToastUtils.showShort(this, msg);
                }
                break;
        }
    }

    @Override
    public void onSuccess(int tag, String result) {
        // Base handling runs first for every tag; only tag 26 gets the extra steps below.
        super.onSuccess(tag, result);
        switch (tag) {
            case 26:
                hideLoading();
                onBackPressed();
                break;
        }
    }

    @Override
    public void onFailure(int tag, String e) {
        // On failure the screen stays open with both inputs kept, so the user can press save
        // again.
        super.onFailure(tag, e);
        switch (tag) {
            case 26:
                hideLoading();
                break;
        }
    }
}

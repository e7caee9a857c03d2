/*
 * Shows the user's current nickname and saves an edited one. loadData shows a loader and sends
 * request 29 for the personal details. Success of 29 fills the text field; failure closes the
 * screen, since there is nothing to edit. Save sends request 30 with the new nickname, and success
 * of 30 shows a toast and returns to the previous screen. Both callbacks switch on the request
 * code to tell the two requests apart, and both close the loader for each code.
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

import com.example.administrator.shawbevframe.controls.ClearEditText;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.UserPersonInfoBean;
import com.quararo.administrator.bltc.bean.resp.RespUserPersonInfo;

import org.json.JSONObject;

public class ModifyNickNameActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.edt_user_nickname)
    ClearEditText edtUserNickname;
    @BindView(R.id.btn_save)
    Button btnSave;

    @Override
    @OnClick({R.id.imb_left, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left: //返回
                hideKeyboard();
                ModifyNickNameActivity.this.onBackPressed();
                break;
            case R.id.btn_save: //保存
                String nickname = edtUserNickname.getText().toString();
                // An empty nickname only shows a prompt; no loader or request is started.
                if (Validator.isEmpty(nickname)) {
                    ToastUtils.showShort(this, "请输入用昵称");
                } else {
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(30);
                    // The nickname is the only non-null argument to toThirdPartyLoginShortJson;
                    // the other three fields are sent as null.
                    JSONObject jsonObject = RequestParams.toThirdPartyLoginShortJson(nickname, null, null, null);
                    RequestManager.getInstance(this).request(this, 30, url, jsonObject, this);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        switch (requestCode) {
            case 29:
                //获取个人详情
                RespUserPersonInfo respUserPersonInfo = JsonHelper.getInstance().fromJson(result, RespUserPersonInfo.class);
                // A null parse or missing data leaves the field unchanged, and the loader is still
                // hidden below.
                if (respUserPersonInfo != null) {
                    UserPersonInfoBean userPersonInfoBean = respUserPersonInfo.getData();
                    if (userPersonInfoBean != null) {
                        edtUserNickname.setText(userPersonInfoBean.getNickName());
                    }
                }
                hideLoading();
                break;
            case 30:
                hideLoading();
                ToastUtils.showShort(this, "昵称修改成功");
                // The screen goes back only after the save succeeds; if the save fails (case 30 in
                // onFailure), the user stays with the typed nickname.
                onBackPressed();
                break;
            default:
                break;

        }
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        switch (requestCode) {
            case 29:
                //获取个人详情
                hideLoading();
                // Without the current details the screen closes instead of letting the user edit a
                // blank field.
                onBackPressed();
                break;
            case 30:
                hideLoading();
                break;
            default:
                break;

        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loader stays up until request 29 answers, which blocks edits before the field is
        // filled.
        showLoading(null, false);
        String url = ApiUrl.getUrl(29);
        RequestManager.getInstance(this).request(this, 29, url, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick_name);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this,incRelHead);
        // Only the back arrow is made visible, and the title text is set in code.
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("修改昵称");
    }

    @Override
    protected void onDestroy() {
        // Cancellation is keyed by this activity, the same key passed to both requests.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

}

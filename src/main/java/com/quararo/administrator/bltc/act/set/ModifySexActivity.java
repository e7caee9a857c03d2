/*
 * Lets the user view and change their sex. On load it fetches the person info as request 29 and
 * ticks the matching radio button; on save it posts the chosen value as request 30. The sex field
 * is shared state, written by the fetched data and by radio changes and read by the save click. A
 * failed fetch closes the screen, while a failed save keeps it open for a retry.
 */
package com.quararo.administrator.bltc.act.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * 功能：性别修改
 */
public class ModifySexActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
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
    @BindView(R.id.radio_female)
    RadioButton radioFemale;
    @BindView(R.id.radio_male)
    RadioButton radioMale;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Null until the fetched data has a value or a radio is checked; 0 means female and 1 means
     * male, matching onCheckedChanged.
     */
    private Integer sex;//性别

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sex);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("修改性别");
        // Registered before loadData's reply arrives, so radioGroup.check in onSuccess also runs
        // onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        showLoading(null, false);
        String url = ApiUrl.getUrl(29);
        // Id 29 ties the reply to the case 29 branches of onSuccess and onFailure.
        RequestManager.getInstance(this).request(this, 29, url, this);
    }

    @Override
    public void onSuccess(int requestId, String json) {
        super.onSuccess(requestId, json);
        switch (requestId) {
            case 29:
                RespUserPersonInfo respUserPersonInfo = JsonHelper.getInstance().fromJson(json, RespUserPersonInfo.class);
                if (respUserPersonInfo != null) {
                    UserPersonInfoBean bean = respUserPersonInfo.getData();
                    if (bean != null) {
                        // Copied even when null, so a profile without a sex leaves save blocked
                        // until a radio is picked.
                        sex = bean.getSex();
                        if (bean.getSex() != null) {
                            // Zero checks female and any other value checks male; the check then
                            // runs onCheckedChanged, so a stored 2 becomes sex = 1.
                            radioGroup.check(bean.getSex() == 0 ? R.id.radio_female : R.id.radio_male);
                        }
                    }
                }
                // Runs whether or not the body parsed, so the loading view does not stay up after
                // a successful reply.
                hideLoading();
                break;
            case 30:
                hideLoading();
                ToastUtils.showShort(this, "性别修改成功");
                // Leaves the screen once the save succeeds.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onFailure(int requestId, String msg) {
        super.onFailure(requestId, msg);
        switch (requestId) {
            case 29:
                hideLoading();
                // Without person info there is nothing to edit, so the screen closes.
                onBackPressed();
                break;
            case 30:
                hideLoading();
                break;
        }
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_save:
                // Shows a prompt and sends nothing while Validator reports sex as unset.
                if (Validator.isNull(sex)) {
                    ToastUtils.showShort(this, "请选择性别");
                    return;
                } else {
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(30);
                    // The casts select an overload of toThirdPartyLoginShortJson; sex is the only
                    // non-null argument.
                    JSONObject jsonObject = RequestParams.toThirdPartyLoginShortJson((String) null, sex, (Long) null, (String) null);
                    RequestManager.getInstance(this).request(this, 30, url, jsonObject, this);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_female:
                sex = 0;
                break;
            case R.id.radio_male:
                sex = 1;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests made with this activity before super.onDestroy, so late replies to 29
        // or 30 are not meant to reach a destroyed screen.
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}

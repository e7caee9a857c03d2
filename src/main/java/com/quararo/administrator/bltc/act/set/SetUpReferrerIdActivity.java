/*
 * Screen where the user enters a referrer ID and submits it. On submit, non-empty text is parsed
 * to a long and placed last in a profile JSON body, with the other four arguments null. The body
 * is sent to the URL for key 30, and 30 is also the request flag, so onSuccess and onFailure act
 * only on that reply. Success hides the loader, shows a toast and leaves the screen; failure only
 * hides the loader. onDestroy cancels requests made with this activity.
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
import com.example.administrator.shawbevframe.net.request.RequestManager;
import com.example.administrator.shawbevframe.utils.StatusBarUtil;
import com.example.administrator.shawbevframe.utils.ToastUtils;
import com.example.administrator.shawbevframe.utils.Validator;
import com.quararo.administrator.bltc.R;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.RequestParams;

import org.json.JSONObject;

public class SetUpReferrerIdActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.edt_referrer_id)
    ClearEditText edtReferrerId;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up_referrer_id);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout; the header padding below reads incRelHead, so it must come after
        // binding.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this, incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        txvTitle.setText("推荐人ID");
    }

    @Override
    public void onSuccess(int flag, String message) {
        super.onSuccess(flag, message);
        if (flag == 30){
            hideLoading();
            ToastUtils.showShort(this,"推荐人ID设置成功");
            onBackPressed();
        }
    }

    @Override
    public void onFailure(int flag, String message) {
        super.onFailure(flag, message);
        if (flag == 30) {
            hideLoading();
        }
    }

    /**
     * Bound to the back button and the submit button only; the switch handles exactly these two
     * ids.
     */
    @OnClick({R.id.imb_left, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                onBackPressed();
                break;
            case R.id.btn_submit:
                String referrerId = edtReferrerId.getText().toString();
                // Only emptiness is checked here; the text is sent as typed, without trimming.
                if (Validator.isEmpty(referrerId)) {
                    ToastUtils.showShort(this, "推荐人Id不能为空");
                } else {
                    showLoading(null, false);
                    String url = ApiUrl.getUrl(30);
                    JSONObject json = RequestParams.toProfileJson(null, null, null, null,
                            Long.parseLong(referrerId));
                    RequestManager.getInstance(this).request(this, 30, url, json, this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }
}

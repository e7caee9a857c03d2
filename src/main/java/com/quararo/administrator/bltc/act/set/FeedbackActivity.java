/*
 * Collects free-text feedback, submits it, and then opens a success screen. Pressing submit checks
 * that the text is not empty, shows a blocking loader and sends request code 28 with the text as
 * JSON. onSuccess and onFailure close that loader. Code 28 is the only request this screen sends,
 * so the callbacks do not switch on the request code.
 */
package com.quararo.administrator.bltc.act.set;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.quararo.administrator.bltc.act.SuccessActivity;
import com.quararo.administrator.bltc.act.base.BaseActivity;
import com.quararo.administrator.bltc.api.ApiUrl;
import com.quararo.administrator.bltc.api.JsonHelper;
import com.quararo.administrator.bltc.api.RequestParams;
import com.quararo.administrator.bltc.bean.BaseResp;

import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    public void onSuccess(int requestCode, String result) {
        super.onSuccess(requestCode, result);
        // The server's message is shown as a toast before the success screen takes over; the title
        // and info strings go to that screen in the bundle.
        BaseResp baseResp = JsonHelper.getInstance().fromJson(result,BaseResp.class);
        ToastUtils.showShort(this,baseResp.getMsg());
        Bundle bundle = new Bundle();
        bundle.putString("title","意见反馈");
        bundle.putString("info","反馈信息已提交");
        launchActivityFinish(SuccessActivity.class,bundle,true);
        // hideLoading runs after the launch call, so the loader stays up until the next screen has
        // been requested.
        hideLoading();
    }

    @Override
    public void onFailure(int requestCode, String msg) {
        super.onFailure(requestCode, msg);
        // Only the loader is closed here; the typed text stays in the field, so the user can press
        // submit again.
        hideLoading();
    }

    @Override
    @OnClick({R.id.imb_left, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imb_left:
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.btn_submit:
                String msg = edtFeedback.getText().toString();
                // An empty field sends nothing and never shows the loader.
                if (Validator.isEmpty(msg)) {//未填写反馈信息
                    ToastUtils.showShort(this, "请填写反馈信息");
                    return;
                }
                // The loader is shown before the request so it covers the whole round trip; both
                // callbacks hide it.
                showLoading(null,false);
                String url = ApiUrl.getUrl(28);
                JSONObject jsonObject = RequestParams.toMsgJson(msg);
                RequestManager.getInstance(this).request(this,28,url,jsonObject,this);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setPadding(this,incRelHead);
        imbLeft.setVisibility(View.VISIBLE);
        // Only the back arrow is made visible; the left title view is bound but has no click
        // handling on this screen.
        txvTitle.setText("意见反馈");
    }

    @Override
    protected void onDestroy() {
        RequestManager.getInstance(this).cancel(this);
        super.onDestroy();
    }

}
